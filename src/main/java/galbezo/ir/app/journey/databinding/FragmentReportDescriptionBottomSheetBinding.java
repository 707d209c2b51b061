/*
 * Gives callers typed, non-null references to the views of the report-description bottom sheet,
 * whose root is a FrameLayout. inflate expands R.layout.fragment_report_description_bottom_sheet
 * and passes the root to bind, which can also wrap an already inflated tree. bind tries nine id
 * lookups in a fixed order and treats the root itself as designBottomSheet. It either returns a
 * fully populated instance or throws for the first id it cannot find.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentReportDescriptionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final LinearLayout containerDescription;

  /**
   * Same object as rootView, taken from the root by a cast in bind rather than found by id, so the
   * layout's root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Arguments are positional, and several share a type (two buttons, two text views), so a swapped
   * argument at the call in bind would compile yet bind the wrong view.
   */
  private FragmentReportDescriptionBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnSend, @NonNull LinearLayout containerDescription,
      @NonNull FrameLayout designBottomSheet, @NonNull AppCompatEditText etDescription,
      @NonNull AppCompatImageView ivReport, @NonNull NestedScrollView nestedView,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnSend = btnSend;
    this.containerDescription = containerDescription;
    this.designBottomSheet = designBottomSheet;
    this.etDescription = etDescription;
    this.ivReport = ivReport;
    this.nestedView = nestedView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportDescriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportDescriptionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root manually afterwards, so the returned binding
    // always wraps the layout root and not the parent. parent is still used for layout params and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report_description_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportDescriptionBottomSheetBinding bind(@NonNull View rootView) {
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

      id = R.id.btn_send;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.container_description;
      // findChildViewById is generic, so this assignment casts the found view. A view with this id
      // but of a different class throws ClassCastException here instead of taking the missing-id
      // path.
      LinearLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      // The cast runs only after the first four lookups succeed, so a root of another type
      // surfaces as ClassCastException at that point.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.et_description;
      AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view, so every field of the new instance is
      // non-null.
      return new FragmentReportDescriptionBottomSheetBinding((FrameLayout) rootView, animationView,
          btnCancel, btnSend, containerDescription, designBottomSheet, etDescription, ivReport,
          nestedView, tvDescription, tvTitle);
    }
    // Only the first failed lookup is named, in the form <package>:id/name. For example, when
    // et_description is absent the message names it, and iv_report, nested_view and the two text
    // views are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
