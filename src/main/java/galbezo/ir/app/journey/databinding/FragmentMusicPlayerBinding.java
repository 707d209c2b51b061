/*
 * Binds the music player screen's layout to typed references, so other code can reach each widget
 * without looking it up by id. Either inflate overload inflates R.layout.fragment_music_player and
 * passes the root to bind. bind can also be called directly on a view that was inflated elsewhere.
 * bind resolves each child id in a fixed order, then either builds the object from all of them or
 * throws, naming the first id it did not find. An instance holds no state besides these view
 * references.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Every public field is final and set once in the constructor, so a binding never changes which
 * views it points to; binding a freshly inflated tree needs a new instance from inflate or bind.
 */
public final class FragmentMusicPlayerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout; it is the same object that bind also stores in containerBackground.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationDownload;

  @NonNull
  public final AppCompatTextView btnSubscribe;

  /**
   * Not found by id: bind fills it with the root view itself, so this field and getRoot() refer to
   * one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerBackground;

  @NonNull
  public final ConstraintLayout containerDemo;

  @NonNull
  public final LinearLayout containerStats;

  @NonNull
  public final FrameLayout frameAnchor;

  @NonNull
  public final MaterialCardView frameAvatar;

  @NonNull
  public final FrameLayout frameDownload;

  @NonNull
  public final LinearLayout frameTones;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivDownloadComplete;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivMotion;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPlaylist;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivRepeat;

  @NonNull
  public final AppCompatImageView ivShuffle;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final MotionLayout motionLike;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  @NonNull
  public final RecyclerView rvPlaylist;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final AppCompatTextView tvDemo;

  @NonNull
  public final AppCompatTextView tvLiked;

  @NonNull
  public final AppCompatTextView tvOtherSongs;

  @NonNull
  public final AppCompatTextView tvPassedTime;

  @NonNull
  public final AppCompatTextView tvPlayed;

  @NonNull
  public final AppCompatTextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Private so that instances only come from bind, which reaches this call only after every lookup
   * has returned a view; the body just stores each argument in the field of the same name.
   */
  private FragmentMusicPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationDownload, @NonNull AppCompatTextView btnSubscribe,
      @NonNull ConstraintLayout containerBackground, @NonNull ConstraintLayout containerDemo,
      @NonNull LinearLayout containerStats, @NonNull FrameLayout frameAnchor,
      @NonNull MaterialCardView frameAvatar, @NonNull FrameLayout frameDownload,
      @NonNull LinearLayout frameTones, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDownload, @NonNull AppCompatImageView ivDownloadComplete,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivMotion, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPlaylist, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivRepeat, @NonNull AppCompatImageView ivShuffle,
      @NonNull AppCompatImageView ivToggle, @NonNull LottieAnimationView loadingView,
      @NonNull MotionLayout motionLike, @NonNull CircularProgressIndicator progressDownload,
      @NonNull RecyclerView rvPlaylist, @NonNull AppCompatSeekBar seekBar,
      @NonNull AppCompatTextView tvDemo, @NonNull AppCompatTextView tvLiked,
      @NonNull AppCompatTextView tvOtherSongs, @NonNull AppCompatTextView tvPassedTime,
      @NonNull AppCompatTextView tvPlayed, @NonNull AppCompatTextView tvRepeat,
      @NonNull AppCompatTextView tvSinger, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalTime) {
    this.rootView = rootView;
    this.animationDownload = animationDownload;
    this.btnSubscribe = btnSubscribe;
    this.containerBackground = containerBackground;
    this.containerDemo = containerDemo;
    this.containerStats = containerStats;
    this.frameAnchor = frameAnchor;
    this.frameAvatar = frameAvatar;
    this.frameDownload = frameDownload;
    this.frameTones = frameTones;
    this.header = header;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivDownloadComplete = ivDownloadComplete;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivMotion = ivMotion;
    this.ivNext = ivNext;
    this.ivPlaylist = ivPlaylist;
    this.ivPrevious = ivPrevious;
    this.ivRepeat = ivRepeat;
    this.ivShuffle = ivShuffle;
    this.ivToggle = ivToggle;
    this.loadingView = loadingView;
    this.motionLike = motionLike;
    this.progressDownload = progressDownload;
    this.rvPlaylist = rvPlaylist;
    this.seekBar = seekBar;
    this.tvDemo = tvDemo;
    this.tvLiked = tvLiked;
    this.tvOtherSongs = tvOtherSongs;
    this.tvPassedTime = tvPassedTime;
    this.tvPlayed = tvPlayed;
    this.tvRepeat = tvRepeat;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's own layout parameters and
   * nothing is attached; the caller is left to place getRoot() in a container.
   */
  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added to it with
   * addView; when it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout parameters for the
    // root from parent, while leaving the attach step to the branch below, so the returned view is
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_music_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means inflated roots and roots supplied by a caller go through the same
    // id checks.
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout because it is cast to that type; a root of
   * another type fails with ClassCastException at the first cast, after the lookups before it have
   * succeeded.
   */
  @NonNull
  public static FragmentMusicPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break missingId skips the remaining
    // lookups and the return, landing on the error code after the block while id still holds the
    // id just tried.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one missing id is reported;
      // e.g. if iv_like and tv_title are both absent, id equals R.id.iv_like when the block exits,
      // and only that id is named.
      id = R.id.animation_download;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; the result is cast to the declared type, so a view of another class under this id
      // raises ClassCastException instead of the missing-view error.
      LottieAnimationView animationDownload = ViewBindings.findChildViewById(rootView, id);
      if (animationDownload == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      AppCompatTextView btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // Taken from the root itself instead of a lookup, so no null check applies here; this cast
      // is where a root that is not a ConstraintLayout fails.
      ConstraintLayout containerBackground = (ConstraintLayout) rootView;

      id = R.id.container_demo;
      ConstraintLayout containerDemo = ViewBindings.findChildViewById(rootView, id);
      if (containerDemo == null) {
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

      id = R.id.frame_avatar;
      MaterialCardView frameAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frameAvatar == null) {
        break missingId;
      }

      id = R.id.frame_download;
      FrameLayout frameDownload = ViewBindings.findChildViewById(rootView, id);
      if (frameDownload == null) {
        break missingId;
      }

      id = R.id.frame_tones;
      LinearLayout frameTones = ViewBindings.findChildViewById(rootView, id);
      if (frameTones == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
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

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_motion;
      AppCompatImageView ivMotion = ViewBindings.findChildViewById(rootView, id);
      if (ivMotion == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_playlist;
      AppCompatImageView ivPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylist == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      AppCompatImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_shuffle;
      AppCompatImageView ivShuffle = ViewBindings.findChildViewById(rootView, id);
      if (ivShuffle == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.motion_like;
      MotionLayout motionLike = ViewBindings.findChildViewById(rootView, id);
      if (motionLike == null) {
        break missingId;
      }

      id = R.id.progress_download;
      CircularProgressIndicator progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.rv_playlist;
      RecyclerView rvPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaylist == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      AppCompatTextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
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

      id = R.id.tv_passed_time;
      AppCompatTextView tvPassedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPassedTime == null) {
        break missingId;
      }

      id = R.id.tv_played;
      AppCompatTextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      AppCompatTextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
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

      id = R.id.tv_total_time;
      AppCompatTextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which is what lets every constructor
      // parameter be non-null.
      return new FragmentMusicPlayerBinding((ConstraintLayout) rootView, animationDownload,
          btnSubscribe, containerBackground, containerDemo, containerStats, frameAnchor,
          frameAvatar, frameDownload, frameTones, header, ivAvatar, ivBack, ivDownload,
          ivDownloadComplete, ivLike, ivMenu, ivMotion, ivNext, ivPlaylist, ivPrevious, ivRepeat,
          ivShuffle, ivToggle, loadingView, motionLike, progressDownload, rvPlaylist, seekBar,
          tvDemo, tvLiked, tvOtherSongs, tvPassedTime, tvPlayed, tvRepeat, tvSinger, tvTitle,
          tvTotalTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a missing view surfaces
    // at bind time instead of at the first use of its field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
