/*
 * Binds the dialog_station_detail layout to typed references to its root ConstraintLayout and
 * twenty child views. The views include Lottie animations, a Material card, a circular progress
 * indicator, a seek bar, image and text views, and an EqualizerView. Both inflate overloads end in
 * bind, which resolves the ids one at a time in a fixed order. The object is constructed only
 * after the last lookup succeeds. The first unresolved id aborts binding with a
 * NullPointerException, so a returned instance has no null field.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import galbezo.ir.app.journey.util.view.EqualizerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DialogStationDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationDownloadComplete;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout btnDownloadCurrentMedia;

  @NonNull
  public final MaterialCardView btnRadioOff;

  /**
   * A ConstraintLayout found among the root's descendants, so it is always a different object from
   * rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout containerBanner;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBanner;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivDownloadComplete;

  /**
   * Typed as the app's EqualizerView. The assignment in bind casts to that class, so a view with
   * this id of another class throws ClassCastException instead of binding.
   */
  @NonNull
  public final EqualizerView ivEqualizer;

  @NonNull
  public final AppCompatImageView ivStationMenu;

  @NonNull
  public final AppCompatImageView ivStationShare;

  @NonNull
  public final CircularProgressIndicator progressDownload;

  @NonNull
  public final AppCompatSeekBar seekBarPlayer;

  @NonNull
  public final AppCompatTextView tvDownloadStatus;

  @NonNull
  public final AppCompatTextView tvSingerName;

  @NonNull
  public final AppCompatTextView tvSongName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which passes views already checked to be non-null.
   * The arguments follow the order of the fields.
   */
  private DialogStationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationDownloadComplete,
      @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout btnDownloadCurrentMedia, @NonNull MaterialCardView btnRadioOff,
      @NonNull ConstraintLayout containerBanner, @NonNull RelativeLayout containerHeader,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBanner, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivDownloadComplete, @NonNull EqualizerView ivEqualizer,
      @NonNull AppCompatImageView ivStationMenu, @NonNull AppCompatImageView ivStationShare,
      @NonNull CircularProgressIndicator progressDownload,
      @NonNull AppCompatSeekBar seekBarPlayer, @NonNull AppCompatTextView tvDownloadStatus,
      @NonNull AppCompatTextView tvSingerName, @NonNull AppCompatTextView tvSongName,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationDownloadComplete = animationDownloadComplete;
    this.animationView = animationView;
    this.btnDownloadCurrentMedia = btnDownloadCurrentMedia;
    this.btnRadioOff = btnRadioOff;
    this.containerBanner = containerBanner;
    this.containerHeader = containerHeader;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivDownload = ivDownload;
    this.ivDownloadComplete = ivDownloadComplete;
    this.ivEqualizer = ivEqualizer;
    this.ivStationMenu = ivStationMenu;
    this.ivStationShare = ivStationShare;
    this.progressDownload = progressDownload;
    this.seekBarPlayer = seekBarPlayer;
    this.tvDownloadStatus = tvDownloadStatus;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached tree. Without a parent, the root's XML layout params are
    // dropped, and the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params while the returned view stays the
    // layout root. The optional attach is done separately by addView below.
    View root = inflater.inflate(R.layout.dialog_station_detail, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names only
      // the earliest. For example, if both animation_download_complete and tv_title are missing,
      // the message mentions animation_download_complete.
      id = R.id.animation_download_complete;
      LottieAnimationView animationDownloadComplete = ViewBindings.findChildViewById(rootView, id);
      if (animationDownloadComplete == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_download_current_media;
      LinearLayout btnDownloadCurrentMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCurrentMedia == null) {
        break missingId;
      }

      id = R.id.btn_radio_off;
      MaterialCardView btnRadioOff = ViewBindings.findChildViewById(rootView, id);
      if (btnRadioOff == null) {
        break missingId;
      }

      id = R.id.container_banner;
      ConstraintLayout containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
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

      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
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

      id = R.id.iv_equalizer;
      EqualizerView ivEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (ivEqualizer == null) {
        break missingId;
      }

      id = R.id.iv_station_menu;
      AppCompatImageView ivStationMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMenu == null) {
        break missingId;
      }

      id = R.id.iv_station_share;
      AppCompatImageView ivStationShare = ViewBindings.findChildViewById(rootView, id);
      if (ivStationShare == null) {
        break missingId;
      }

      id = R.id.progress_download;
      CircularProgressIndicator progressDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressDownload == null) {
        break missingId;
      }

      id = R.id.seek_bar_player;
      AppCompatSeekBar seekBarPlayer = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPlayer == null) {
        break missingId;
      }

      id = R.id.tv_download_status;
      AppCompatTextView tvDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatus == null) {
        break missingId;
      }

      id = R.id.tv_singer_name;
      AppCompatTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null. The root is cast only here, so a
      // root of another type fails after the child lookups rather than before them.
      return new DialogStationDetailBinding((ConstraintLayout) rootView, animationDownloadComplete,
          animationView, btnDownloadCurrentMedia, btnRadioOff, containerBanner, containerHeader,
          ivAvatar, ivBack, ivBanner, ivDownload, ivDownloadComplete, ivEqualizer, ivStationMenu,
          ivStationShare, progressDownload, seekBarPlayer, tvDownloadStatus, tvSingerName,
          tvSongName, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // converts it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any of these ids fails here at bind time instead of leaving a @NonNull
    // field holding null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
