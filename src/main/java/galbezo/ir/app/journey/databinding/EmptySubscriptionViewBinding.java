/*
 * Holds typed references to the purchase button and the empty-state container of the
 * empty_subscription_view layout, plus one bindable message variable whose setter a subclass must
 * supply. The static inflate helpers inflate that layout resource, and the bind helpers wrap a
 * view that is already inflated; both go through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil's default component. A caller sets the message, and the
 * concrete subclass schedules the text update.
 */
package galbezo.ir.app.journey.databinding;

import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

public abstract class EmptySubscriptionViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnPurchase;

  @NonNull
  public final LinearLayout containerEmpty;

  /**
   * Last value passed to setMessage, returned by getMessage and read by the subclass when it
   * rebinds; it stays null until set.
   */
  @Bindable
  protected Spanned mMessage;

  /**
   * Subclasses pass the views they located in the layout; _localFieldCount is the number of
   * observable sources the binding may register, handed to ViewDataBinding unchanged.
   */
  protected EmptySubscriptionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPurchase, LinearLayout containerEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.containerEmpty = containerEmpty;
  }

  public abstract void setMessage(@Nullable Spanned message);

  @Nullable
  public Spanned getMessage() {
    return mMessage;
  }

  @NonNull
  public static EmptySubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with attachToRoot false, root only supplies layout
    // parameters and the inflated view is not added to it.
    return ViewDataBinding.<EmptySubscriptionViewBinding>inflateInternal(inflater, R.layout.empty_subscription_view, root, attachToRoot, component);
  }

  @NonNull
  public static EmptySubscriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySubscriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no container and is not attached anywhere.
    return ViewDataBinding.<EmptySubscriptionViewBinding>inflateInternal(inflater, R.layout.empty_subscription_view, null, false, component);
  }

  @NonNull
  public static EmptySubscriptionViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptySubscriptionViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_subscription_view.
    return (EmptySubscriptionViewBinding)bind(component, view, R.layout.empty_subscription_view);
  }
}
