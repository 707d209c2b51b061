/*
 * Declares the typed binding for the rv_holder_item_list_smart_artist layout, with one bindable
 * SmartArtist variable and static factory methods. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Overloads without a component pass DataBindingUtil's default one, and subclasses
 * supply setArtist.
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
import galbezo.ir.app.journey.domain.model.SmartArtist;

public abstract class RvHolderItemListSmartArtistBinding extends ViewDataBinding {
  @Bindable
  protected SmartArtist mArtist;

  protected RvHolderItemListSmartArtistBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setArtist(@Nullable SmartArtist artist);

  @Nullable
  public SmartArtist getArtist() {
    return mArtist;
  }

  @NonNull
  public static RvHolderItemListSmartArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHolderItemListSmartArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result come back as this binding
    // type without a cast.
    return ViewDataBinding.<RvHolderItemListSmartArtistBinding>inflateInternal(inflater, R.layout.rv_holder_item_list_smart_artist, root, attachToRoot, component);
  }

  @NonNull
  public static RvHolderItemListSmartArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RvHolderItemListSmartArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout_* attributes are not turned into
    // layout params here, and the caller must add the root to a parent itself.
    return ViewDataBinding.<RvHolderItemListSmartArtistBinding>inflateInternal(inflater, R.layout.rv_holder_item_list_smart_artist, null, false, component);
  }

  public static RvHolderItemListSmartArtistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvHolderItemListSmartArtistBinding bind(@NonNull View view, @Nullable Object component) {
    return (RvHolderItemListSmartArtistBinding)bind(component, view, R.layout.rv_holder_item_list_smart_artist);
  }
}
