/*
 * Declares the view handles for the single-purchase bottom sheet layout, plus static entry points
 * that inflate that layout or bind it to a concrete binding. The constructor only stores the views
 * it is handed; the subclass that maps the layout decides which view goes into which field. Each
 * inflate and bind path ends in the data binding library's inflateInternal or bind call with the
 * layout id fragment_single_purchase_bottom_sheet_dialog. So the object returned depends on that
 * layout being set up for data binding.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Declares no bindable variables; callers reach the layout only through the public view fields.
 */
public abstract class FragmentSinglePurchaseBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final MaterialCardView containerIcon;

  @NonNull
  public final MaterialCardView containerImage;

  @NonNull
  public final ConstraintLayout containerPurchase;

  @NonNull
  public final ConstraintLayout containerSuccess;

  @NonNull
  public final AppCompatImageView ivSuccess;

  @NonNull
  public final LottieAnimationView progressBar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSubscription;

  @NonNull
  public final AppCompatTextView tvSuccessDescription;

  @NonNull
  public final AppCompatTextView tvSuccessTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected FragmentSinglePurchaseBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, MaterialCardView containerIcon,
      MaterialCardView containerImage, ConstraintLayout containerPurchase,
      ConstraintLayout containerSuccess, AppCompatImageView ivSuccess,
      LottieAnimationView progressBar, AppCompatTextView tvDescription, AppCompatTextView tvPrice,
      AppCompatTextView tvSubscription, AppCompatTextView tvSuccessDescription,
      AppCompatTextView tvSuccessTitle, AppCompatTextView tvTitle) {
    // _localFieldCount sets how many observable slots the base class reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.containerIcon = containerIcon;
    this.containerImage = containerImage;
    this.containerPurchase = containerPurchase;
    this.containerSuccess = containerSuccess;
    this.ivSuccess = ivSuccess;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSubscription = tvSubscription;
    this.tvSuccessDescription = tvSuccessDescription;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSinglePurchaseBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinglePurchaseBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; when root is not null it
    // still supplies layout params even if the layout is not attached.
    return ViewDataBinding.<FragmentSinglePurchaseBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_single_purchase_bottom_sheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSinglePurchaseBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinglePurchaseBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSinglePurchaseBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_single_purchase_bottom_sheet_dialog, null, false, component);
  }

  public static FragmentSinglePurchaseBottomSheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSinglePurchaseBottomSheetDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, since the result is cast to this binding type.
    return (FragmentSinglePurchaseBottomSheetDialogBinding)bind(component, view, R.layout.fragment_single_purchase_bottom_sheet_dialog);
  }
}
