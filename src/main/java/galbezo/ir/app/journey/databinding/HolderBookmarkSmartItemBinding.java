/*
 * Declares the smart bookmark row binding: six public view references (a cut icon, a remove icon,
 * a card, a song image, and name and artist text) plus a bindable BookmarkSmart. A concrete
 * subclass passes the mapped views through the constructor and implements setSmartBookmark. Every
 * static factory reaches inflateInternal or bind with the holder_bookmark_smart_item layout, and
 * the forms without a component use DataBindingUtil's default one.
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
import galbezo.ir.app.journey.domain.model.BookmarkSmart;

import com.google.android.material.card.MaterialCardView;

public abstract class HolderBookmarkSmartItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bookmarkSmartCutImageView;

  @NonNull
  public final AppCompatTextView bookmarkSmartNameTextView;

  @NonNull
  public final AppCompatImageView bookmarkSmartRemoveImageView;

  @NonNull
  public final MaterialCardView bookmarkSmartSongCardView;

  @NonNull
  public final AppCompatImageView bookmarkSmartSongImageView;

  @NonNull
  public final AppCompatTextView songArtistTextView;

  @Bindable
  protected BookmarkSmart mSmartBookmark;

  /**
   * Stores each view once; this parameter order fixes the order in which a subclass must pass its
   * mapped views.
   */
  protected HolderBookmarkSmartItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bookmarkSmartCutImageView,
      AppCompatTextView bookmarkSmartNameTextView,
      AppCompatImageView bookmarkSmartRemoveImageView,
      MaterialCardView bookmarkSmartSongCardView, AppCompatImageView bookmarkSmartSongImageView,
      AppCompatTextView songArtistTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmarkSmartCutImageView = bookmarkSmartCutImageView;
    this.bookmarkSmartNameTextView = bookmarkSmartNameTextView;
    this.bookmarkSmartRemoveImageView = bookmarkSmartRemoveImageView;
    this.bookmarkSmartSongCardView = bookmarkSmartSongCardView;
    this.bookmarkSmartSongImageView = bookmarkSmartSongImageView;
    this.songArtistTextView = songArtistTextView;
  }

  /**
   * Abstract, so the subclass decides which views the bookmark feeds and when to rebind.
   */
  public abstract void setSmartBookmark(@Nullable BookmarkSmart smartBookmark);

  @Nullable
  public BookmarkSmart getSmartBookmark() {
    return mSmartBookmark;
  }

  @NonNull
  public static HolderBookmarkSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only resolves layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBookmarkSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderBookmarkSmartItemBinding>inflateInternal(inflater, R.layout.holder_bookmark_smart_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBookmarkSmartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBookmarkSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row is inflated detached.
    return ViewDataBinding.<HolderBookmarkSmartItemBinding>inflateInternal(inflater, R.layout.holder_bookmark_smart_item, null, false, component);
  }

  public static HolderBookmarkSmartItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBookmarkSmartItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated from holder_bookmark_smart_item and casts the result to this type.
    return (HolderBookmarkSmartItemBinding)bind(component, view, R.layout.holder_bookmark_smart_item);
  }
}
