/*
 * Gives typed access to the views of the lyrics bottom sheet: a FrameLayout holding a close
 * button, a scrolling lyrics area, an avatar image and two text views. Both inflate overloads end
 * in bind. bind looks up every child by id and either returns a binding with all fields filled or
 * throws, naming the first absent view.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentLyricsBottomSheetBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and holds the same FrameLayout as designBottomSheet.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final ScrollView containerLyrics;

  @NonNull
  public final FrameLayout designBottomSheet;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvLyrics;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentLyricsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull ScrollView containerLyrics,
      @NonNull FrameLayout designBottomSheet, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvLyrics, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.containerLyrics = containerLyrics;
    this.designBottomSheet = designBottomSheet;
    this.ivAvatar = ivAvatar;
    this.tvLyrics = tvLyrics;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLyricsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLyricsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, not the parent. The
    // parent only lends layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_lyrics_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because calling addView on null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLyricsBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.container_lyrics;
      ScrollView containerLyrics = ViewBindings.findChildViewById(rootView, id);
      if (containerLyrics == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the sheet container, being the root
      // itself, is taken by cast and needs no null check. A root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout designBottomSheet = (FrameLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_lyrics;
      AppCompatTextView tvLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentLyricsBottomSheetBinding((FrameLayout) rootView, btnClose, containerLyrics,
          designBottomSheet, ivAvatar, tvLyrics, tvTitle);
    }
    // getResourceName yields a full name such as package:id/tv_lyrics. When several views are
    // missing, only the first in lookup order is named, so a layout lacking both btn_close and
    // tv_title reports btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
