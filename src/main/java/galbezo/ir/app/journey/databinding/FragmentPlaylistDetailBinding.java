/*
 * Turns the playlist-detail layout into one object of typed view references. inflate builds the
 * tree from R.layout.fragment_playlist_detail and passes its root to bind. bind resolves each
 * required descendant by ID and hands the results to the private constructor, which stores them in
 * final fields. Callers can also call bind directly on a tree inflated elsewhere. Either way, an
 * instance exists only when every lookup succeeded, so its fields are never null and never change
 * afterwards.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. The class is final
 * and its only constructor is private, so bind is the single way to obtain an instance.
 */
public final class FragmentPlaylistDetailBinding implements ViewBinding {
  /**
   * This is the very view handed to bind, cast to ConstraintLayout, and it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field holds the first descendant of the root that carries the matching R.id,
   * as found by ViewBindings.findChildViewById.
   */
  @NonNull
  public final LottieAnimationView animationDownloadComplete;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final ConstraintLayout containerDescription;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final LinearLayout containerPlayAll;

  @NonNull
  public final ConstraintLayout containerPlaylistDetails;

  @NonNull
  public final LinearLayout containerPrivateStatus;

  @NonNull
  public final LinearLayout containerShare;

  @NonNull
  public final LinearLayout containerStats;

  @NonNull
  public final FrameLayout frameAnchor;

  @NonNull
  public final LinearLayout frameDownload;

  @NonNull
  public final LinearLayout frameDownloaded;

  @NonNull
  public final LinearLayout frameDownloading;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownloadComplete;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final AppCompatImageView ivPlayAll;

  @NonNull
  public final AppCompatImageView ivPlaylistLock;

  @NonNull
  public final MotionLayout motionLike;

  /**
   * bind only locates this RecyclerView; nothing here sets an adapter or a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvCreator;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvFollowPlaylist;

  @NonNull
  public final AppCompatTextView tvLiked;

  @NonNull
  public final AppCompatTextView tvPlaylistName;

  @NonNull
  public final AppCompatTextView tvPrivateState;

  @NonNull
  public final AppCompatTextView tvSongCount;

  @NonNull
  public final AppCompatTextView tvTotalDuration;

  /**
   * Only stores references and does no lookup or null check of its own. It relies on bind having
   * verified every argument, which is why it stays private.
   */
  private FragmentPlaylistDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationDownloadComplete,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView containerAvatar,
      @NonNull ConstraintLayout containerDescription, @NonNull RelativeLayout containerHeader,
      @NonNull LinearLayout containerPlayAll, @NonNull ConstraintLayout containerPlaylistDetails,
      @NonNull LinearLayout containerPrivateStatus, @NonNull LinearLayout containerShare,
      @NonNull LinearLayout containerStats, @NonNull FrameLayout frameAnchor,
      @NonNull LinearLayout frameDownload, @NonNull LinearLayout frameDownloaded,
      @NonNull LinearLayout frameDownloading, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDownloadComplete,
      @NonNull AppCompatImageView ivMotion, @NonNull AppCompatImageView ivPlayAll,
      @NonNull AppCompatImageView ivPlaylistLock, @NonNull MotionLayout motionLike,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvCreator, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvEmpty, @NonNull AppCompatTextView tvFollowPlaylist,
      @NonNull AppCompatTextView tvLiked, @NonNull AppCompatTextView tvPlaylistName,
      @NonNull AppCompatTextView tvPrivateState, @NonNull AppCompatTextView tvSongCount,
      @NonNull AppCompatTextView tvTotalDuration) {
    this.rootView = rootView;
    this.animationDownloadComplete = animationDownloadComplete;
    this.animationView = animationView;
    this.containerAvatar = containerAvatar;
    this.containerDescription = containerDescription;
    this.containerHeader = containerHeader;
    this.containerPlayAll = containerPlayAll;
    this.containerPlaylistDetails = containerPlaylistDetails;
    this.containerPrivateStatus = containerPrivateStatus;
    this.containerShare = containerShare;
    this.containerStats = containerStats;
    this.frameAnchor = frameAnchor;
    this.frameDownload = frameDownload;
    this.frameDownloaded = frameDownloaded;
    this.frameDownloading = frameDownloading;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDownloadComplete = ivDownloadComplete;
    this.ivMotion = ivMotion;
    this.ivPlayAll = ivPlayAll;
    this.ivPlaylistLock = ivPlaylistLock;
    this.motionLike = motionLike;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvCreator = tvCreator;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvFollowPlaylist = tvFollowPlaylist;
    this.tvLiked = tvLiked;
    this.tvPlaylistName = tvPlaylistName;
    this.tvPrivateState = tvPrivateState;
    this.tvSongCount = tvSongCount;
    this.tvTotalDuration = tvTotalDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the public fields all lie beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, LayoutInflater does not turn the root's own
    // layout_ attributes into layout params. They take effect only once the caller adds the view
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params for the root.
    // Attachment is always false here and is done by hand below, so bind gets the inflated root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_playlist_detail, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so attaching
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so when a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * The root must be a ViewGroup: findChildViewById searches only its children and their subtrees
   * and returns null for a plain View, which would be reported as the first ID being missing.
   * Lookups run in a fixed order and stop at the first failure, so only one missing ID is reported
   * even when several are absent.
   */
  @NonNull
  public static FragmentPlaylistDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block
    // early.
    missingId: {
      // id is set before each lookup rather than after, so at a break it still holds the ID that
      // just failed. For example, if animation_view is absent, id equals R.id.animation_view when
      // control leaves the block.
      id = R.id.animation_download_complete;
      // The result type is inferred from the local's declared type. A view with the right ID but a
      // different class therefore fails here with ClassCastException, not with the missing-view
      // error.
      LottieAnimationView animationDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (animationDownloadComplete == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_description;
      ConstraintLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_play_all;
      LinearLayout containerPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayAll == null) {
        break missingId;
      }

      id = R.id.container_playlist_details;
      ConstraintLayout containerPlaylistDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaylistDetails == null) {
        break missingId;
      }

      id = R.id.container_private_status;
      LinearLayout containerPrivateStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivateStatus == null) {
        break missingId;
      }

      id = R.id.container_share;
      LinearLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.container_stats;
      LinearLayout containerStats = ViewBindings.findChildViewById(rootView, id);
      if (containerStats == null) {
        break missingId;
      }

      id = R.id.frame_anchor;
      FrameLayout frameAnchor = ViewBindings.findChildViewById(rootView, id);
      if (frameAnchor == null) {
        break missingId;
      }

      id = R.id.frame_download;
      LinearLayout frameDownload = ViewBindings.findChildViewById(rootView, id);
      if (frameDownload == null) {
        break missingId;
      }

      id = R.id.frame_downloaded;
      LinearLayout frameDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (frameDownloaded == null) {
        break missingId;
      }

      id = R.id.frame_downloading;
      LinearLayout frameDownloading = ViewBindings.findChildViewById(rootView, id);
      if (frameDownloading == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download_complete;
      AppCompatImageView ivDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadComplete == null) {
        break missingId;
      }

      id = R.id.iv_motion;
      AppCompatImageView ivMotion = ViewBindings.findChildViewById(rootView, id);
      if (ivMotion == null) {
        break missingId;
      }

      id = R.id.iv_play_all;
      AppCompatImageView ivPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayAll == null) {
        break missingId;
      }

      id = R.id.iv_playlist_lock;
      AppCompatImageView ivPlaylistLock = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistLock == null) {
        break missingId;
      }

      id = R.id.motion_like;
      MotionLayout motionLike = ViewBindings.findChildViewById(rootView, id);
      if (motionLike == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The lookups search the whole subtree under each child, so a view nested inside this scroll
      // view is found just like a direct child, whatever its depth.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_creator;
      AppCompatTextView tvCreator = ViewBindings.findChildViewById(rootView, id);
      if (tvCreator == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      // R.id constants are app-wide, so the songs layout uses the same tv_empty ID. Here it is
      // only searched for beneath this root.
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_follow_playlist;
      AppCompatTextView tvFollowPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPlaylist == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      AppCompatTextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      AppCompatTextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      id = R.id.tv_private_state;
      AppCompatTextView tvPrivateState = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateState == null) {
        break missingId;
      }

      id = R.id.tv_song_count;
      AppCompatTextView tvSongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSongCount == null) {
        break missingId;
      }

      id = R.id.tv_total_duration;
      AppCompatTextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and only after
      // all lookups have succeeded. The arguments must follow the constructor's parameter order:
      // many neighbours share a type, so a swapped pair would still compile.
      return new FragmentPlaylistDetailBinding((ConstraintLayout) rootView,
          animationDownloadComplete, animationView, containerAvatar, containerDescription,
          containerHeader, containerPlayAll, containerPlaylistDetails, containerPrivateStatus,
          containerShare, containerStats, frameAnchor, frameDownload, frameDownloaded,
          frameDownloading, ivAvatar, ivBack, ivDownloadComplete, ivMotion, ivPlayAll,
          ivPlaylistLock, motionLike, rvList, scrollView, tvCreator, tvDescription, tvEmpty,
          tvFollowPlaylist, tvLiked, tvPlaylistName, tvPrivateState, tvSongCount, tvTotalDuration);
    }
    // getResourceName gives the ID in full package:type/entry form, so the message names the exact
    // ID that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
