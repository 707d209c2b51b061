/*
 * Wraps an inflated rv_item_campaign_user row and exposes its eleven child views as final typed
 * fields, so callers never search the tree themselves. Both inflate methods build the view tree
 * and pass its root to bind. bind resolves every child by id in a fixed order and only then calls
 * the private constructor. An instance therefore exists only when all eleven children were found
 * and the root is a ConstraintLayout; in every other case bind throws before any object is
 * created.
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

import com.google.android.material.card.MaterialCardView;

public final class RvItemCampaignUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerActivated;

  @NonNull
  public final LinearLayout containerMinutes;

  @NonNull
  public final MaterialCardView containerRank;

  @NonNull
  public final LinearLayout containerScore;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatTextView tvActivatedCount;

  @NonNull
  public final AppCompatTextView tvMinutesLabel;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvTotalMinutes;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null; it only stores references and does no lookups.
   */
  private RvItemCampaignUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerActivated, @NonNull LinearLayout containerMinutes,
      @NonNull MaterialCardView containerRank, @NonNull LinearLayout containerScore,
      @NonNull AppCompatImageView ivRank, @NonNull AppCompatTextView tvActivatedCount,
      @NonNull AppCompatTextView tvMinutesLabel, @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvRank, @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvTotalMinutes) {
    this.rootView = rootView;
    this.containerActivated = containerActivated;
    this.containerMinutes = containerMinutes;
    this.containerRank = containerRank;
    this.containerScore = containerScore;
    this.ivRank = ivRank;
    this.tvActivatedCount = tvActivatedCount;
    this.tvMinutesLabel = tvMinutesLabel;
    this.tvNickname = tvNickname;
    this.tvRank = tvRank;
    this.tvRate = tvRate;
    this.tvTotalMinutes = tvTotalMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCampaignUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCampaignUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params, and attaching by hand below means bind always receives the inflated
    // row root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.rv_item_campaign_user, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCampaignUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block, skips the return and falls through to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.container_activated;
      // findChildViewById searches only below rootView's direct children, never rootView itself,
      // so an id placed on the root would not match here.
      LinearLayout containerActivated = ViewBindings.findChildViewById(rootView, id);
      if (containerActivated == null) {
        break missingId;
      }

      id = R.id.container_minutes;
      LinearLayout containerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (containerMinutes == null) {
        break missingId;
      }

      id = R.id.container_rank;
      MaterialCardView containerRank = ViewBindings.findChildViewById(rootView, id);
      if (containerRank == null) {
        break missingId;
      }

      id = R.id.container_score;
      LinearLayout containerScore = ViewBindings.findChildViewById(rootView, id);
      if (containerScore == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      AppCompatImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_activated_count;
      AppCompatTextView tvActivatedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedCount == null) {
        break missingId;
      }

      id = R.id.tv_minutes_label;
      AppCompatTextView tvMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      AppCompatTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_total_minutes;
      AppCompatTextView tvTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMinutes == null) {
        break missingId;
      }

      return new RvItemCampaignUserBinding((ConstraintLayout) rootView, containerActivated,
          containerMinutes, containerRank, containerScore, ivRank, tvActivatedCount,
          tvMinutesLabel, tvNickname, tvRank, tvRate, tvTotalMinutes);
    }
    // Example: if tv_rank is absent, the first eight lookups succeed, id is left at R.id.tv_rank,
    // and getResourceName expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps the @NonNull contract of every public field instead of
    // letting a null surface later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
