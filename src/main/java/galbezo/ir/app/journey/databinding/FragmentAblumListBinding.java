/*
 * Gives typed access to the album list screen's header, back image, recycler view, title text and
 * an included loading layout, and carries one bindable AlbumListViewModel. The concrete subclass
 * reads the title and progress state from that view model when it rebinds; this class only stores
 * the reference and exposes it. The static helpers inflate the fragment_ablum_list resource or
 * bind an existing view, and the short forms use DataBindingUtil's default component.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.albumlist.general.AlbumListViewModel;

public abstract class FragmentAblumListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView albumListBackImageView;

  @NonNull
  public final RelativeLayout albumListHeaderContainer;

  @NonNull
  public final RecyclerView albumListRecyclerView;

  @NonNull
  public final AppCompatTextView albumListTitleTextView;

  /**
   * A nested binding for the included loading layout rather than a plain view, so values such as
   * the progress flag are set through it.
   */
  @NonNull
  public final LoadingDefaultBinding listLoadingView;

  /**
   * Set through setAlbumListViewModel and null until then; while null, the subclass binds null to
   * the title and to the loading view's progress flag.
   */
  @Bindable
  protected AlbumListViewModel mAlbumListViewModel;

  /**
   * _localFieldCount is the number of observable sources the subclass may register; the subclass
   * passes 3.
   */
  protected FragmentAblumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView albumListBackImageView, RelativeLayout albumListHeaderContainer,
      RecyclerView albumListRecyclerView, AppCompatTextView albumListTitleTextView,
      LoadingDefaultBinding listLoadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumListBackImageView = albumListBackImageView;
    this.albumListHeaderContainer = albumListHeaderContainer;
    this.albumListRecyclerView = albumListRecyclerView;
    this.albumListTitleTextView = albumListTitleTextView;
    this.listLoadingView = listLoadingView;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind, so the views change on the next
   * pass, not during this call.
   */
  public abstract void setAlbumListViewModel(@Nullable AlbumListViewModel albumListViewModel);

  @Nullable
  public AlbumListViewModel getAlbumListViewModel() {
    return mAlbumListViewModel;
  }

  @NonNull
  public static FragmentAblumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the overload that inflates fragment_ablum_list.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAblumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentAblumListBinding>inflateInternal(inflater, R.layout.fragment_ablum_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAblumListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAblumListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is standalone.
    return ViewDataBinding.<FragmentAblumListBinding>inflateInternal(inflater, R.layout.fragment_ablum_list, null, false, component);
  }

  @NonNull
  public static FragmentAblumListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAblumListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_ablum_list.
    return (FragmentAblumListBinding)bind(component, view, R.layout.fragment_ablum_list);
  }
}
