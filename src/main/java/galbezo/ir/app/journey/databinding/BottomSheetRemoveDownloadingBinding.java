/*
 * Holds final, typed references to one inflated layout with a ConstraintLayout root and seven
 * descendants found by id. inflate produces the tree and hands its root to bind, which can also be
 * called directly on a root inflated elsewhere. bind resolves every id and returns a binding whose
 * fields are all non-null. Otherwise it throws a NullPointerException naming the first missing id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class BottomSheetRemoveDownloadingBinding implements ViewBinding {
  /**
   * Returned by getRoot; cardContainer points at this same view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnRemove;

  /**
   * Filled by casting the root itself in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final ConstraintLayout frameDetails;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetRemoveDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull AppCompatTextView btnRemove,
      @NonNull ConstraintLayout cardContainer, @NonNull ConstraintLayout frameDetails,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvQuestion, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRemove = btnRemove;
    this.cardContainer = cardContainer;
    this.frameDetails = frameDetails;
    this.ivTitle = ivTitle;
    this.tvDescription = tvDescription;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRemoveDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRemoveDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A true attachToParent is handled by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_remove_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRemoveDownloadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from btn_cancel to tv_title. The first one that returns null
    // breaks out with id still set to it, and no later id is checked.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      AppCompatTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here instead of
      // the missing-view error.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.frame_details;
      ConstraintLayout frameDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameDetails == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root goes in both as rootView and as
      // cardContainer.
      return new BottomSheetRemoveDownloadingBinding((ConstraintLayout) rootView, btnCancel,
          btnRemove, cardContainer, frameDetails, ivTitle, tvDescription, tvQuestion, tvTitle);
    }
    // A layout without tv_question, for instance, stops at that lookup, and the message ends with
    // the resource name of that id, ending in id/tv_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
