/*
 * Binds the fragment_recorder layout, whose root is a ScrollView, to eleven typed child views:
 * text and image views, two Lottie animation views and a RelativeLayout header. inflate creates
 * the tree and hands its root to bind. bind resolves each child by ID in a fixed order and calls
 * the private constructor only when all are found. getRoot returns the ScrollView itself, so
 * callers receive that type directly.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentRecorderBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so the layout root must be a ScrollView; bind casts to it and getRoot
   * exposes that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView infoTextView;

  @NonNull
  public final LottieAnimationView microphoneAnimationView;

  @NonNull
  public final LottieAnimationView recorderAnimationView;

  @NonNull
  public final AppCompatImageView recorderBackImageView;

  @NonNull
  public final AppCompatImageView recorderConfirmImageView;

  @NonNull
  public final AppCompatTextView recorderConfirmTextView;

  @NonNull
  public final RelativeLayout recorderHeaderContainer;

  @NonNull
  public final AppCompatImageView recorderInfoImageView;

  @NonNull
  public final AppCompatImageView recorderStopImageView;

  @NonNull
  public final AppCompatTextView recorderStopTextView;

  @NonNull
  public final AppCompatTextView recorderTimeTextView;

  /**
   * Stores the views as given; bind has already checked each one for null.
   */
  private FragmentRecorderBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView infoTextView,
      @NonNull LottieAnimationView microphoneAnimationView,
      @NonNull LottieAnimationView recorderAnimationView,
      @NonNull AppCompatImageView recorderBackImageView,
      @NonNull AppCompatImageView recorderConfirmImageView,
      @NonNull AppCompatTextView recorderConfirmTextView,
      @NonNull RelativeLayout recorderHeaderContainer,
      @NonNull AppCompatImageView recorderInfoImageView,
      @NonNull AppCompatImageView recorderStopImageView,
      @NonNull AppCompatTextView recorderStopTextView,
      @NonNull AppCompatTextView recorderTimeTextView) {
    this.rootView = rootView;
    this.infoTextView = infoTextView;
    this.microphoneAnimationView = microphoneAnimationView;
    this.recorderAnimationView = recorderAnimationView;
    this.recorderBackImageView = recorderBackImageView;
    this.recorderConfirmImageView = recorderConfirmImageView;
    this.recorderConfirmTextView = recorderConfirmTextView;
    this.recorderHeaderContainer = recorderHeaderContainer;
    this.recorderInfoImageView = recorderInfoImageView;
    this.recorderStopImageView = recorderStopImageView;
    this.recorderStopTextView = recorderStopTextView;
    this.recorderTimeTextView = recorderTimeTextView;
  }

  /**
   * Narrows the ViewBinding return type to ScrollView, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent there is nothing to build LayoutParams from, so the root's layout_* attributes
   * are not applied and the caller must add the view itself.
   */
  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the ScrollView root; attaching is done
    // afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_recorder, parent, false);
    // parent must be non-null when this is true; the view is added before bind runs, so an
    // exception from bind leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecorderBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the error path after the block can name it.
    int id;
    // Eleven lookups run in order and the first null breaks out. For example, if
    // recorder_header_container is missing, six views have been found, id is
    // R.id.recorder_header_container and the last four IDs are never searched.
    missingId: {
      id = R.id.info_text_view;
      AppCompatTextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.microphone_animation_view;
      LottieAnimationView microphoneAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (microphoneAnimationView == null) {
        break missingId;
      }

      id = R.id.recorder_animation_view;
      LottieAnimationView recorderAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (recorderAnimationView == null) {
        break missingId;
      }

      id = R.id.recorder_back_image_view;
      AppCompatImageView recorderBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (recorderBackImageView == null) {
        break missingId;
      }

      id = R.id.recorder_confirm_image_view;
      AppCompatImageView recorderConfirmImageView = ViewBindings.findChildViewById(rootView, id);
      if (recorderConfirmImageView == null) {
        break missingId;
      }

      id = R.id.recorder_confirm_text_view;
      AppCompatTextView recorderConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (recorderConfirmTextView == null) {
        break missingId;
      }

      id = R.id.recorder_header_container;
      RelativeLayout recorderHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (recorderHeaderContainer == null) {
        break missingId;
      }

      id = R.id.recorder_info_image_view;
      AppCompatImageView recorderInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (recorderInfoImageView == null) {
        break missingId;
      }

      id = R.id.recorder_stop_image_view;
      AppCompatImageView recorderStopImageView = ViewBindings.findChildViewById(rootView, id);
      if (recorderStopImageView == null) {
        break missingId;
      }

      id = R.id.recorder_stop_text_view;
      AppCompatTextView recorderStopTextView = ViewBindings.findChildViewById(rootView, id);
      if (recorderStopTextView == null) {
        break missingId;
      }

      id = R.id.recorder_time_text_view;
      AppCompatTextView recorderTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (recorderTimeTextView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new FragmentRecorderBinding((ScrollView) rootView, infoTextView, microphoneAnimationView,
          recorderAnimationView, recorderBackImageView, recorderConfirmImageView,
          recorderConfirmTextView, recorderHeaderContainer, recorderInfoImageView,
          recorderStopImageView, recorderStopTextView, recorderTimeTextView);
    }
    // Maps the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that propagates through both inflate methods, so no partly
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
