/*
 * Holds final, typed references to one inflated layout: a CoordinatorLayout root and nine
 * descendants found by id, two of them AppCompatEditText fields. inflate produces the view tree
 * and passes its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves each descendant in turn and builds the binding through the private constructor only
 * once every view is present. A failed lookup ends in a NullPointerException naming the missing
 * id, so no binding ever carries a null field.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetPurchaseNewContactBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the root view itself.
   */
  @NonNull
  public final CoordinatorLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etContactName;

  @NonNull
  public final AppCompatEditText etContactNumber;

  @NonNull
  public final LinearLayout frameDetails;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetPurchaseNewContactBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnConfirm, @NonNull CoordinatorLayout designBottomSheet,
      @NonNull AppCompatEditText etContactName, @NonNull AppCompatEditText etContactNumber,
      @NonNull LinearLayout frameDetails, @NonNull AppCompatImageView ivTitle,
      @NonNull NestedScrollView nestedView, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.designBottomSheet = designBottomSheet;
    this.etContactName = etContactName;
    this.etContactNumber = etContactNumber;
    this.frameDetails = frameDetails;
    this.ivTitle = ivTitle;
    this.nestedView = nestedView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPurchaseNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root comes back detached and
    // must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPurchaseNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is inflated detached and, if
    // requested, added by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_purchase_new_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPurchaseNewContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the same error path after it. id is set just
    // before each lookup, so at a break it holds exactly the id that failed.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // No lookup happens here, and id keeps its last value. The root is cast directly, so a root
      // that is not a CoordinatorLayout throws ClassCastException at this point.
      CoordinatorLayout designBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.et_contact_name;
      // The text-entry fields are resolved like the others. If et_contact_name is absent, the
      // search stops here, and et_contact_number and the later ids are never checked.
      AppCompatEditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_number;
      AppCompatEditText etContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (etContactNumber == null) {
        break missingId;
      }

      id = R.id.frame_details;
      LinearLayout frameDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameDetails == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with the root passed both as rootView and as
      // designBottomSheet.
      return new BottomSheetPurchaseNewContactBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, btnConfirm, designBottomSheet, etContactName, etContactNumber, frameDetails,
          ivTitle, nestedView, tvTitle);
    }
    // getResourceName turns the id into a name such as
    // "galbezo.ir.app.journey:id/et_contact_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
