/*
 * Binds fragment_gender_bottom_sheet: a LinearLayout root with a Lottie animation view, cancel and
 * submit buttons, and a NumberPicker. inflate creates the hierarchy, and bind finds the four
 * children by id in field order, throwing on the first one that is absent. The resulting object
 * only holds those references; the caller wires them up.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentGenderBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Typed as the framework NumberPicker. If the layout declares number_picker as some other widget
   * type, the assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final NumberPicker numberPicker;

  private FragmentGenderBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit, @NonNull NumberPicker numberPicker) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no parent: it inflates detached and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gender_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block. When every lookup succeeds, control falls through to the constructor. Any
    // break skips the constructor and goes to the throw below, with id naming the view that was
    // not found.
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
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      return new FragmentGenderBottomSheetBinding((LinearLayout) rootView, animationView, btnCancel, btnSubmit, numberPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that carries the resource name. For example, a layout
    // without btn_submit fails here after animation_view and btn_cancel were already found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
