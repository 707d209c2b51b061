/*
 * Wraps the video detail layout in an object with typed fields for its 28 required child views.
 * Among them are two Lottie animation views, an ExoPlayer PlayerView, a RecyclerView, a seek bar,
 * buttons, image views and text views. inflate builds R.layout.fragment_video_detail, adds it to a
 * parent if asked, and passes the root to bind. bind looks up each child by id in alphabetical
 * order, stops at the first one not found and throws a NullPointerException naming it. Only when
 * all views are found does it cast the root to RelativeLayout and call the private constructor,
 * whose final fields then stay tied to the views of that one inflation.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * No public field refers to this root. containerHeader and containerPlayer are other
   * RelativeLayouts that bind finds beneath it by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * animationPlayer and animationView share a type but come from different ids, animation_player
   * and animation_view. Swapping them in the constructor call would still compile but would bind
   * the wrong view.
   */
  @NonNull
  public final LottieAnimationView animationPlayer;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnBuySub;

  @NonNull
  public final AppCompatButton btnShowTones;

  @NonNull
  public final LinearLayout containerButtons;

  @NonNull
  public final ConstraintLayout containerDetail;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerNextVideo;

  @NonNull
  public final RelativeLayout containerPlayer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCloseNext;

  @NonNull
  public final AppCompatImageView ivNextVideo;

  @NonNull
  public final AppCompatImageView ivRetry;

  @NonNull
  public final AppCompatImageView ivVideoLike;

  @NonNull
  public final AppCompatImageView ivVideoMenu;

  @NonNull
  public final NestedScrollView nestedView;

  /**
   * Typed as the ExoPlayer UI PlayerView, so the layout must place exactly that class, or a
   * subclass, at player_view.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rvVideoList;

  /**
   * Declared as AppCompatSeekBar, so a plain SeekBar at sb_progress would fail the assignment cast
   * in bind.
   */
  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final AppCompatTextView tvDemo;

  @NonNull
  public final AppCompatTextView tvMoreVideos;

  @NonNull
  public final AppCompatTextView tvNextSinger;

  @NonNull
  public final AppCompatTextView tvNextTitle;

  @NonNull
  public final AppCompatTextView tvNextVideo;

  @NonNull
  public final AppCompatTextView tvVideoLiked;

  @NonNull
  public final AppCompatTextView tvVideoPlayed;

  @NonNull
  public final AppCompatTextView tvVideoSinger;

  @NonNull
  public final AppCompatTextView tvVideoTitle;

  /**
   * All 29 parameters are positional and many share a type. The argument list in bind must
   * therefore keep exactly this order, because the compiler cannot detect two swapped
   * AppCompatTextViews.
   */
  private FragmentVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationPlayer, @NonNull LottieAnimationView animationView,
      @NonNull AppCompatButton btnBuySub, @NonNull AppCompatButton btnShowTones,
      @NonNull LinearLayout containerButtons, @NonNull ConstraintLayout containerDetail,
      @NonNull RelativeLayout containerHeader, @NonNull ConstraintLayout containerNextVideo,
      @NonNull RelativeLayout containerPlayer, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCloseNext, @NonNull AppCompatImageView ivNextVideo,
      @NonNull AppCompatImageView ivRetry, @NonNull AppCompatImageView ivVideoLike,
      @NonNull AppCompatImageView ivVideoMenu, @NonNull NestedScrollView nestedView,
      @NonNull PlayerView playerView, @NonNull RecyclerView rvVideoList,
      @NonNull AppCompatSeekBar sbProgress, @NonNull AppCompatTextView tvDemo,
      @NonNull AppCompatTextView tvMoreVideos, @NonNull AppCompatTextView tvNextSinger,
      @NonNull AppCompatTextView tvNextTitle, @NonNull AppCompatTextView tvNextVideo,
      @NonNull AppCompatTextView tvVideoLiked, @NonNull AppCompatTextView tvVideoPlayed,
      @NonNull AppCompatTextView tvVideoSinger, @NonNull AppCompatTextView tvVideoTitle) {
    this.rootView = rootView;
    this.animationPlayer = animationPlayer;
    this.animationView = animationView;
    this.btnBuySub = btnBuySub;
    this.btnShowTones = btnShowTones;
    this.containerButtons = containerButtons;
    this.containerDetail = containerDetail;
    this.containerHeader = containerHeader;
    this.containerNextVideo = containerNextVideo;
    this.containerPlayer = containerPlayer;
    this.ivBack = ivBack;
    this.ivCloseNext = ivCloseNext;
    this.ivNextVideo = ivNextVideo;
    this.ivRetry = ivRetry;
    this.ivVideoLike = ivVideoLike;
    this.ivVideoMenu = ivVideoMenu;
    this.nestedView = nestedView;
    this.playerView = playerView;
    this.rvVideoList = rvVideoList;
    this.sbProgress = sbProgress;
    this.tvDemo = tvDemo;
    this.tvMoreVideos = tvMoreVideos;
    this.tvNextSinger = tvNextSinger;
    this.tvNextTitle = tvNextTitle;
    this.tvNextVideo = tvNextVideo;
    this.tvVideoLiked = tvVideoLiked;
    this.tvVideoPlayed = tvVideoPlayed;
    this.tvVideoSinger = tvVideoSinger;
    this.tvVideoTitle = tvVideoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so the root's layout_ attributes are not turned into layout
    // params and the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, and false leaves the
    // attaching to addView below. That call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any lookup jump straight to the error path with break, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      id = R.id.animation_player;
      // findChildViewById searches only the root's descendants, checking each child in order, and
      // returns the first match. If an id appears twice, the earlier copy is the one bound.
      LottieAnimationView animationPlayer = ViewBindings.findChildViewById(rootView, id);
      if (animationPlayer == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_buy_sub;
      AppCompatButton btnBuySub = ViewBindings.findChildViewById(rootView, id);
      if (btnBuySub == null) {
        break missingId;
      }

      id = R.id.btn_show_tones;
      AppCompatButton btnShowTones = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTones == null) {
        break missingId;
      }

      id = R.id.container_buttons;
      LinearLayout containerButtons = ViewBindings.findChildViewById(rootView, id);
      if (containerButtons == null) {
        break missingId;
      }

      id = R.id.container_detail;
      // These nested ConstraintLayouts are found by id, unlike the root, which is only cast and
      // never looked up.
      ConstraintLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_next_video;
      ConstraintLayout containerNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (containerNextVideo == null) {
        break missingId;
      }

      id = R.id.container_player;
      RelativeLayout containerPlayer = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close_next;
      AppCompatImageView ivCloseNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNext == null) {
        break missingId;
      }

      id = R.id.iv_next_video;
      AppCompatImageView ivNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivNextVideo == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      AppCompatImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.iv_video_like;
      AppCompatImageView ivVideoLike = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoLike == null) {
        break missingId;
      }

      id = R.id.iv_video_menu;
      AppCompatImageView ivVideoMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoMenu == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // If the layout places a different class at player_view, this assignment throws
      // ClassCastException instead of taking the missing-view path.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_video_list;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      AppCompatSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_demo;
      AppCompatTextView tvDemo = ViewBindings.findChildViewById(rootView, id);
      if (tvDemo == null) {
        break missingId;
      }

      id = R.id.tv_more_videos;
      AppCompatTextView tvMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVideos == null) {
        break missingId;
      }

      id = R.id.tv_next_singer;
      AppCompatTextView tvNextSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSinger == null) {
        break missingId;
      }

      id = R.id.tv_next_title;
      AppCompatTextView tvNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTitle == null) {
        break missingId;
      }

      id = R.id.tv_next_video;
      AppCompatTextView tvNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvNextVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_liked;
      AppCompatTextView tvVideoLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoLiked == null) {
        break missingId;
      }

      id = R.id.tv_video_played;
      AppCompatTextView tvVideoPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayed == null) {
        break missingId;
      }

      id = R.id.tv_video_singer;
      AppCompatTextView tvVideoSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoSinger == null) {
        break missingId;
      }

      id = R.id.tv_video_title;
      AppCompatTextView tvVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views. The root is cast here, so a root that is
      // not a RelativeLayout still lets missing views be reported first.
      return new FragmentVideoDetailBinding((RelativeLayout) rootView, animationPlayer,
          animationView, btnBuySub, btnShowTones, containerButtons, containerDetail,
          containerHeader, containerNextVideo, containerPlayer, ivBack, ivCloseNext, ivNextVideo,
          ivRetry, ivVideoLike, ivVideoMenu, nestedView, playerView, rvVideoList, sbProgress, tvDemo,
          tvMoreVideos, tvNextSinger, tvNextTitle, tvNextVideo, tvVideoLiked, tvVideoPlayed,
          tvVideoSinger, tvVideoTitle);
    }
    // For example, if only tv_video_title, the last lookup, is absent, all 27 earlier lookups
    // succeed first. id still holds R.id.tv_video_title, and it becomes
    // "<package>:id/tv_video_title" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
