/*
 * Declares the typed binding for the holder_bought_smart_item layout. Public fields hold the six
 * resolved views, and a protected field holds the BoughtSmart item that the subclass displays.
 * Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. The overloads without a component use DataBindingUtil's default one.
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
import galbezo.ir.app.journey.domain.model.BoughtSmart;

import com.google.android.material.card.MaterialCardView;

public abstract class HolderBoughtSmartItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView boughtSmartActiveStatusTextView;

  @NonNull
  public final MaterialCardView boughtSmartAvatarCardView;

  @NonNull
  public final AppCompatImageView boughtSmartAvatarImageView;

  @NonNull
  public final AppCompatTextView boughtSmartDateTextView;

  @NonNull
  public final AppCompatImageView boughtSmartMenuImageView;

  @NonNull
  public final AppCompatTextView boughtSmartNameTextView;

  @Bindable
  protected BoughtSmart mBoughtSmartItem;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the views arrive
   * already resolved from the layout.
   */
  protected HolderBoughtSmartItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView boughtSmartActiveStatusTextView, MaterialCardView boughtSmartAvatarCardView,
      AppCompatImageView boughtSmartAvatarImageView, AppCompatTextView boughtSmartDateTextView,
      AppCompatImageView boughtSmartMenuImageView, AppCompatTextView boughtSmartNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boughtSmartActiveStatusTextView = boughtSmartActiveStatusTextView;
    this.boughtSmartAvatarCardView = boughtSmartAvatarCardView;
    this.boughtSmartAvatarImageView = boughtSmartAvatarImageView;
    this.boughtSmartDateTextView = boughtSmartDateTextView;
    this.boughtSmartMenuImageView = boughtSmartMenuImageView;
    this.boughtSmartNameTextView = boughtSmartNameTextView;
  }

  /**
   * The subclass stores the item and schedules a rebind; null is allowed.
   */
  public abstract void setBoughtSmartItem(@Nullable BoughtSmart boughtSmartItem);

  @Nullable
  public BoughtSmart getBoughtSmartItem() {
    return mBoughtSmartItem;
  }

  @NonNull
  public static HolderBoughtSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBoughtSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params, and the
    // inflated view is returned unattached.
    return ViewDataBinding.<HolderBoughtSmartItemBinding>inflateInternal(inflater, R.layout.holder_bought_smart_item, root, attachToRoot, component);
  }

  @NonNull
  public static HolderBoughtSmartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderBoughtSmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ params on the XML root are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<HolderBoughtSmartItemBinding>inflateInternal(inflater, R.layout.holder_bought_smart_item, null, false, component);
  }

  public static HolderBoughtSmartItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderBoughtSmartItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout; the layout id
    // selects the matching binding class.
    return (HolderBoughtSmartItemBinding)bind(component, view, R.layout.holder_bought_smart_item);
  }
}
