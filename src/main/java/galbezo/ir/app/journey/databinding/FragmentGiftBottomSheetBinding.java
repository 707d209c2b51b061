/*
 * Binds fragment_gift_bottom_sheet: a LinearLayout root holding an animation view, activation and
 * cancel buttons, three LinearLayout containers, a code EditText and two text views. Both inflate
 * paths lead into bind, which checks nine ids one after another. It builds the binding only when
 * every one of them resolves. Callers then read the public final fields directly; nothing in this
 * class changes which container is visible.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentGiftBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnActivation;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * containerCode, containerError and containerSuccess are three separate lookups. Each must exist
   * in the layout whatever its visibility, because bind fails on any null, and an id lookup also
   * finds views that are invisible or gone.
   */
  @NonNull
  public final LinearLayout containerCode;

  @NonNull
  public final LinearLayout containerError;

  @NonNull
  public final LinearLayout containerSuccess;

  @NonNull
  public final AppCompatEditText etCode;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * Private ten-argument constructor. Its parameter order must match the positional call at the
   * end of bind.
   */
  private FragmentGiftBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnActivation, @NonNull AppCompatButton btnCancel, @NonNull LinearLayout containerCode, @NonNull LinearLayout containerError, @NonNull LinearLayout containerSuccess, @NonNull AppCompatEditText etCode, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnActivation = btnActivation;
    this.btnCancel = btnCancel;
    this.containerCode = containerCode;
    this.containerError = containerError;
    this.containerSuccess = containerSuccess;
    this.etCode = etCode;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees a standalone root. When attachToParent is true,
    // the root is then appended to parent as its last child.
    View root = inflater.inflate(R.layout.fragment_gift_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups, in field order. The block exits at the first null with id pointing at it. For
    // example, if container_error is missing, animation_view through container_code have already
    // been found and the message names container_error.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_activation;
      AppCompatButton btnActivation = ViewBindings.findChildViewById(rootView, id);
      if (btnActivation == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container_code;
      LinearLayout containerCode = ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.container_error;
      LinearLayout containerError = ViewBindings.findChildViewById(rootView, id);
      if (containerError == null) {
        break missingId;
      }

      id = R.id.container_success;
      LinearLayout containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }

      id = R.id.et_code;
      // The view with id et_code must be an AppCompatEditText or a subclass of it; otherwise this
      // assignment throws ClassCastException.
      AppCompatEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      return new FragmentGiftBottomSheetBinding((LinearLayout) rootView, animationView, btnActivation, btnCancel, containerCode, containerError, containerSuccess, etCode, tvDescription, tvError);
    }
    // Reached only through a break, because the return above leaves the method once every lookup
    // has succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
