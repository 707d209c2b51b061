/*
 * Gives typed access to the music menu bottom sheet: a cancel button, nine LinearLayout
 * containers, four icons and four labels inside a FrameLayout root. The inflate overloads produce
 * the root and hand it to bind. bind resolves all eighteen child views by id in one fixed
 * sequence, then passes them with the root to the private constructor. A binding exists only once
 * every lookup has succeeded, so callers can use any field without null checks. The first failed
 * lookup instead aborts with a NullPointerException naming its id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentMusicMenuBottomSheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind stores the same FrameLayout in designBottomSheet, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final LinearLayout containerAlbum;

  @NonNull
  public final LinearLayout containerArtist;

  @NonNull
  public final LinearLayout containerName;

  @NonNull
  public final LinearLayout containerPlaylist;

  @NonNull
  public final LinearLayout containerReport;

  @NonNull
  public final LinearLayout containerShare;

  @NonNull
  public final LinearLayout containerSubtitle;

  @NonNull
  public final LinearLayout containerTimer;

  @NonNull
  public final LinearLayout containerToneList;

  /**
   * Not looked up by id but set to the root view itself, since the bottom-sheet container is the
   * layout's top element.
   */
  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivLyrics;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivToneList;

  @NonNull
  public final AppCompatTextView tvLyrics;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToneList;

  /**
   * Private, so instances come only from bind, which has already rejected every null. The argument
   * order here must match the call in bind, because many parameters share a type and a swap would
   * still compile.
   */
  private FragmentMusicMenuBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull LinearLayout containerAlbum,
      @NonNull LinearLayout containerArtist, @NonNull LinearLayout containerName,
      @NonNull LinearLayout containerPlaylist, @NonNull LinearLayout containerReport,
      @NonNull LinearLayout containerShare, @NonNull LinearLayout containerSubtitle,
      @NonNull LinearLayout containerTimer, @NonNull LinearLayout containerToneList,
      @NonNull FrameLayout designBottomSheet, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivLyrics, @NonNull AppCompatImageView ivReport,
      @NonNull AppCompatImageView ivToneList, @NonNull AppCompatTextView tvLyrics,
      @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvToneList) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.containerAlbum = containerAlbum;
    this.containerArtist = containerArtist;
    this.containerName = containerName;
    this.containerPlaylist = containerPlaylist;
    this.containerReport = containerReport;
    this.containerShare = containerShare;
    this.containerSubtitle = containerSubtitle;
    this.containerTimer = containerTimer;
    this.containerToneList = containerToneList;
    this.designBottomSheet = designBottomSheet;
    this.ivAvatar = ivAvatar;
    this.ivLyrics = ivLyrics;
    this.ivReport = ivReport;
    this.ivToneList = ivToneList;
    this.tvLyrics = tvLyrics;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.tvToneList = tvToneList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ size attributes have no parent to resolve against and
    // are dropped. Pass the parent to the other overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicMenuBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return the parent, and bind would
    // then search and cast the parent instead of the sheet.
    View root = inflater.inflate(R.layout.fragment_music_menu_bottom_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicMenuBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order: button, containers, icons, then labels. id always holds the
      // one being tried, so a failure reports exactly that view.
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container_album;
      LinearLayout containerAlbum = ViewBindings.findChildViewById(rootView, id);
      if (containerAlbum == null) {
        break missingId;
      }

      id = R.id.container_artist;
      LinearLayout containerArtist = ViewBindings.findChildViewById(rootView, id);
      if (containerArtist == null) {
        break missingId;
      }

      id = R.id.container_name;
      LinearLayout containerName = ViewBindings.findChildViewById(rootView, id);
      if (containerName == null) {
        break missingId;
      }

      id = R.id.container_playlist;
      LinearLayout containerPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (containerPlaylist == null) {
        break missingId;
      }

      id = R.id.container_report;
      LinearLayout containerReport = ViewBindings.findChildViewById(rootView, id);
      if (containerReport == null) {
        break missingId;
      }

      id = R.id.container_share;
      LinearLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.container_subtitle;
      LinearLayout containerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (containerSubtitle == null) {
        break missingId;
      }

      id = R.id.container_timer;
      LinearLayout containerTimer = ViewBindings.findChildViewById(rootView, id);
      if (containerTimer == null) {
        break missingId;
      }

      id = R.id.container_tone_list;
      LinearLayout containerToneList = ViewBindings.findChildViewById(rootView, id);
      if (containerToneList == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast instead. A root of
      // another type throws ClassCastException here rather than the missing-view error.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_lyrics;
      AppCompatImageView ivLyrics = ViewBindings.findChildViewById(rootView, id);
      if (ivLyrics == null) {
        break missingId;
      }

      id = R.id.iv_report;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_tone_list;
      AppCompatImageView ivToneList = ViewBindings.findChildViewById(rootView, id);
      if (ivToneList == null) {
        break missingId;
      }

      // tv_lyrics and iv_lyrics are separate lookups; if either one is absent, the whole bind
      // fails.
      id = R.id.tv_lyrics;
      AppCompatTextView tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tone_list;
      AppCompatTextView tvToneList = ViewBindings.findChildViewById(rootView, id);
      if (tvToneList == null) {
        break missingId;
      }

      // rootView and designBottomSheet receive the same view, cast twice.
      return new FragmentMusicMenuBottomSheetBinding((FrameLayout) rootView, btnCancel,
          containerAlbum, containerArtist, containerName, containerPlaylist, containerReport,
          containerShare, containerSubtitle, containerTimer, containerToneList, designBottomSheet,
          ivAvatar, ivLyrics, ivReport, ivToneList, tvLyrics, tvReport, tvTitle, tvToneList);
    }
    // Only the first missing id in lookup order is reported. For example, if container_timer and
    // tv_report are both absent, the message ends with container_timer, and tv_report is reported
    // only once container_timer exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
