/*
 * Gives typed access to the six required views of the fragment_date_picker_bottom_sheet layout,
 * whose root is a CoordinatorLayout. inflate builds the layout and hands its root to bind. bind
 * looks up each id in turn and creates the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentDatePickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * btnSubmit is an AppCompatTextView while btnCancel is an AppCompatButton, so code handling the
   * two alike can rely only on what those types share.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final FrameLayout containerCalendar;

  @NonNull
  public final FrameLayout frameYearPicker;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentDatePickerBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatTextView btnSubmit, @NonNull FrameLayout containerCalendar,
      @NonNull FrameLayout frameYearPicker, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.containerCalendar = containerCalendar;
    this.frameYearPicker = frameYearPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind expects. The parent,
    // if given, only shapes the root's layout params before the optional addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout because of the cast at the end. Lookups run from
   * animation_view to tv_title, and the first id not found is the one reported.
   */
  @NonNull
  public static FragmentDatePickerBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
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

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.container_calendar;
      FrameLayout containerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendar == null) {
        break missingId;
      }

      id = R.id.frame_year_picker;
      FrameLayout frameYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (frameYearPicker == null) {
        break missingId;
      }

      // tv_title is also an id in fragment_cut. Lookups are scoped to the children of rootView, so
      // each binding finds its own layout's copy.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentDatePickerBottomSheetBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, btnSubmit, containerCalendar, frameYearPicker, tvTitle);
    }
    // Reached only after a break; turns the numeric id of the failed lookup into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
