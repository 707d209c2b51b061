/*
 * Gives typed access to the views of the fragment_province_bottom_sheet layout. inflate builds the
 * tree and passes its root to bind. bind resolves seven required children by ID and hands them,
 * with the root, to the private constructor. Because only bind calls the constructor, and only
 * after every check passes, an instance always holds all seven views; a failed lookup ends in an
 * exception that names the first absent ID.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentProvinceBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Bound as an AppCompatTextView, so only TextView methods are available through it; the view
   * under btn_submit must have a compatible type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final FrameLayout containerCity;

  @NonNull
  public final FrameLayout frame;

  /**
   * Only the reference is stored; bind does not set the picker's range or values, so they are
   * whatever the layout or later callers give it.
   */
  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentProvinceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatTextView btnSubmit, @NonNull FrameLayout containerCity,
      @NonNull FrameLayout frame, @NonNull NumberPicker numberPicker,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.containerCity = containerCity;
    this.frame = frame;
    this.numberPicker = numberPicker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProvinceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root receive parent-based LayoutParams,
    // while the call still returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_province_bottom_sheet, parent, false);
    // parent must be non-null when this is true; addView runs before bind, so if bind throws, the
    // view stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProvinceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order animation_view, btn_cancel, btn_submit, container_city, frame,
    // number_picker, tv_title, and the first null breaks out with id still naming that view. For
    // example, a missing frame reports R.id.frame, and number_picker and tv_title are never
    // searched.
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

      id = R.id.container_city;
      FrameLayout containerCity = ViewBindings.findChildViewById(rootView, id);
      if (containerCity == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all lookups have passed.
      return new FragmentProvinceBottomSheetBinding((ConstraintLayout) rootView, animationView,
          btnCancel, btnSubmit, containerCity, frame, numberPicker, tvTitle);
    }
    // Converts the ID to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
