/*
 * Declares the typed API of the holder_album_search_item data binding: one bindable Album variable
 * plus static factories. Every inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with this layout id. The concrete subclass supplies setAlbum and the binding logic.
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
import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.Album;

public abstract class HolderAlbumSearchItemBinding extends ViewDataBinding {
  /**
   * Read back through getAlbum; the subclass writes it in setAlbum.
   */
  @Bindable
  protected Album mAlbum;

  protected HolderAlbumSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  @NonNull
  public static HolderAlbumSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes along the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAlbumSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderAlbumSearchItemBinding>inflateInternal(inflater, R.layout.holder_album_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAlbumSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAlbumSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-less inflate: no root and no attachment.
    return ViewDataBinding.<HolderAlbumSearchItemBinding>inflateInternal(inflater, R.layout.holder_album_search_item, null, false, component);
  }

  public static HolderAlbumSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAlbumSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the implementation for this layout. The cast assumes
    // the view was inflated from holder_album_search_item.
    return (HolderAlbumSearchItemBinding)bind(component, view, R.layout.holder_album_search_item);
  }
}
