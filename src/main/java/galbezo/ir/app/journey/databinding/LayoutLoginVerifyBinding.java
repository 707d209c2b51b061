/*
 * Binds the login verification layout: a Lottie animation, a code field, a countdown text,
 * edit-number, resend and submit controls, error and label texts, and the code container, all as
 * typed final fields. Both inflate overloads inflate the layout and pass its root to bind. Bind
 * looks up eleven required children in a fixed order and throws on the first one absent. The
 * bottom-sheet field takes the root itself, so it and getRoot return one object.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Only bind creates instances because the constructor is private, so callers never see a partly
 * filled binding.
 */
public final class LayoutLoginVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatEditText etVerificationCode;

  @NonNull
  public final AppCompatTextView loginVerifyCountDownTimerTextView;

  @NonNull
  public final AppCompatButton loginVerifyEditNumberButton;

  /**
   * Holds the root view, not a child, and is the same reference that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout loginVerifyLayoutBottomSheet;

  @NonNull
  public final AppCompatTextView loginVerifyPhoneNumberTextView;

  @NonNull
  public final AppCompatImageView loginVerifyResendImageView;

  @NonNull
  public final AppCompatTextView loginVerifyResendTextView;

  @NonNull
  public final AppCompatButton loginVerifySubmitButton;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvLabelNumber;

  @NonNull
  public final ConstraintLayout verifyCodeContainer;

  /**
   * Assigns the thirteen references as given without checks; nullness rests on bind.
   */
  private LayoutLoginVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatEditText etVerificationCode,
      @NonNull AppCompatTextView loginVerifyCountDownTimerTextView,
      @NonNull AppCompatButton loginVerifyEditNumberButton,
      @NonNull ConstraintLayout loginVerifyLayoutBottomSheet,
      @NonNull AppCompatTextView loginVerifyPhoneNumberTextView,
      @NonNull AppCompatImageView loginVerifyResendImageView,
      @NonNull AppCompatTextView loginVerifyResendTextView,
      @NonNull AppCompatButton loginVerifySubmitButton, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvLabelNumber, @NonNull ConstraintLayout verifyCodeContainer) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.etVerificationCode = etVerificationCode;
    this.loginVerifyCountDownTimerTextView = loginVerifyCountDownTimerTextView;
    this.loginVerifyEditNumberButton = loginVerifyEditNumberButton;
    this.loginVerifyLayoutBottomSheet = loginVerifyLayoutBottomSheet;
    this.loginVerifyPhoneNumberTextView = loginVerifyPhoneNumberTextView;
    this.loginVerifyResendImageView = loginVerifyResendImageView;
    this.loginVerifyResendTextView = loginVerifyResendTextView;
    this.loginVerifySubmitButton = loginVerifySubmitButton;
    this.tvError = tvError;
    this.tvLabelNumber = tvLabelNumber;
    this.verifyCodeContainer = verifyCodeContainer;
  }

  /**
   * Returns the view bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has nothing to build layout params from and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's root, which bind casts to
    // ConstraintLayout. Attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.layout_login_verify, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind leaves an already added root inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutLoginVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the first gap is reported. With login_verify_submit_button and tv_error both missing,
    // the message names login_verify_submit_button.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById returns null when no descendant of rootView carries the id. A view of
      // another class under the id fails the assignment with ClassCastException instead.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      AppCompatEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.login_verify_count_down_timer_text_view;
      AppCompatTextView loginVerifyCountDownTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyCountDownTimerTextView == null) {
        break missingId;
      }

      id = R.id.login_verify_edit_number_button;
      AppCompatButton loginVerifyEditNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyEditNumberButton == null) {
        break missingId;
      }

      // The root serves as the bottom sheet with no lookup, so id still names
      // login_verify_edit_number_button here. That cannot mislead the message, because this step
      // never breaks out. A non-ConstraintLayout root throws ClassCastException at this point,
      // after four lookups.
      ConstraintLayout loginVerifyLayoutBottomSheet = (ConstraintLayout) rootView;

      id = R.id.login_verify_phone_number_text_view;
      AppCompatTextView loginVerifyPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.login_verify_resend_image_view;
      AppCompatImageView loginVerifyResendImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyResendImageView == null) {
        break missingId;
      }

      id = R.id.login_verify_resend_text_view;
      AppCompatTextView loginVerifyResendTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyResendTextView == null) {
        break missingId;
      }

      id = R.id.login_verify_submit_button;
      AppCompatButton loginVerifySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifySubmitButton == null) {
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

      id = R.id.verify_code_container;
      ConstraintLayout verifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeContainer == null) {
        break missingId;
      }

      // The root cast repeats the one on the bottom-sheet step and cannot fail here, because that
      // earlier cast already succeeded.
      return new LayoutLoginVerifyBinding((ConstraintLayout) rootView, animationView, etVerificationCode, loginVerifyCountDownTimerTextView, loginVerifyEditNumberButton, loginVerifyLayoutBottomSheet, loginVerifyPhoneNumberTextView, loginVerifyResendImageView, loginVerifyResendTextView, loginVerifySubmitButton, tvError, tvLabelNumber, verifyCodeContainer);
    }
    // id holds the lookup that failed because each step assigns it before searching. The message
    // reads like "galbezo.ir.app.journey:id/verify_code_container".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any of the eleven ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
