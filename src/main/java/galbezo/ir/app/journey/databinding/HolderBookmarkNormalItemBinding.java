/*
 * Declares the bookmarked-song row binding: five public view references and a bindable
 * BookmarkNormal. The concrete binding never writes two of those views, the remove icon and the
 * card. The views are final and set once in the constructor. Every factory method reaches
 * inflateInternal or bind with the holder_bookmark_normal_item layout, and the short forms use
 * DataBindingUtil's default component.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.BookmarkNormal;

import com.google.android.material.card.MaterialCardView;

public abstract class HolderBookmarkNormalItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView bookmarkNormalNameTextView;

  @NonNull
  public final AppCompatImageView bookmarkNormalRemoveImageView;

  @NonNull
  public final MaterialCardView bookmarkNormalSongCardView;

  @NonNull
  public final AppCompatImageView bookmarkNormalSongImageView;

  @NonNull
  public final AppCompatTextView songArtistTextView;

  /**
   * The last bookmark given to setNormalBookmark, returned as is by getNormalBookmark.
   */
  @Bindable
  protected BookmarkNormal mNormalBookmark;

  /**
   * Takes views already cast by the subclass; the subclass must pass its bindings slots in this
   * same parameter order.
   */
  protected HolderBookmarkNormalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView bookmarkNormalNameTextView,
      AppCompatImageView bookmarkNormalRemoveImageView, MaterialCardView bookmarkNormalSongCardView,
      AppCompatImageView bookmarkNormalSongImageView, AppCompatTextView songArtistTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkNormalNameTextView = bookmarkNormalNameTextView;
    this.bookmarkNormalRemoveImageView = bookmarkNormalRemoveImageView;
    this.bookmarkNormalSongCardView = bookmarkNormalSongCardView;
    this.bookmarkNormalSongImageView = bookmarkNormalSongImageView;
    this.songArtistTextView = songArtistTextView;
  }

  /**
   * The concrete binding also marks the row dirty and schedules a rebind.
   */
  public abstract void setNormalBookmark(@Nullable BookmarkNormal normalBookmark);

  @Nullable
  public BookmarkNormal getNormalBookmark() {
    return mNormalBookmark;
  }

  @NonNull
  public static HolderBookmarkNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component: with attachToRoot true the row is added to root, with
    // false root only resolves layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBookmarkNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderBookmarkNormalItemBinding>inflateInternal(inflater, R.layout.holder_bookmark_normal_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBookmarkNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBookmarkNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached.
    return ViewDataBinding.<HolderBookmarkNormalItemBinding>inflateInternal(inflater, R.layout.holder_bookmark_normal_item, null, false, component);
  }

  public static HolderBookmarkNormalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBookmarkNormalItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from holder_bookmark_normal_item.
    return (HolderBookmarkNormalItemBinding)bind(component, view, R.layout.holder_bookmark_normal_item);
  }
}
