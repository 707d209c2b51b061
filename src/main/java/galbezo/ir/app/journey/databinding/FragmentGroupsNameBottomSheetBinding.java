/*
 * Binds the fragment_groups_name_bottom_sheet layout, whose root is a CoordinatorLayout. inflate
 * builds that tree and passes its root to bind, which looks up seven descendants by id. bind
 * stores them, along with the root, in final fields. The root appears twice, as the private root
 * and as the public designBottomSheet field, and both are the same object. A missing id makes bind
 * throw before any object exists.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentGroupsNameBottomSheetBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It is the same object as designBottomSheet.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout containerName;

  /**
   * Not looked up by id: bind sets it to the root view itself, so changes made through it affect
   * getRoot as well.
   */
  @NonNull
  public final CoordinatorLayout designBottomSheet;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentGroupsNameBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayout containerName,
      @NonNull CoordinatorLayout designBottomSheet, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.containerName = containerName;
    this.designBottomSheet = designBottomSheet;
    this.etName = etName;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupsNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are dropped and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupsNameBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. Attaching is done separately below, so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.fragment_groups_name_bottom_sheet, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupsNameBottomSheetBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id sits outside the block so the line after it can name the lookup that failed.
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

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      // The root itself becomes designBottomSheet. findChildViewById searches only below the root
      // and would not return it. No break can follow this step, so id does not need updating.
      CoordinatorLayout designBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.et_name;
      // A view of another class under et_name throws ClassCastException when the generic result is
      // assigned.
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all seven lookups pass. The root is passed both as the private root and as
      // designBottomSheet.
      return new FragmentGroupsNameBottomSheetBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, btnConfirm, containerName, designBottomSheet, etName, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every failure ends here, and no partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
