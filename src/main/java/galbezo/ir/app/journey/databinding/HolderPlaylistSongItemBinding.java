/*
 * Binds the holder_playlist_song_item row: a btn_set_rbt text view, an image card with its image,
 * menu and toggle icons, and artist and title texts under a ConstraintLayout root. inflate creates
 * the tree and passes it to bind. bind checks seven children in field order and builds the binding
 * once all are found. The first absent child stops the checks, and a NullPointerException names
 * it. containerItem is not looked up; it is the root itself.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class HolderPlaylistSongItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSetRbt;

  @NonNull
  public final MaterialCardView containerImage;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivToggleSong;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderPlaylistSongItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnSetRbt,
      @NonNull MaterialCardView containerImage, @NonNull ConstraintLayout containerItem,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivToggleSong, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSetRbt = btnSetRbt;
    this.containerImage = containerImage;
    this.containerItem = containerItem;
    this.ivImage = ivImage;
    this.ivMenu = ivMenu;
    this.ivToggleSong = ivToggleSong;
    this.tvArtist = tvArtist;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlaylistSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlaylistSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root. Attaching is done by addView below and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_playlist_song_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlaylistSongItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // This is the first check. If btn_set_rbt is missing, no other child is examined, and the
      // error names btn_set_rbt.
      id = R.id.btn_set_rbt;
      AppCompatTextView btnSetRbt = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRbt == null) {
        break missingId;
      }

      id = R.id.container_image;
      MaterialCardView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      // This cast comes after two lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only if btn_set_rbt and container_image were both found.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The toggle icon is required like the others. A layout variant without iv_toggle_song
      // cannot be bound by this class.
      id = R.id.iv_toggle_song;
      AppCompatImageView ivToggleSong = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleSong == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      AppCompatTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView, so containerItem and rootView reference the same
      // view.
      return new HolderPlaylistSongItemBinding((ConstraintLayout) rootView, btnSetRbt, containerImage,
          containerItem, ivImage, ivMenu, ivToggleSong, tvArtist, tvTitle);
    }
    // For example, if every child but tv_title is present, id equals R.id.tv_title here and the
    // message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
