/*
 * Holds typed references to the views of the fragment_campaign layout, so callers reach them as
 * fields instead of repeated lookups. Callers either pass an inflater to one of the two inflate
 * methods, which builds the view tree and hands its root to bind, or pass an existing root
 * straight to bind. bind looks up each of the 23 child views by id in a fixed order and fails fast
 * on the first one it cannot find. Only when every lookup succeeds does the private constructor
 * store them. All fields are final, so each binding instance keeps the views of one tree for its
 * lifetime.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentCampaignBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot. bind casts the passed root to
   * ConstraintLayout, so a layout whose root is another type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A Barrier is a ConstraintLayout helper whose position follows the extreme edge of the views it
   * references. It is still a View with an id, so bind requires it to be present like any other
   * child.
   */
  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final LinearLayout containerActivated;

  @NonNull
  public final MaterialCardView containerContact;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final MaterialCardView containerInfo;

  @NonNull
  public final LinearLayout containerMinutes;

  @NonNull
  public final LinearLayout containerModified;

  @NonNull
  public final LinearLayout containerRank;

  @NonNull
  public final LinearLayout containerScore;

  @NonNull
  public final FrameLayout frameLoading;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivContact;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvActivatedCount;

  @NonNull
  public final AppCompatTextView tvCampaignTitle;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvModifiedAt;

  @NonNull
  public final AppCompatTextView tvTotalMinutes;

  @NonNull
  public final AppCompatTextView tvYourRank;

  @NonNull
  public final AppCompatTextView tvYourScore;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. The constructor just stores them.
   */
  private FragmentCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull Barrier barrierInfo,
      @NonNull LinearLayout containerActivated, @NonNull MaterialCardView containerContact,
      @NonNull RelativeLayout containerHeader, @NonNull MaterialCardView containerInfo,
      @NonNull LinearLayout containerMinutes, @NonNull LinearLayout containerModified,
      @NonNull LinearLayout containerRank, @NonNull LinearLayout containerScore,
      @NonNull FrameLayout frameLoading, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivContact,
      @NonNull RecyclerView rvUsers, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvActivatedCount, @NonNull AppCompatTextView tvCampaignTitle,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvModifiedAt,
      @NonNull AppCompatTextView tvTotalMinutes, @NonNull AppCompatTextView tvYourRank,
      @NonNull AppCompatTextView tvYourScore) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.barrierInfo = barrierInfo;
    this.containerActivated = containerActivated;
    this.containerContact = containerContact;
    this.containerHeader = containerHeader;
    this.containerInfo = containerInfo;
    this.containerMinutes = containerMinutes;
    this.containerModified = containerModified;
    this.containerRank = containerRank;
    this.containerScore = containerScore;
    this.frameLoading = frameLoading;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivContact = ivContact;
    this.rvUsers = rvUsers;
    this.scrollView = scrollView;
    this.tvActivatedCount = tvActivatedCount;
    this.tvCampaignTitle = tvCampaignTitle;
    this.tvLabel = tvLabel;
    this.tvModifiedAt = tvModifiedAt;
    this.tvTotalMinutes = tvTotalMinutes;
    this.tvYourRank = tvYourRank;
    this.tvYourScore = tvYourScore;
  }

  /**
   * Returns the same view the lookups were made from, which is the view a host shows as this
   * layout's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout_ attributes then have no parent to
   * build layout params from, so the caller must supply params when adding the root somewhere.
   */
  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets the inflater build layout params for the root from
    // parent. The attach is left to the explicit addView below, so bind always receives the
    // layout's own root and never parent itself.
    View root = inflater.inflate(R.layout.fragment_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup so that, on the break, id still names the view that
    // failed. For example, if tv_label is absent, the eighteen earlier lookups pass, id holds
    // R.id.tv_label, the later four are skipped and the message names tv_label.
    missingId: {
      id = R.id.animation_view;
      // The result type of findChildViewById is inferred from the variable. A view with this id
      // but a different class therefore fails with ClassCastException here rather than returning
      // null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.barrier_info;
      Barrier barrierInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      id = R.id.container_activated;
      LinearLayout containerActivated = ViewBindings.findChildViewById(rootView, id);
      if (containerActivated == null) {
        break missingId;
      }

      id = R.id.container_contact;
      MaterialCardView containerContact = ViewBindings.findChildViewById(rootView, id);
      if (containerContact == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_info;
      MaterialCardView containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.container_minutes;
      LinearLayout containerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (containerMinutes == null) {
        break missingId;
      }

      id = R.id.container_modified;
      LinearLayout containerModified = ViewBindings.findChildViewById(rootView, id);
      if (containerModified == null) {
        break missingId;
      }

      id = R.id.container_rank;
      LinearLayout containerRank = ViewBindings.findChildViewById(rootView, id);
      if (containerRank == null) {
        break missingId;
      }

      id = R.id.container_score;
      LinearLayout containerScore = ViewBindings.findChildViewById(rootView, id);
      if (containerScore == null) {
        break missingId;
      }

      id = R.id.frame_loading;
      FrameLayout frameLoading = ViewBindings.findChildViewById(rootView, id);
      if (frameLoading == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      AppCompatImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_activated_count;
      AppCompatTextView tvActivatedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActivatedCount == null) {
        break missingId;
      }

      id = R.id.tv_campaign_title;
      AppCompatTextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_modified_at;
      AppCompatTextView tvModifiedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvModifiedAt == null) {
        break missingId;
      }

      id = R.id.tv_total_minutes;
      AppCompatTextView tvTotalMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMinutes == null) {
        break missingId;
      }

      id = R.id.tv_your_rank;
      AppCompatTextView tvYourRank = ViewBindings.findChildViewById(rootView, id);
      if (tvYourRank == null) {
        break missingId;
      }

      id = R.id.tv_your_score;
      AppCompatTextView tvYourScore = ViewBindings.findChildViewById(rootView, id);
      if (tvYourScore == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null views.
      return new FragmentCampaignBinding((ConstraintLayout) rootView, animationView, barrierInfo,
          containerActivated, containerContact, containerHeader, containerInfo, containerMinutes,
          containerModified, containerRank, containerScore, frameLoading, ivBack, ivBanner,
          ivContact, rvUsers, scrollView, tvActivatedCount, tvCampaignTitle, tvLabel, tvModifiedAt,
          tvTotalMinutes, tvYourRank, tvYourScore);
    }
    // getResourceName gives the id's full resource name, so the message names the exact layout id
    // that was missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, instead of at
    // some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
