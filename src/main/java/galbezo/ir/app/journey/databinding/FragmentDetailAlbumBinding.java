/*
 * Binds the views of the fragment_detail_album layout to typed fields, so callers reach each view
 * without doing their own id lookups. Callers get an instance from one of the inflate overloads,
 * which inflate the layout and pass the result to bind, or by calling bind directly on a view that
 * is already inflated. bind resolves every required child by id in a fixed order and only then
 * calls the private constructor, so an instance exists only when every listed view was found. All
 * fields are final and set once, so the binding keeps the views exactly as they were found at bind
 * time.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Implements ViewBinding so that code written against that interface can get the layout root
 * through getRoot without knowing this class.
 */
public final class FragmentDetailAlbumBinding implements ViewBinding {
  /**
   * The inflated layout root, private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is of another class fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationDownloadComplete;

  @NonNull
  public final LottieAnimationView animationLoadMore;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout btnDownload;

  @NonNull
  public final LinearLayout btnDownloaded;

  @NonNull
  public final LinearLayout btnDownloading;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final LinearLayout containerStats;

  /**
   * Declared as plain View, so any view class with the frame_anchor id satisfies bind. Every other
   * field needs its declared class or a subclass.
   */
  @NonNull
  public final View frameAnchor;

  @NonNull
  public final FrameLayout frameDownload;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownloadComplete;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvDownloadStatus;

  @NonNull
  public final AppCompatTextView tvLiked;

  @NonNull
  public final AppCompatTextView tvOtherSongs;

  @NonNull
  public final AppCompatTextView tvPlayed;

  @NonNull
  public final AppCompatTextView tvSinger;

  /**
   * Private so that instances come only from bind, which passes a non-null value for every
   * parameter. The constructor only stores the references and does no lookup or checking of its
   * own.
   */
  private FragmentDetailAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationDownloadComplete,
      @NonNull LottieAnimationView animationLoadMore, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout btnDownload, @NonNull LinearLayout btnDownloaded,
      @NonNull LinearLayout btnDownloading, @NonNull MaterialCardView containerAvatar,
      @NonNull LinearLayout containerStats, @NonNull View frameAnchor,
      @NonNull FrameLayout frameDownload, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivDownloadComplete,
      @NonNull AppCompatImageView ivLike, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvAlbumName,
      @NonNull AppCompatTextView tvDownloadStatus, @NonNull AppCompatTextView tvLiked,
      @NonNull AppCompatTextView tvOtherSongs, @NonNull AppCompatTextView tvPlayed,
      @NonNull AppCompatTextView tvSinger) {
    this.rootView = rootView;
    this.animationDownloadComplete = animationDownloadComplete;
    this.animationLoadMore = animationLoadMore;
    this.animationView = animationView;
    this.btnDownload = btnDownload;
    this.btnDownloaded = btnDownloaded;
    this.btnDownloading = btnDownloading;
    this.containerAvatar = containerAvatar;
    this.containerStats = containerStats;
    this.frameAnchor = frameAnchor;
    this.frameDownload = frameDownload;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDownloadComplete = ivDownloadComplete;
    this.ivLike = ivLike;
    this.motionLayout = motionLayout;
    this.rvList = rvList;
    this.tvAlbumName = tvAlbumName;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvLiked = tvLiked;
    this.tvOtherSongs = tvOtherSongs;
    this.tvPlayed = tvPlayed;
    this.tvSinger = tvSinger;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same object that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not resolved against any container and
    // nothing is attached. The caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so inflate returns the layout's own root and not
    // parent. When a parent is given it only supplies layout params. Attaching happens separately
    // below so that root stays the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_detail_album, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDetailAlbumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before it searches, so when a break leaves the block, id holds the id of
    // the first view not found and later views are never checked. Example: if both btn_download
    // and tv_singer are absent, the block stops at the fourth lookup and the message names only
    // btn_download.
    missingId: {
      id = R.id.animation_download_complete;
      // findChildViewById is generic, so its result is cast to LottieAnimationView at this
      // assignment. A view of another class under this id throws ClassCastException here instead
      // of taking the break.
      LottieAnimationView animationDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (animationDownloadComplete == null) {
        break missingId;
      }

      id = R.id.animation_load_more;
      LottieAnimationView animationLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadMore == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_download;
      LinearLayout btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_downloaded;
      LinearLayout btnDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloaded == null) {
        break missingId;
      }

      id = R.id.btn_downloading;
      LinearLayout btnDownloading = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloading == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_stats;
      LinearLayout containerStats = ViewBindings.findChildViewById(rootView, id);
      if (containerStats == null) {
        break missingId;
      }

      id = R.id.frame_anchor;
      View frameAnchor = ViewBindings.findChildViewById(rootView, id);
      if (frameAnchor == null) {
        break missingId;
      }

      id = R.id.frame_download;
      FrameLayout frameDownload = ViewBindings.findChildViewById(rootView, id);
      if (frameDownload == null) {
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

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.motion_layout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      AppCompatTextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      AppCompatTextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.tv_other_songs;
      AppCompatTextView tvOtherSongs = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSongs == null) {
        break missingId;
      }

      id = R.id.tv_played;
      AppCompatTextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is why each constructor
      // argument can be non-null.
      return new FragmentDetailAlbumBinding((ConstraintLayout) rootView,
          animationDownloadComplete, animationLoadMore, animationView, btnDownload, btnDownloaded,
          btnDownloading, containerAvatar, containerStats, frameAnchor, frameDownload, ivAvatar,
          ivBack, ivDownloadComplete, ivLike, motionLayout, rvList, tvAlbumName, tvDownloadStatus,
          tvLiked, tvOtherSongs, tvPlayed, tvSinger);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches here only through a break, so the exception always reports the first absent
    // view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
