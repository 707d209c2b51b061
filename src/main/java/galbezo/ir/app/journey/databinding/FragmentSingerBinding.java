/*
 * Binds the fragment_singer layout: under a ConstraintLayout root it finds a MotionLayout, artist
 * image and name, follow and stats frames, a shadow view, liked and played counters, a back icon,
 * a list and an animation view. The two inflate methods produce the root and hand it to bind. bind
 * looks up thirteen ids in a fixed order and constructs the instance only after all are found. A
 * failed lookup throws with the name of the first missing id, so a returned binding never holds a
 * null view.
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

public final class FragmentSingerBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. It is a separate view from motionLayout, which is one of the
   * children looked up below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final FrameLayout containerStats;

  @NonNull
  public final FrameLayout frameFollowSinger;

  /**
   * Typed as plain View, so any kind of view with the id frame_shadow satisfies the lookup.
   */
  @NonNull
  public final View frameShadow;

  @NonNull
  public final LinearLayout frameStatsDetail;

  @NonNull
  public final AppCompatImageView ivArtistImage;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Found by id like any other child, so it must be a MotionLayout or a subclass located under the
   * root.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvArtistName;

  @NonNull
  public final AppCompatTextView tvFollowSinger;

  @NonNull
  public final AppCompatTextView tvLiked;

  @NonNull
  public final AppCompatTextView tvPlayed;

  /**
   * Private; bind calls it only after each of its thirteen child lookups has returned non-null.
   */
  private FragmentSingerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull FrameLayout containerStats,
      @NonNull FrameLayout frameFollowSinger, @NonNull View frameShadow,
      @NonNull LinearLayout frameStatsDetail, @NonNull AppCompatImageView ivArtistImage,
      @NonNull AppCompatImageView ivBack, @NonNull MotionLayout motionLayout,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvArtistName,
      @NonNull AppCompatTextView tvFollowSinger, @NonNull AppCompatTextView tvLiked,
      @NonNull AppCompatTextView tvPlayed) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerStats = containerStats;
    this.frameFollowSinger = frameFollowSinger;
    this.frameShadow = frameShadow;
    this.frameStatsDetail = frameStatsDetail;
    this.ivArtistImage = ivArtistImage;
    this.ivBack = ivBack;
    this.motionLayout = motionLayout;
    this.rvList = rvList;
    this.tvArtistName = tvArtistName;
    this.tvFollowSinger = tvFollowSinger;
    this.tvLiked = tvLiked;
    this.tvPlayed = tvPlayed;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed for callers that need the root
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the inflated root. A non-null parent only contributes
    // layout params here; attaching waits for the next step.
    View root = inflater.inflate(R.layout.fragment_singer, parent, false);
    if (attachToParent) {
      // Calls addView on parent, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast before the constructor throws
   * ClassCastException. Each found view must also be assignable to its variable type; for
   * frame_shadow any View passes.
   */
  @NonNull
  public static FragmentSingerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      // Thirteen lookups, each setting id before it searches. A null result breaks out at once, so
      // lookups after the first missing view never run.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_stats;
      FrameLayout containerStats = ViewBindings.findChildViewById(rootView, id);
      if (containerStats == null) {
        break missingId;
      }

      id = R.id.frame_follow_singer;
      FrameLayout frameFollowSinger = ViewBindings.findChildViewById(rootView, id);
      if (frameFollowSinger == null) {
        break missingId;
      }

      id = R.id.frame_shadow;
      View frameShadow = ViewBindings.findChildViewById(rootView, id);
      if (frameShadow == null) {
        break missingId;
      }

      // frame_stats_detail must be a LinearLayout, while the nearby container_stats and
      // frame_follow_singer must be FrameLayouts.
      id = R.id.frame_stats_detail;
      LinearLayout frameStatsDetail = ViewBindings.findChildViewById(rootView, id);
      if (frameStatsDetail == null) {
        break missingId;
      }

      id = R.id.iv_artist_image;
      AppCompatImageView ivArtistImage = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // motion_layout is searched under the root like the other ids. A motion_layout placed
      // elsewhere than under this root would not be found.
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

      id = R.id.tv_artist_name;
      AppCompatTextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tv_follow_singer;
      AppCompatTextView tvFollowSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSinger == null) {
        break missingId;
      }

      id = R.id.tv_liked;
      AppCompatTextView tvLiked = ViewBindings.findChildViewById(rootView, id);
      if (tvLiked == null) {
        break missingId;
      }

      id = R.id.tv_played;
      AppCompatTextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views, so no constructor argument is
      // null.
      return new FragmentSingerBinding((ConstraintLayout) rootView, animationView, containerStats,
          frameFollowSinger, frameShadow, frameStatsDetail, ivArtistImage, ivBack, motionLayout,
          rvList, tvArtistName, tvFollowSinger, tvLiked, tvPlayed);
    }
    // If, say, tv_liked is missing, id holds R.id.tv_liked at this point, and getResourceName
    // gives its package:id/tv_liked form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the name of one view only: the first missing one in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
