/*
 * Declares the typed binding for the rv_item_list_album layout, holding its card and image views
 * as non-null fields and one bindable Query variable. The views arrive through the constructor
 * from the subclass, which casts them out of the mapped view array. The static inflate overloads
 * and bind create a binding or wrap a view with this layout's id, using DataBindingUtil's default
 * component unless one is given.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.domain.model.Query;

public abstract class RvItemListAlbumBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView albumListIconCardView;

  @NonNull
  public final AppCompatImageView albumListIconImageView;

  /**
   * Whatever setQuery last stored; getQuery returns it unchanged and may return null before the
   * first call.
   */
  @Bindable
  protected Query mQuery;

  /**
   * Parameter order must match the subclass's casts: the card view comes from slot 1 and the image
   * view from slot 2.
   */
  protected RvItemListAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView albumListIconCardView, AppCompatImageView albumListIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumListIconCardView = albumListIconCardView;
    this.albumListIconImageView = albumListIconImageView;
  }

  public abstract void setQuery(@Nullable Query query);

  @Nullable
  public Query getQuery() {
    return mQuery;
  }

  @NonNull
  public static RvItemListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvItemListAlbumBinding>inflateInternal(inflater, R.layout.rv_item_list_album, root, attachToRoot, component);
  }

  @NonNull
  public static RvItemListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvItemListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_* attributes are not turned into
    // layout params here.
    return ViewDataBinding.<RvItemListAlbumBinding>inflateInternal(inflater, R.layout.rv_item_list_album, null, false, component);
  }

  public static RvItemListAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvItemListAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvItemListAlbumBinding)bind(component, view, R.layout.rv_item_list_album);
  }
}
