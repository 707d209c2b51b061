/*
 * Inflates the rv_item_ugc_campaign layout, or wraps an already inflated one, and keeps its
 * ConstraintLayout root, a card container and an image view as final fields. The inflate overloads
 * delegate to bind, which requires both children and otherwise throws a NullPointerException
 * naming the first id not found.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemUgcCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerBanner;

  @NonNull
  public final AppCompatImageView ivBanner;

  private RvItemUgcCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerBanner, @NonNull AppCompatImageView ivBanner) {
    this.rootView = rootView;
    this.containerBanner = containerBanner;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root stays detached and gets no layout params from a parent.
   */
  @NonNull
  public static RvItemUgcCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params while inflating. If attachToParent is true it
   * must be non-null, since addView is called on it.
   */
  @NonNull
  public static RvItemUgcCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_ugc_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemUgcCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // container_banner is checked before iv_banner. If the card exists but the image does not, id
    // is R.id.iv_banner when the block is left.
    missingId: {
      id = R.id.container_banner;
      MaterialCardView containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, so a root of the
      // wrong type fails here.
      return new RvItemUgcCampaignBinding((ConstraintLayout) rootView, containerBanner, ivBanner);
    }
    // The id from the break is resolved to its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
