/*
 * Holds typed references to the views of the fragment_cut layout so callers reach them without
 * repeated id lookups. Either inflate method builds the layout and passes its root to bind, which
 * looks up each required id under that root in a fixed order and stops at the first one not found.
 * When all are found, the private constructor stores them in final fields, with the two included
 * layouts held as nested bindings rather than raw views. Otherwise bind throws a
 * NullPointerException naming the missing id's resource name, so a partly filled binding never
 * exists. Once built, an instance does not change, and getRoot hands back the layout's top
 * ConstraintLayout.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;
import galbezo.ir.app.journey.presentation.waveformseekbar.MarkerView;
import galbezo.ir.app.journey.presentation.waveformseekbar.WaveformView;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentCutBinding implements ViewBinding {
  /**
   * Kept private, so the root reaches callers only through getRoot, which returns it under its
   * concrete ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ConstraintLayout cutContainer;

  @NonNull
  public final AppCompatTextView cutCreatePishvazTextView;

  @NonNull
  public final AppCompatTextView cutEndTimeTextView;

  @NonNull
  public final AppCompatTextView cutHintTextView;

  @NonNull
  public final AppCompatTextView cutPassedTimeTextView;

  @NonNull
  public final AppCompatImageView cutPlayImageView;

  @NonNull
  public final AppCompatImageView cutPlayPartImageView;

  @NonNull
  public final AppCompatTextView cutResetTextView;

  @NonNull
  public final RelativeLayout cutShowCaseBackgroundContainer;

  @NonNull
  public final AppCompatTextView cutStartTimeTextView;

  @NonNull
  public final LottieAnimationView cutSwipeLeftAnimationView;

  @NonNull
  public final LottieAnimationView cutSwipeRightAnimationView;

  @NonNull
  public final AppCompatTextView cutTotalTimeTextView;

  @NonNull
  public final RelativeLayout cutWaveFormContainer;

  @NonNull
  public final WaveformView cutWaveFormView;

  @NonNull
  public final MarkerView endmarker;

  /**
   * Holds the binding of the included loading layout, not the include's view itself, so the views
   * inside that layout are reached through this object's own members.
   */
  @NonNull
  public final LayoutUploadingDataFullScreenBinding includeLayoutLoading;

  /**
   * Like includeLayoutLoading, this is a nested binding built in bind from the view found under
   * the include_layout_result id.
   */
  @NonNull
  public final LayoutCreateCutResultBinding includeLayoutResult;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView minusEndPositionImageView;

  @NonNull
  public final AppCompatImageView minusStartPositionImageView;

  @NonNull
  public final AppCompatImageView plusEndPositionImageView;

  @NonNull
  public final AppCompatImageView plusStartPositionImageView;

  @NonNull
  public final MarkerView startmarker;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind exactly: eight parameters are AppCompatTextView
   * and eight are AppCompatImageView, so two swapped arguments of the same type would still
   * compile and would silently wire the wrong views to the fields.
   */
  private FragmentCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout containerHeader, @NonNull ConstraintLayout cutContainer,
      @NonNull AppCompatTextView cutCreatePishvazTextView,
      @NonNull AppCompatTextView cutEndTimeTextView, @NonNull AppCompatTextView cutHintTextView,
      @NonNull AppCompatTextView cutPassedTimeTextView,
      @NonNull AppCompatImageView cutPlayImageView,
      @NonNull AppCompatImageView cutPlayPartImageView,
      @NonNull AppCompatTextView cutResetTextView,
      @NonNull RelativeLayout cutShowCaseBackgroundContainer,
      @NonNull AppCompatTextView cutStartTimeTextView,
      @NonNull LottieAnimationView cutSwipeLeftAnimationView,
      @NonNull LottieAnimationView cutSwipeRightAnimationView,
      @NonNull AppCompatTextView cutTotalTimeTextView,
      @NonNull RelativeLayout cutWaveFormContainer, @NonNull WaveformView cutWaveFormView,
      @NonNull MarkerView endmarker, @NonNull LayoutUploadingDataFullScreenBinding includeLayoutLoading,
      @NonNull LayoutCreateCutResultBinding includeLayoutResult,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView minusEndPositionImageView,
      @NonNull AppCompatImageView minusStartPositionImageView,
      @NonNull AppCompatImageView plusEndPositionImageView,
      @NonNull AppCompatImageView plusStartPositionImageView, @NonNull MarkerView startmarker,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerHeader = containerHeader;
    this.cutContainer = cutContainer;
    this.cutCreatePishvazTextView = cutCreatePishvazTextView;
    this.cutEndTimeTextView = cutEndTimeTextView;
    this.cutHintTextView = cutHintTextView;
    this.cutPassedTimeTextView = cutPassedTimeTextView;
    this.cutPlayImageView = cutPlayImageView;
    this.cutPlayPartImageView = cutPlayPartImageView;
    this.cutResetTextView = cutResetTextView;
    this.cutShowCaseBackgroundContainer = cutShowCaseBackgroundContainer;
    this.cutStartTimeTextView = cutStartTimeTextView;
    this.cutSwipeLeftAnimationView = cutSwipeLeftAnimationView;
    this.cutSwipeRightAnimationView = cutSwipeRightAnimationView;
    this.cutTotalTimeTextView = cutTotalTimeTextView;
    this.cutWaveFormContainer = cutWaveFormContainer;
    this.cutWaveFormView = cutWaveFormView;
    this.endmarker = endmarker;
    this.includeLayoutLoading = includeLayoutLoading;
    this.includeLayoutResult = includeLayoutResult;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.minusEndPositionImageView = minusEndPositionImageView;
    this.minusStartPositionImageView = minusStartPositionImageView;
    this.plusEndPositionImageView = plusEndPositionImageView;
    this.plusStartPositionImageView = plusStartPositionImageView;
    this.startmarker = startmarker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that bind cast and stored; no lookup is repeated here.
    return rootView;
  }

  @NonNull
  public static FragmentCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater has no container to build layout params from, so the
    // root's layout_ attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false even when the caller asked to attach, so the call
    // returns the layout's own root rather than the parent, and that root is what bind needs. The
    // parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_cut, parent, false);
    // Attaching needs a non-null parent: a true flag with a null parent ends in a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root has already been added to the parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Expects rootView to be the top of an inflated fragment_cut layout. It is cast to
   * ConstraintLayout only at the end, so a root of any other type passes every lookup and then
   * fails with a ClassCastException.
   */
  @NonNull
  public static FragmentCutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      // Ids are checked in this order, and only the first absent one is reported. For example, if
      // both cut_container and tv_title were missing, the message would name cut_container alone,
      // because its break skips every later check.
      id = R.id.container_header;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. A root that is not a ViewGroup therefore has no children, and this first lookup
      // fails.
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.cut_container;
      ConstraintLayout cutContainer = ViewBindings.findChildViewById(rootView, id);
      if (cutContainer == null) {
        break missingId;
      }

      id = R.id.cut_create_pishvaz_text_view;
      AppCompatTextView cutCreatePishvazTextView = ViewBindings.findChildViewById(rootView, id);
      if (cutCreatePishvazTextView == null) {
        break missingId;
      }

      id = R.id.cut_end_time_text_view;
      AppCompatTextView cutEndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cutEndTimeTextView == null) {
        break missingId;
      }

      id = R.id.cut_hint_text_view;
      AppCompatTextView cutHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (cutHintTextView == null) {
        break missingId;
      }

      id = R.id.cut_passed_time_text_view;
      AppCompatTextView cutPassedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cutPassedTimeTextView == null) {
        break missingId;
      }

      id = R.id.cut_play_image_view;
      AppCompatImageView cutPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (cutPlayImageView == null) {
        break missingId;
      }

      id = R.id.cut_play_part_image_view;
      AppCompatImageView cutPlayPartImageView = ViewBindings.findChildViewById(rootView, id);
      if (cutPlayPartImageView == null) {
        break missingId;
      }

      id = R.id.cut_reset_text_view;
      AppCompatTextView cutResetTextView = ViewBindings.findChildViewById(rootView, id);
      if (cutResetTextView == null) {
        break missingId;
      }

      id = R.id.cut_show_case_background_container;
      RelativeLayout cutShowCaseBackgroundContainer = ViewBindings.findChildViewById(rootView, id);
      if (cutShowCaseBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.cut_start_time_text_view;
      AppCompatTextView cutStartTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cutStartTimeTextView == null) {
        break missingId;
      }

      id = R.id.cut_swipe_left_animation_view;
      LottieAnimationView cutSwipeLeftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (cutSwipeLeftAnimationView == null) {
        break missingId;
      }

      id = R.id.cut_swipe_right_animation_view;
      LottieAnimationView cutSwipeRightAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (cutSwipeRightAnimationView == null) {
        break missingId;
      }

      id = R.id.cut_total_time_text_view;
      AppCompatTextView cutTotalTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cutTotalTimeTextView == null) {
        break missingId;
      }

      id = R.id.cut_wave_form_container;
      RelativeLayout cutWaveFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (cutWaveFormContainer == null) {
        break missingId;
      }

      id = R.id.cut_wave_form_view;
      WaveformView cutWaveFormView = ViewBindings.findChildViewById(rootView, id);
      if (cutWaveFormView == null) {
        break missingId;
      }

      id = R.id.endmarker;
      MarkerView endmarker = ViewBindings.findChildViewById(rootView, id);
      if (endmarker == null) {
        break missingId;
      }

      id = R.id.include_layout_loading;
      // The include id resolves to the top view of the included layout. It is typed only as View
      // because it is passed straight to the nested bind, which applies its own types.
      View includeLayoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutLoading == null) {
        break missingId;
      }
      // No handler surrounds this call, so any exception from the nested bind leaves this method
      // unchanged, before the constructor runs.
      LayoutUploadingDataFullScreenBinding binding_includeLayoutLoading = LayoutUploadingDataFullScreenBinding.bind(includeLayoutLoading);

      id = R.id.include_layout_result;
      View includeLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutResult == null) {
        break missingId;
      }
      // Bound only after the loading include succeeds, in keeping with the fixed lookup order.
      LayoutCreateCutResultBinding binding_includeLayoutResult = LayoutCreateCutResultBinding.bind(includeLayoutResult);

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.minus_end_position_image_view;
      AppCompatImageView minusEndPositionImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusEndPositionImageView == null) {
        break missingId;
      }

      id = R.id.minus_start_position_image_view;
      AppCompatImageView minusStartPositionImageView = ViewBindings.findChildViewById(rootView, id);
      if (minusStartPositionImageView == null) {
        break missingId;
      }

      id = R.id.plus_end_position_image_view;
      AppCompatImageView plusEndPositionImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusEndPositionImageView == null) {
        break missingId;
      }

      id = R.id.plus_start_position_image_view;
      AppCompatImageView plusStartPositionImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusStartPositionImageView == null) {
        break missingId;
      }

      id = R.id.startmarker;
      MarkerView startmarker = ViewBindings.findChildViewById(rootView, id);
      if (startmarker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument is non-null and the @NonNull
      // fields hold.
      return new FragmentCutBinding((ConstraintLayout) rootView, containerHeader, cutContainer,
          cutCreatePishvazTextView, cutEndTimeTextView, cutHintTextView, cutPassedTimeTextView,
          cutPlayImageView, cutPlayPartImageView, cutResetTextView, cutShowCaseBackgroundContainer,
          cutStartTimeTextView, cutSwipeLeftAnimationView, cutSwipeRightAnimationView,
          cutTotalTimeTextView, cutWaveFormContainer, cutWaveFormView, endmarker,
          binding_includeLayoutLoading, binding_includeLayoutResult, ivBack, ivInfo,
          minusEndPositionImageView, minusStartPositionImageView, plusEndPositionImageView,
          plusStartPositionImageView, startmarker, tvTitle);
    }
    // Runs only after a break. id then holds the failed lookup's id, and getResourceName turns it
    // into a package:type/name string, for example one ending in id/tv_title when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers of bind or inflate either get a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
