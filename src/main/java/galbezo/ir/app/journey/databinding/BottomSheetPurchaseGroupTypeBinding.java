/*
 * Binds the bottom_sheet_purchase_group_type layout: a ConstraintLayout root that doubles as
 * cardContainer, with an animation, a cancel text, three card choices, a LinearLayout details
 * block, and a title image and title text. inflate builds the tree, and bind finds the eight
 * children by id in declaration order. It casts the root for cardContainer and returns the binding
 * only when all lookups succeed. The first missing id exits the labeled block and is reported by
 * name in a NullPointerException.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetPurchaseGroupTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Same object as rootView, never a separate child.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialCardView containerNewContact;

  @NonNull
  public final MaterialCardView containerPickContact;

  @NonNull
  public final MaterialCardView containerPickGroup;

  /**
   * In this layout frame_details is typed LinearLayout, unlike the ConstraintLayout of the same id
   * in the other bottom-sheet bindings here, so code that handles several sheets cannot assume a
   * single type for it.
   */
  @NonNull
  public final LinearLayout frameDetails;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BottomSheetPurchaseGroupTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnCancel,
      @NonNull ConstraintLayout cardContainer, @NonNull MaterialCardView containerNewContact,
      @NonNull MaterialCardView containerPickContact, @NonNull MaterialCardView containerPickGroup,
      @NonNull LinearLayout frameDetails, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.cardContainer = cardContainer;
    this.containerNewContact = containerNewContact;
    this.containerPickContact = containerPickContact;
    this.containerPickGroup = containerPickGroup;
    this.frameDetails = frameDetails;
    this.ivTitle = ivTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPurchaseGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPurchaseGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent; when attachToParent is true, the root is
    // added by hand and parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_purchase_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPurchaseGroupTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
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

      // No id is set for this step, so id still holds R.id.btn_cancel; a wrong root type fails
      // with ClassCastException, not with the missing-view message.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // All three cards are required: a layout with only container_pick_contact and
      // container_pick_group fails here, naming container_new_contact.
      id = R.id.container_new_contact;
      MaterialCardView containerNewContact = ViewBindings.findChildViewById(rootView, id);
      if (containerNewContact == null) {
        break missingId;
      }

      id = R.id.container_pick_contact;
      MaterialCardView containerPickContact = ViewBindings.findChildViewById(rootView, id);
      if (containerPickContact == null) {
        break missingId;
      }

      id = R.id.container_pick_group;
      MaterialCardView containerPickGroup = ViewBindings.findChildViewById(rootView, id);
      if (containerPickGroup == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass; the root and cardContainer go in as the same
      // view.
      return new BottomSheetPurchaseGroupTypeBinding((ConstraintLayout) rootView, animationView,
          btnCancel, cardContainer, containerNewContact, containerPickContact, containerPickGroup,
          frameDetails, ivTitle, tvTitle);
    }
    // The reported name comes from whichever id the last assignment set, which is the first lookup
    // to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
