/*
 * Holds typed references to the views of the template-detail bottom sheet layout. An inflate
 * overload builds the tree from R.layout.fragment_template_detail_bottom_sheet and passes the root
 * to bind. bind looks up each required child by id in a fixed order and hands them to the private
 * constructor. The root is stored twice, as rootView and as designBottomSheet, so both fields
 * point at the same CoordinatorLayout.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentTemplateDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnActivate;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final LinearLayout containerDetail;

  /**
   * Same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final CoordinatorLayout designBottomSheet;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final AppCompatImageView ivToggleTemplate;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvTemplateName;

  private FragmentTemplateDetailBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnActivate,
      @NonNull AppCompatTextView btnCancel, @NonNull LinearLayout containerDetail,
      @NonNull CoordinatorLayout designBottomSheet, @NonNull AppCompatImageView ivBell,
      @NonNull AppCompatImageView ivToggleTemplate, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvTemplateName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnActivate = btnActivate;
    this.btnCancel = btnCancel;
    this.containerDetail = containerDetail;
    this.designBottomSheet = designBottomSheet;
    this.ivBell = ivBell;
    this.ivToggleTemplate = ivToggleTemplate;
    this.tvDuration = tvDuration;
    this.tvTemplateName = tvTemplateName;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view given to bind, so it is also the view held in designBottomSheet.
    return rootView;
  }

  @NonNull
  public static FragmentTemplateDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is done separately
    // below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_template_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateDetailBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_activate;
      AppCompatTextView btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Failure order matters. With animation_view, btn_activate and btn_cancel present but
      // container_detail absent, control leaves the block holding R.id.container_detail, and the
      // later views are never looked up.
      id = R.id.container_detail;
      LinearLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      // No id lookup here: the root itself serves as designBottomSheet, so it can never trigger
      // the missing-view error. This cast does throw ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout designBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.iv_bell;
      AppCompatImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.iv_toggle_template;
      AppCompatImageView ivToggleTemplate = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleTemplate == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_template_name;
      AppCompatTextView tvTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateName == null) {
        break missingId;
      }

      // Reached only when all eight id lookups succeed; the root is passed twice, once as rootView
      // and once as designBottomSheet.
      return new FragmentTemplateDetailBottomSheetBinding((CoordinatorLayout) rootView,
          animationView, btnActivate, btnCancel, containerDetail, designBottomSheet, ivBell,
          ivToggleTemplate, tvDuration, tvTemplateName);
    }
    // getResourceName expands the kept id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
