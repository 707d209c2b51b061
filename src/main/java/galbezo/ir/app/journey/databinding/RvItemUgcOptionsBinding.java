/*
 * Inflates or wraps the UGC options item layout and exposes its add-record, choose-file and draft
 * containers, each with its image view, as final fields. Both inflate overloads end in bind. bind
 * looks up every required child by id under the root and throws if any one is absent. A returned
 * instance therefore always holds all six children plus the ConstraintLayout root, and callers
 * read the fields directly instead of calling findViewById again.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvItemUgcOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout ugcAddRecordContainer;

  @NonNull
  public final AppCompatImageView ugcAddRecordImageView;

  @NonNull
  public final RelativeLayout ugcChooseFileContainer;

  @NonNull
  public final AppCompatImageView ugcChooseFileImageView;

  @NonNull
  public final RelativeLayout ugcDraftContainer;

  @NonNull
  public final AppCompatImageView ugcDraftImageView;

  private RvItemUgcOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout ugcAddRecordContainer,
      @NonNull AppCompatImageView ugcAddRecordImageView,
      @NonNull RelativeLayout ugcChooseFileContainer,
      @NonNull AppCompatImageView ugcChooseFileImageView,
      @NonNull RelativeLayout ugcDraftContainer, @NonNull AppCompatImageView ugcDraftImageView) {
    this.rootView = rootView;
    this.ugcAddRecordContainer = ugcAddRecordContainer;
    this.ugcAddRecordImageView = ugcAddRecordImageView;
    this.ugcChooseFileContainer = ugcChooseFileContainer;
    this.ugcChooseFileImageView = ugcChooseFileImageView;
    this.ugcDraftContainer = ugcDraftContainer;
    this.ugcDraftImageView = ugcDraftImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent; the
   * three-argument form supplies a parent for that.
   */
  @NonNull
  public static RvItemUgcOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemUgcOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, because inflating with attach set would
    // return the parent rather than the new view; the parent here only supplies LayoutParams, and
    // the attach happens in the next step.
    View root = inflater.inflate(R.layout.rv_item_ugc_options, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent, addView is
    // called on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemUgcOptionsBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break id still names the view that was not
      // found. Lookups run in this order, so if both containers are missing,
      // ugc_add_record_container is the one reported.
      id = R.id.ugc_add_record_container;
      RelativeLayout ugcAddRecordContainer = ViewBindings.findChildViewById(rootView, id);
      if (ugcAddRecordContainer == null) {
        break missingId;
      }

      id = R.id.ugc_add_record_image_view;
      AppCompatImageView ugcAddRecordImageView = ViewBindings.findChildViewById(rootView, id);
      if (ugcAddRecordImageView == null) {
        break missingId;
      }

      id = R.id.ugc_choose_file_container;
      RelativeLayout ugcChooseFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (ugcChooseFileContainer == null) {
        break missingId;
      }

      id = R.id.ugc_choose_file_image_view;
      AppCompatImageView ugcChooseFileImageView = ViewBindings.findChildViewById(rootView, id);
      if (ugcChooseFileImageView == null) {
        break missingId;
      }

      id = R.id.ugc_draft_container;
      RelativeLayout ugcDraftContainer = ViewBindings.findChildViewById(rootView, id);
      if (ugcDraftContainer == null) {
        break missingId;
      }

      id = R.id.ugc_draft_image_view;
      AppCompatImageView ugcDraftImageView = ViewBindings.findChildViewById(rootView, id);
      if (ugcDraftImageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view error below.
      return new RvItemUgcOptionsBinding((ConstraintLayout) rootView, ugcAddRecordContainer,
          ugcAddRecordImageView, ugcChooseFileContainer, ugcChooseFileImageView,
          ugcDraftContainer, ugcDraftImageView);
    }
    // This is reached only through a break. getResourceName turns the int id into its full
    // package:id/entry name, for example ending in id/ugc_draft_image_view, and that name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
