/*
 * Declares the view handles and the view model slot for the smart artist list layout, plus static
 * helpers that inflate or bind that layout. The loading area is exposed as the included
 * LoadingDefaultBinding rather than as a plain view. The view model is kept in a protected
 * @Bindable field that the subclass's setter writes and executeBindings reads.
 * getSmartArtistListViewModel returns that field as it is, which is null until a model is set.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.artistlist.smartartist.SmartArtistListViewModel;

public abstract class FragmentSmartArtistListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout albumListHeaderContainer;

  @NonNull
  public final AppCompatImageView smartArtistListBackImageView;

  @NonNull
  public final LoadingDefaultBinding smartArtistListLoadingView;

  @NonNull
  public final RecyclerView smartArtistListRecyclerView;

  /**
   * Written only by the subclass's setter and read once per binding pass.
   */
  @Bindable
  protected SmartArtistListViewModel mSmartArtistListViewModel;

  protected FragmentSmartArtistListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout albumListHeaderContainer,
      AppCompatImageView smartArtistListBackImageView, LoadingDefaultBinding smartArtistListLoadingView,
      RecyclerView smartArtistListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumListHeaderContainer = albumListHeaderContainer;
    this.smartArtistListBackImageView = smartArtistListBackImageView;
    this.smartArtistListLoadingView = smartArtistListLoadingView;
    this.smartArtistListRecyclerView = smartArtistListRecyclerView;
  }

  /**
   * In the shown implementation, null is accepted; it makes the next pass send null to the title
   * text and to the progress bar.
   */
  public abstract void setSmartArtistListViewModel(
      @Nullable SmartArtistListViewModel smartArtistListViewModel);

  @Nullable
  public SmartArtistListViewModel getSmartArtistListViewModel() {
    return mSmartArtistListViewModel;
  }

  @NonNull
  public static FragmentSmartArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through the data binding library, so the result is the binding registered for
    // fragment_smart_artist_list.
    return ViewDataBinding.<FragmentSmartArtistListBinding>inflateInternal(inflater, R.layout.fragment_smart_artist_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartArtistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartArtistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a container are applied to the root.
    return ViewDataBinding.<FragmentSmartArtistListBinding>inflateInternal(inflater, R.layout.fragment_smart_artist_list, null, false, component);
  }

  public static FragmentSmartArtistListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartArtistListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_smart_artist_list layout, since the result is cast to
    // this binding type.
    return (FragmentSmartArtistListBinding)bind(component, view, R.layout.fragment_smart_artist_list);
  }
}
