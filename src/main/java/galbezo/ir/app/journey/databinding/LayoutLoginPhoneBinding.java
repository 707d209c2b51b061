/*
 * Binds the phone-login layout: a Lottie animation, a phone number field, cancel and register
 * buttons, description, error and label texts, and their containers, all exposed as typed final
 * fields. The inflate overloads build the view tree and pass its root to bind. Bind looks up nine
 * required children in a fixed order and throws on the first one absent. The bottom-sheet field is
 * not looked up but taken from the root itself, so it and getRoot return the same object.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Constructed only by bind, since the constructor is private, so every field is non-null once
 * handed out.
 */
public final class LayoutLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Typed as plain TextView; a view of another class under this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final TextView btnYelloName;

  @NonNull
  public final AppCompatEditText etPhoneNumber;

  @NonNull
  public final AppCompatButton loginPhoneCancelButton;

  @NonNull
  public final AppCompatTextView loginPhoneDescriptionTextView;

  /**
   * Refers to the root layout itself, not to a child; see bind.
   */
  @NonNull
  public final ConstraintLayout loginPhoneLayoutBottomSheet;

  @NonNull
  public final AppCompatButton loginPhoneRegisterButton;

  @NonNull
  public final ConstraintLayout phoneNumberContainer;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvLabelNumber;

  /**
   * Assigns the references unchecked; bind guarantees that none is null.
   */
  private LayoutLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView btnYelloName,
      @NonNull AppCompatEditText etPhoneNumber, @NonNull AppCompatButton loginPhoneCancelButton,
      @NonNull AppCompatTextView loginPhoneDescriptionTextView,
      @NonNull ConstraintLayout loginPhoneLayoutBottomSheet,
      @NonNull AppCompatButton loginPhoneRegisterButton,
      @NonNull ConstraintLayout phoneNumberContainer, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvLabelNumber) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnYelloName = btnYelloName;
    this.etPhoneNumber = etPhoneNumber;
    this.loginPhoneCancelButton = loginPhoneCancelButton;
    this.loginPhoneDescriptionTextView = loginPhoneDescriptionTextView;
    this.loginPhoneLayoutBottomSheet = loginPhoneLayoutBottomSheet;
    this.loginPhoneRegisterButton = loginPhoneRegisterButton;
    this.phoneNumberContainer = phoneNumberContainer;
    this.tvError = tvError;
    this.tvLabelNumber = tvLabelNumber;
  }

  /**
   * Returns the same ConstraintLayout that loginPhoneLayoutBottomSheet holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent without
    // being added, so only the explicit branch below adds it.
    View root = inflater.inflate(R.layout.layout_login_phone, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView, before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent is left inside it.
    return bind(root);
  }

  @NonNull
  public static LayoutLoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both et_phone_number and tv_error are absent, only et_phone_number is reported, because
    // it is looked up first.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_yello_name;
      TextView btnYelloName = ViewBindings.findChildViewById(rootView, id);
      if (btnYelloName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.login_phone_cancel_button;
      AppCompatButton loginPhoneCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneCancelButton == null) {
        break missingId;
      }

      id = R.id.login_phone_description_text_view;
      AppCompatTextView loginPhoneDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneDescriptionTextView == null) {
        break missingId;
      }

      // There is no lookup and no id assignment here, because the root serves as the bottom sheet.
      // This step cannot break out, and id keeps the previous successful value until the next step
      // overwrites it. A root that is not a ConstraintLayout throws ClassCastException here, after
      // five lookups have passed.
      ConstraintLayout loginPhoneLayoutBottomSheet = (ConstraintLayout) rootView;

      id = R.id.login_phone_register_button;
      AppCompatButton loginPhoneRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneRegisterButton == null) {
        break missingId;
      }

      id = R.id.phone_number_container;
      ConstraintLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_label_number;
      AppCompatTextView tvLabelNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNumber == null) {
        break missingId;
      }

      // This cast repeats the one on the bottom-sheet step and cannot fail, since that earlier
      // cast already succeeded.
      return new LayoutLoginPhoneBinding((ConstraintLayout) rootView, animationView, btnYelloName,
          etPhoneNumber, loginPhoneCancelButton, loginPhoneDescriptionTextView,
          loginPhoneLayoutBottomSheet, loginPhoneRegisterButton, phoneNumberContainer, tvError,
          tvLabelNumber);
    }
    // id holds the last lookup attempted, which is the one that failed. The name reads like
    // "galbezo.ir.app.journey:id/et_phone_number".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout lacking any of the nine ids fails when bound, not
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
