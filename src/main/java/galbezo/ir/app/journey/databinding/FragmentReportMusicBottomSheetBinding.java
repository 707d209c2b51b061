/*
 * Gives callers typed, non-null references to the views of the report-music bottom sheet, whose
 * options list is the RecyclerView rvOptions. inflate expands
 * R.layout.fragment_report_music_bottom_sheet and passes the root to bind, or bind wraps a tree
 * inflated elsewhere. bind runs six id lookups in a fixed order and returns an instance only when
 * all succeed; otherwise it throws, naming the first missing id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentReportMusicBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final FrameLayout containerRv;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional, and each type appears once apart from the root, so the compiler
   * catches most mismatched orders at the call in bind.
   */
  private FragmentReportMusicBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull FrameLayout containerRv, @NonNull AppCompatImageView ivReport,
      @NonNull RecyclerView rvOptions, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.containerRv = containerRv;
    this.ivReport = ivReport;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportMusicBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportMusicBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the binding tied to the layout root rather
    // than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_music_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportMusicBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container_rv;
      FrameLayout containerRv = ViewBindings.findChildViewById(rootView, id);
      if (containerRv == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.rv_options;
      // The RecyclerView is only located here and no adapter is set, so the caller must attach one
      // before any option is shown.
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only at construction, after all six lookups, so a root that is not a
      // CoordinatorLayout is detected last, as a ClassCastException rather than a missing-view
      // error.
      return new FragmentReportMusicBottomSheetBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, containerRv, ivReport, rvOptions, tvTitle);
    }
    // id still holds the lookup that broke out. For example, if container_rv is absent the message
    // ends in :id/container_rv, and iv_report, rv_options and tv_title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
