/*
 * Holds typed references to the views of the tone-purchase bottom sheet, including the two
 * MaterialCardView options and their price texts. The inflate overloads build the tree and pass
 * its root to bind. bind looks up each required child by id, takes cardContainer from the root
 * itself, and hands everything to the private constructor. All fields are final, so the binding
 * keeps pointing at the tree it was created from.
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

public final class FragmentTonePurchaseBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Same object as rootView; bind fills it from the root without an id lookup.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialCardView containerAllContacts;

  @NonNull
  public final MaterialCardView containerSpecialContact;

  @NonNull
  public final LinearLayout frameDetails;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvAllPrice;

  @NonNull
  public final AppCompatTextView tvSpecialPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTonePurchaseBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnCancel,
      @NonNull ConstraintLayout cardContainer, @NonNull MaterialCardView containerAllContacts,
      @NonNull MaterialCardView containerSpecialContact, @NonNull LinearLayout frameDetails,
      @NonNull AppCompatImageView ivTitle, @NonNull AppCompatTextView tvAllPrice,
      @NonNull AppCompatTextView tvSpecialPrice, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.cardContainer = cardContainer;
    this.containerAllContacts = containerAllContacts;
    this.containerSpecialContact = containerSpecialContact;
    this.frameDetails = frameDetails;
    this.ivTitle = ivTitle;
    this.tvAllPrice = tvAllPrice;
    this.tvSpecialPrice = tvSpecialPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, which is also the one held in cardContainer.
    return rootView;
  }

  @NonNull
  public static FragmentTonePurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTonePurchaseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. Attaching happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tone_purchase_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTonePurchaseBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      // Casting the root rather than searching by id means cardContainer cannot trigger the
      // missing-view error. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // Lookups resume by id here. If container_all_contacts is absent, id holds
      // R.id.container_all_contacts at the break and no later view is looked up.
      id = R.id.container_all_contacts;
      MaterialCardView containerAllContacts = ViewBindings.findChildViewById(rootView, id);
      if (containerAllContacts == null) {
        break missingId;
      }

      id = R.id.container_special_contact;
      MaterialCardView containerSpecialContact = ViewBindings.findChildViewById(rootView, id);
      if (containerSpecialContact == null) {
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

      // The two price texts are checked separately, so a layout holding only one of them fails at
      // the other's id.
      id = R.id.tv_all_price;
      AppCompatTextView tvAllPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_special_price;
      AppCompatTextView tvSpecialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine id lookups succeed; the root is passed both as rootView and as
      // cardContainer.
      return new FragmentTonePurchaseBottomSheetBinding((ConstraintLayout) rootView, animationView,
          btnCancel, cardContainer, containerAllContacts, containerSpecialContact, frameDetails,
          ivTitle, tvAllPrice, tvSpecialPrice, tvTitle);
    }
    // Expands the id kept at the break into its package:type/entry resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
