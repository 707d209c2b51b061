/*
 * Declares the data-binding base for fragment_list: four view fields filled by the subclass
 * constructor and one bindable view-model variable. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_list, and the non-deprecated
 * ones pass DataBindingUtil's default component; the concrete subclass comes from the data-binding
 * runtime, so the result is cast to this abstract type.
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
import galbezo.ir.app.journey.presentation.songlist.SongListOfAlbumViewModel;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView listBackImageView;

  @NonNull
  public final RelativeLayout listHeaderContainer;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AppCompatTextView listTitleTextView;

  /**
   * Read through getListViewModel; the subclass's setListViewModel is what writes it.
   */
  @Bindable
  protected SongListOfAlbumViewModel mListViewModel;

  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView listBackImageView,
      RelativeLayout listHeaderContainer,
      RecyclerView listRecyclerView,
      AppCompatTextView listTitleTextView) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.listBackImageView = listBackImageView;
    this.listHeaderContainer = listHeaderContainer;
    this.listRecyclerView = listRecyclerView;
    this.listTitleTextView = listTitleTextView;
  }

  public abstract void setListViewModel(@Nullable SongListOfAlbumViewModel listViewModel);

  @Nullable
  public SongListOfAlbumViewModel getListViewModel() {
    return mListViewModel;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and left detached.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from fragment_list; bind returns the binding
    // mapped to that layout.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
