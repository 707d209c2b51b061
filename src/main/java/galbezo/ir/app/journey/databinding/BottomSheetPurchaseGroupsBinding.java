/*
 * Wraps one inflated layout whose root is a CoordinatorLayout, giving final, typed references to
 * that root and to eight descendant views found by id. Callers either use inflate, which inflates
 * the layout and hands its root to bind, or call bind on a root they inflated themselves. bind
 * resolves every view before the private constructor runs, so a binding that is returned never
 * holds a null field. If any id is absent, bind throws a NullPointerException that names it.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class BottomSheetPurchaseGroupsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final CoordinatorLayout designBottomSheet;

  @NonNull
  public final FrameLayout frameDetails;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final TextView tvEmptyGroups;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetPurchaseGroupsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnConfirm, @NonNull CoordinatorLayout designBottomSheet,
      @NonNull FrameLayout frameDetails, @NonNull AppCompatImageView ivTitle,
      @NonNull RecyclerView rvGroups, @NonNull TextView tvEmptyGroups,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.designBottomSheet = designBottomSheet;
    this.frameDetails = frameDetails;
    this.ivTitle = ivTitle;
    this.rvGroups = rvGroups;
    this.tvEmptyGroups = tvEmptyGroups;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPurchaseGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached, and the caller must put
    // getRoot() into a dialog, window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPurchaseGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing the
    // parent still lets it build layout params for the root, and addView below does the actual
    // attach. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_purchase_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPurchaseGroupsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before it searches. When a lookup returns null and breaks out of the
    // block, id still holds the view that was not found, and the code after the block reports it.
    // The search stops at the first missing view, so only that one is named even if several are
    // absent.
    missingId: {
      id = R.id.animation_view;
      // findChildViewById searches rootView's children for the id and returns null when none
      // matches, and that null drives each break below.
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

      // The root must itself be a CoordinatorLayout; any other root type fails this cast with a
      // ClassCastException rather than the missing-view error.
      CoordinatorLayout designBottomSheet = (CoordinatorLayout) rootView;

      id = R.id.frame_details;
      FrameLayout frameDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameDetails == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.tv_empty_groups;
      TextView tvEmptyGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyGroups == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, which is what allows every public
      // field to be declared @NonNull.
      return new BottomSheetPurchaseGroupsBinding((CoordinatorLayout) rootView, animationView,
          btnCancel, btnConfirm, designBottomSheet, frameDetails, ivTitle, rvGroups, tvEmptyGroups,
          tvTitle);
    }
    // Turns the numeric id into its package:type/entry name for the message, e.g.
    // "galbezo.ir.app.journey:id/rv_groups".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
