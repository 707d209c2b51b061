/*
 * Gives typed, non-null references to the nineteen child views of the song-cut player layout under
 * its ConstraintLayout root. These include an animation view, a seek bar, time and title texts,
 * and several image controls. inflate builds the tree and calls bind. bind fetches every child by
 * ID in a fixed order and throws at the first one missing. When all are present, it casts the root
 * and passes everything to the private constructor. The object holds only these references.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSongCutPlayerBinding implements ViewBinding {
  /**
   * The layout's top view. Unlike in the bottom-sheet bindings, no field aliases it: every public
   * field below comes from a child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView is the animation view class from the Lottie library. It is found here like
   * any other child, by ID.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView btnSelectRbt;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * Although this is also a ConstraintLayout, bind finds it by ID beneath the root, so it is a
   * different object from rootView.
   */
  @NonNull
  public final ConstraintLayout containerBackground;

  @NonNull
  public final RelativeLayout containerDetail;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPrevious;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * ivSubscribed and tvSubscribed are separate views with separate IDs. Changing one does not
   * touch the other.
   */
  @NonNull
  public final AppCompatImageView ivSubscribed;

  @NonNull
  public final AppCompatImageView ivToggle;

  /**
   * The seek bar sits between the image lookups and the time texts in bind's order. So if it and
   * tv_passed_time are both missing, sb_progress is the one reported.
   */
  @NonNull
  public final AppCompatSeekBar sbProgress;

  @NonNull
  public final AppCompatTextView tvPassedTime;

  @NonNull
  public final AppCompatTextView tvSingerName;

  @NonNull
  public final AppCompatTextView tvSubscribed;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTotalTime;

  /**
   * Called only by bind after all nineteen lookups succeed, so each final field is non-null from
   * construction on.
   */
  private FragmentSongCutPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView btnSelectRbt,
      @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout containerBackground,
      @NonNull RelativeLayout containerDetail, @NonNull RelativeLayout containerHeader,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivPrevious,
      @NonNull AppCompatImageView ivShare, @NonNull AppCompatImageView ivSubscribed,
      @NonNull AppCompatImageView ivToggle, @NonNull AppCompatSeekBar sbProgress,
      @NonNull AppCompatTextView tvPassedTime, @NonNull AppCompatTextView tvSingerName,
      @NonNull AppCompatTextView tvSubscribed, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTotalTime) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnSelectRbt = btnSelectRbt;
    this.containerAvatar = containerAvatar;
    this.containerBackground = containerBackground;
    this.containerDetail = containerDetail;
    this.containerHeader = containerHeader;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.ivShare = ivShare;
    this.ivSubscribed = ivSubscribed;
    this.ivToggle = ivToggle;
    this.sbProgress = sbProgress;
    this.tvPassedTime = tvPassedTime;
    this.tvSingerName = tvSingerName;
    this.tvSubscribed = tvSubscribed;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSongCutPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSongCutPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout parameters here. Attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_song_cut_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSongCutPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. Because id is assigned just before
    // every lookup, the throw after the block can name exactly the view that was not found. Only
    // the first missing view in this order is ever reported.
    missingId: {
      id = R.id.animation_view;
      // The lookup is generic, so the local's declared type sets the cast. A view with the right
      // ID but the wrong class throws ClassCastException here instead of yielding null.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_select_rbt;
      AppCompatTextView btnSelectRbt = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectRbt == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_background;
      // Searched under rootView, not taken from it. The root cannot satisfy this lookup even
      // though it has the same class.
      ConstraintLayout containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

      id = R.id.container_detail;
      RelativeLayout containerDetail = ViewBindings.findChildViewById(rootView, id);
      if (containerDetail == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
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

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      AppCompatImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_subscribed;
      AppCompatImageView ivSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribed == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      AppCompatSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_passed_time;
      AppCompatTextView tvPassedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPassedTime == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      AppCompatTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_subscribed;
      AppCompatTextView tvSubscribed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribed == null) {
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

      // The root is cast only here, after all lookups. So a root that is not a ConstraintLayout
      // throws ClassCastException only when every child was found.
      return new FragmentSongCutPlayerBinding((ConstraintLayout) rootView, animationView,
          btnSelectRbt, containerAvatar, containerBackground, containerDetail, containerHeader,
          ivAvatar, ivBack, ivNext, ivPrevious, ivShare, ivSubscribed, ivToggle, sbProgress,
          tvPassedTime, tvSingerName, tvSubscribed, tvTitle, tvTotalTime);
    }
    // getResourceName gives the package:type/entry form of the ID, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
