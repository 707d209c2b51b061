/*
 * Base binding type for the purchase bottom-sheet layout, holding one final reference per view
 * with an id. Its static inflate and bind methods all funnel into the data-binding runtime with
 * this layout's resource id, which builds the concrete binding and passes the views into the
 * protected constructor. The overloads without a component use the default component from
 * DataBindingUtil.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Views come from the layout and are fixed once constructed; a subclass supplies them in
 * constructor argument order.
 */
public abstract class FragmentGroupsPurchaseBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  @NonNull
  public final ConstraintLayout containerDescription;

  @NonNull
  public final ConstraintLayout containerDialog;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final MaterialCardView containerSongAvatar;

  @NonNull
  public final LinearLayout containerSuccess;

  @NonNull
  public final AppCompatImageView ivGroups;

  @NonNull
  public final AppCompatImageView ivSongAvatar;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Argument order has to match what the subclass passes from its slot array; swapping two views
   * of the same type would still compile but bind the wrong view.
   */
  protected FragmentGroupsPurchaseBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView, AppCompatTextView btnCancel,
      AppCompatTextView btnConfirm, ConstraintLayout containerDescription,
      ConstraintLayout containerDialog, LinearLayout containerInfo,
      MaterialCardView containerSongAvatar, LinearLayout containerSuccess,
      AppCompatImageView ivGroups, AppCompatImageView ivSongAvatar, AppCompatTextView tvDescription,
      AppCompatTextView tvPrice, AppCompatTextView tvSongName, AppCompatTextView tvTitle) {
    // Sets up the base binding with the root and the number of observed fields before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerDescription = containerDescription;
    this.containerDialog = containerDialog;
    this.containerInfo = containerInfo;
    this.containerSongAvatar = containerSongAvatar;
    this.containerSuccess = containerSuccess;
    this.ivGroups = ivGroups;
    this.ivSongAvatar = ivSongAvatar;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSongName = tvSongName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGroupsPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers get whatever DataBindingUtil has set as the default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupsPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns the binding the runtime creates for it, optionally attached
    // to root.
    return ViewDataBinding.<FragmentGroupsPurchaseBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_groups_purchase_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupsPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupsPurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree for the caller to add later.
    return ViewDataBinding.<FragmentGroupsPurchaseBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_groups_purchase_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout.
   */
  public static FragmentGroupsPurchaseBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupsPurchaseBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the runtime picks the
    // binding class by the layout id.
    return (FragmentGroupsPurchaseBottomSheetBinding)bind(component, view, R.layout.fragment_groups_purchase_bottom_sheet);
  }
}
