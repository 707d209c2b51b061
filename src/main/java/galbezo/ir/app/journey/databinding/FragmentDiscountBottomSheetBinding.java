/*
 * Maps the views of the fragment_discount_bottom_sheet layout onto typed final fields, so callers
 * need no findViewById calls or casts. Both inflate overloads build the view tree and then pass
 * its root to bind. bind looks up each of the seventeen required children by id, stops at the
 * first one that is absent and reports it by resource name. A successful bind is the only place an
 * instance is created, and getRoot returns the CoordinatorLayout at the top of the tree.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Instances are immutable: every reference is fixed at construction, and none is null once bind
 * has returned.
 */
public final class FragmentDiscountBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field below comes from the bind lookup of the id with the matching snake_case
   * name, for example btnConsume from R.id.btn_consume.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConsume;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ConstraintLayout containerCode;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final ConstraintLayout containerResult;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatImageView ivResult;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvOldPrice;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvResult;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only way to create a binding; it stores the references as given and
   * relies on bind having rejected nulls.
   */
  private FragmentDiscountBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConsume, @NonNull AppCompatButton btnPay,
      @NonNull ConstraintLayout containerCode, @NonNull LinearLayout containerError,
      @NonNull ConstraintLayout containerResult, @NonNull AppCompatEditText etCode,
      @NonNull AppCompatImageView ivResult, @NonNull AppCompatTextView tvCode,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvOldPrice,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvResult,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnConsume = btnConsume;
    this.btnPay = btnPay;
    this.containerCode = containerCode;
    this.containerError = containerError;
    this.containerResult = containerResult;
    this.etCode = etCode;
    this.ivResult = ivResult;
    this.tvCode = tvCode;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, which holds because bind casts the
   * root to that class.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * returned detached.
   */
  @NonNull
  public static FragmentDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentDiscountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to the parent's type, while
    // the literal false stops the inflater from attaching, so the returned root is the layout's
    // own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_discount_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view still throws even though the root was
    // already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and only the first missing id is reported: if both btn_pay and
   * tv_title are absent, the message names btn_pay.
   */
  @NonNull
  public static FragmentDiscountBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives one exit for every failed lookup: break skips the return and falls
    // through to the error path with id still set to the failing id.
    missingId: {
      id = R.id.animation_view;
      // The generic result is assigned to the declared view type, so a view that exists under this
      // id but has another class throws ClassCastException here rather than being reported as
      // missing.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_consume;
      AppCompatButton btnConsume = ViewBindings.findChildViewById(rootView, id);
      if (btnConsume == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.container_code;
      ConstraintLayout containerCode = ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_result;
      ConstraintLayout containerResult = ViewBindings.findChildViewById(rootView, id);
      if (containerResult == null) {
        break missingId;
      }

      id = R.id.et_code;
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_code;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      AppCompatTextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CoordinatorLayout, even when every
      // child was found.
      return new FragmentDiscountBottomSheetBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, btnConsume, btnPay, containerCode, containerError, containerResult, etCode,
          ivResult, tvCode, tvDescription, tvError, tvLabel, tvOldPrice, tvPrice, tvResult,
          tvTitle);
    }
    // getResourceName turns the numeric id into the form package:id/entry, which reads better in a
    // crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
