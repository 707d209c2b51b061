/*
 * Gives typed access to the views of the purchase type layout and builds that access through
 * static factories. The inflate and bind methods hand the layout resource to the data binding
 * library. The library creates the concrete subclass, which casts each view from its bindings
 * array and assigns these final fields once. The abstract setter for PurchaseTypeViewModel leaves
 * it to the subclass to record the change and schedule a rebind.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.loginandpay.purchaseType.PurchaseTypeViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentPurchaseTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout loginPhoneLayoutBottomSheet;

  @NonNull
  public final MaterialButton purchaseTypePackagesCancelTextView;

  @NonNull
  public final RecyclerView purchaseTypePackagesRecyclerView;

  @NonNull
  public final AppCompatTextView purchaseTypePhoneTextView;

  @NonNull
  public final AppCompatTextView typePurchaseTitleTextView;

  /**
   * Holds the model that getPurchaseTypeViewModel returns. Only the subclass writes it, through
   * its setter.
   */
  @Bindable
  protected PurchaseTypeViewModel mPurchaseTypeViewModel;

  /**
   * The view arguments come already cast from the subclass's bindings array. _localFieldCount sets
   * how many observed-field slots the parent keeps.
   */
  protected FragmentPurchaseTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout loginPhoneLayoutBottomSheet, MaterialButton purchaseTypePackagesCancelTextView,
      RecyclerView purchaseTypePackagesRecyclerView, AppCompatTextView purchaseTypePhoneTextView,
      AppCompatTextView typePurchaseTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginPhoneLayoutBottomSheet = loginPhoneLayoutBottomSheet;
    this.purchaseTypePackagesCancelTextView = purchaseTypePackagesCancelTextView;
    this.purchaseTypePackagesRecyclerView = purchaseTypePackagesRecyclerView;
    this.purchaseTypePhoneTextView = purchaseTypePhoneTextView;
    this.typePurchaseTitleTextView = typePurchaseTitleTextView;
  }

  /**
   * The subclass decides how a new model marks the binding dirty and triggers a pass.
   */
  public abstract void setPurchaseTypeViewModel(@Nullable PurchaseTypeViewModel purchaseTypeViewModel);

  @Nullable
  public PurchaseTypeViewModel getPurchaseTypeViewModel() {
    return mPurchaseTypeViewModel;
  }

  @NonNull
  public static FragmentPurchaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_purchase_type and builds the matching binding. When
    // attachToRoot is true, the result is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPurchaseTypeBinding>inflateInternal(inflater, R.layout.fragment_purchase_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurchaseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurchaseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentPurchaseTypeBinding>inflateInternal(inflater, R.layout.fragment_purchase_type, null, false, component);
  }

  public static FragmentPurchaseTypeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPurchaseTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_purchase_type, because the library
    // picks the binding class by layout id.
    return (FragmentPurchaseTypeBinding)bind(component, view, R.layout.fragment_purchase_type);
  }
}
