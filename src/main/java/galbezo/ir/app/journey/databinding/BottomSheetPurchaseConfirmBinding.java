/*
 * Binds the bottom_sheet_purchase_confirm layout, whose ConstraintLayout root is exposed twice,
 * once through getRoot and once as cardContainer. bind looks up twelve child views by id in
 * declaration order and builds the binding only when all of them are present. cardContainer is
 * taken by casting the root, so it has no lookup and no null check, and id is not changed at that
 * step. A missing child ends the labeled block early and is reported by resource name in a
 * NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class BottomSheetPurchaseConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final AppCompatTextView btnConfirm;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills it by a cast, not by id.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final MaterialCardView containerImage;

  @NonNull
  public final ConstraintLayout frameDetails;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToneName;

  private BottomSheetPurchaseConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnCancel,
      @NonNull AppCompatTextView btnConfirm, @NonNull ConstraintLayout cardContainer,
      @NonNull MaterialCardView containerImage, @NonNull ConstraintLayout frameDetails,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivTitle,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvSinger, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvToneName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardContainer = cardContainer;
    this.containerImage = containerImage;
    this.frameDetails = frameDetails;
    this.ivImage = ivImage;
    this.ivTitle = ivTitle;
    this.tvDescription = tvDescription;
    this.tvPrice = tvPrice;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
    this.tvToneName = tvToneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPurchaseConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself instead of parent, and parent serves only for layout
    // params.
    View root = inflater.inflate(R.layout.bottom_sheet_purchase_confirm, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required child is missing, the root stays
      // attached to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPurchaseConfirmBinding bind(@NonNull View rootView) {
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

      id = R.id.btn_confirm;
      AppCompatTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The root doubles as cardContainer with no lookup, so id still holds R.id.btn_confirm here;
      // if the root is not a ConstraintLayout, the cast throws ClassCastException and the
      // missing-view message is never built.
      ConstraintLayout cardContainer = (ConstraintLayout) rootView;

      // The lookups resume after the cast, and their order decides which id is reported when
      // several are missing: with both iv_image and tv_price absent, only iv_image is named.
      id = R.id.container_image;
      MaterialCardView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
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

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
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

      // cardContainer and the root are the same object, so the constructor receives that view
      // twice.
      return new BottomSheetPurchaseConfirmBinding((ConstraintLayout) rootView, animationView,
          btnCancel, btnConfirm, cardContainer, containerImage, frameDetails, ivImage, ivTitle,
          tvDescription, tvPrice, tvSinger, tvTitle, tvToneName);
    }
    // id names the first lookup that failed; getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
