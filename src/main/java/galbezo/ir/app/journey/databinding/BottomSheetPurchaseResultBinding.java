/*
 * Holds final, typed references to one inflated layout whose root is a ConstraintLayout, plus
 * eleven descendant views found by id, among them a Lottie animation view and a MaterialCardView.
 * inflate builds the view tree and delegates to bind. bind checks each id in turn and either
 * returns a fully populated binding or throws a NullPointerException naming the first id it could
 * not find. The root is reachable both through getRoot and through the public cardContainer field.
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

public final class BottomSheetPurchaseResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Set by casting the root, not by a lookup, so it is the same view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialCardView containerImage;

  @NonNull
  public final LinearLayout containerSuccess;

  /**
   * Looked up by id among the root's children, unlike cardContainer, so this is an inner
   * ConstraintLayout and not the root.
   */
  @NonNull
  public final ConstraintLayout frameDetails;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPurchaseType;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToneName;

  private BottomSheetPurchaseResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnConfirm,
      @NonNull ConstraintLayout cardContainer, @NonNull MaterialCardView containerImage,
      @NonNull LinearLayout containerSuccess, @NonNull ConstraintLayout frameDetails,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPurchaseType,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvToneName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnConfirm = btnConfirm;
    this.cardContainer = cardContainer;
    this.containerImage = containerImage;
    this.containerSuccess = containerSuccess;
    this.frameDetails = frameDetails;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.tvPrice = tvPrice;
    this.tvPurchaseType = tvPurchaseType;
    this.tvTitle = tvTitle;
    this.tvToneName = tvToneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When attachToParent is true, addView does it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPurchaseResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the layout lacks tv_price, the lookups from animation_view through tv_title
    // succeed. id is then set to R.id.tv_price, the search returns null, and the break leaves id
    // on tv_price for the message after the block. tv_purchase_type, tv_title and tv_tone_name are
    // not checked.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining ids are checked.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      id = R.id.container_image;
      MaterialCardView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.container_success;
      LinearLayout containerSuccess = ViewBindings.findChildViewById(rootView, id);
      if (containerSuccess == null) {
        break missingId;
      }

      id = R.id.frame_details;
      ConstraintLayout frameDetails = ViewBindings.findChildViewById(rootView, id);
      if (frameDetails == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_title;
      AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_type;
      AppCompatTextView tvPurchaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tone_name;
      AppCompatTextView tvToneName = ViewBindings.findChildViewById(rootView, id);
      if (tvToneName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups found their views.
      return new BottomSheetPurchaseResultBinding((ConstraintLayout) rootView, animationView,
          btnConfirm, cardContainer, containerImage, containerSuccess, frameDetails, ivImage,
          ivTitle, tvPrice, tvPurchaseType, tvTitle, tvToneName);
    }
    // Converts the numeric id left over from the failed lookup into its full resource name, so a
    // missing tone-name view is reported as an entry ending in id/tv_tone_name rather than as a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
