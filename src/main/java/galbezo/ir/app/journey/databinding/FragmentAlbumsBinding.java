/*
 * Binds the fragment_albums layout to a BaseViewModel and exposes its RecyclerView and two
 * included loading-view bindings as public fields. All the static inflate and bind methods end in
 * the library's inflateInternal or bind with the fragment_albums layout id. The concrete subclass
 * implements setViewModel and does the actual wiring from view-model data to views.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

public abstract class FragmentAlbumsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingDefaultBinding albumListLoadingView;

  @NonNull
  public final LoadingDefaultBinding albumListMoreLoadingView;

  @NonNull
  public final RecyclerView albumListRecyclerView;

  /**
   * Holds the view model last passed to setViewModel and is read on each binding pass; it is null
   * until a view model is set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  protected FragmentAlbumsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingDefaultBinding albumListLoadingView, LoadingDefaultBinding albumListMoreLoadingView,
      RecyclerView albumListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumListLoadingView = albumListLoadingView;
    this.albumListMoreLoadingView = albumListMoreLoadingView;
    this.albumListRecyclerView = albumListRecyclerView;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as they do for LayoutInflater; the component argument is handed
   * straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumsBinding>inflateInternal(inflater, R.layout.fragment_albums, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumsBinding>inflateInternal(inflater, R.layout.fragment_albums, null, false, component);
  }

  public static FragmentAlbumsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_albums layout, because that layout id is
    // what the library binds against; the result is cast to this type.
    return (FragmentAlbumsBinding)bind(component, view, R.layout.fragment_albums);
  }
}
