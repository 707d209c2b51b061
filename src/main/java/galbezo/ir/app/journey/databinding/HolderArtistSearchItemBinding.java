/*
 * Declares the binding surface for one artist search result row: two public view references and a
 * bindable SmartArtist that a concrete binding writes into the views. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with the holder_artist_search_item
 * layout, and the shorter overloads supply DataBindingUtil's default component.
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
import galbezo.ir.app.journey.domain.model.SmartArtist;

public abstract class HolderArtistSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView searchNormalArtistImageView;

  @NonNull
  public final AppCompatTextView songArtistTextView;

  @Bindable
  protected SmartArtist mArtist;

  protected HolderArtistSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView searchNormalArtistImageView, AppCompatTextView songArtistTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchNormalArtistImageView = searchNormalArtistImageView;
    this.songArtistTextView = songArtistTextView;
  }

  /**
   * The concrete binding stores the artist and schedules a rebind that writes its name.
   */
  public abstract void setArtist(@Nullable SmartArtist artist);

  @Nullable
  public SmartArtist getArtist() {
    return mArtist;
  }

  @NonNull
  public static HolderArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the row is added to root or root is used only to resolve layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderArtistSearchItemBinding>inflateInternal(inflater, R.layout.holder_artist_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderArtistSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is not attached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<HolderArtistSearchItemBinding>inflateInternal(inflater, R.layout.holder_artist_search_item, null, false, component);
  }

  public static HolderArtistSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderArtistSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from holder_artist_search_item, casting the result to this
    // type.
    return (HolderArtistSearchItemBinding)bind(component, view, R.layout.holder_artist_search_item);
  }
}
