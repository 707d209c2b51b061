/*
 * Gives typed access to the views of the holder_song_item layout, so callers reach them without
 * looking them up again. Both inflate calls build the layout and pass its root to bind. bind can
 * also wrap a layout that was inflated elsewhere. bind finds each required child by ID once and
 * stores it in a final field, so a binding stays tied to the single view tree it was made from. If
 * a child is absent, bind stops with a NullPointerException that names the first missing ID.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private. Every field is filled before
 * the object exists, so no field is ever null.
 */
public final class HolderSongItemBinding implements ViewBinding {
  /**
   * The top view of the layout. It is the same object as containerItem, cast from the View handed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerImage;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final FrameLayout frameDownloaded;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivToggleSong;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only stores views that bind has already found and checked. It does no lookups or checks of its
   * own.
   */
  private HolderSongItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerImage, @NonNull ConstraintLayout containerItem,
      @NonNull FrameLayout frameDownloaded, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivLock,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivToggleSong,
      @NonNull AppCompatTextView tvArtist, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.containerItem = containerItem;
    this.frameDownloaded = frameDownloaded;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivLock = ivLock;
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
  public static HolderSongItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the layout_ attributes on the root
    // element, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. The parent is still passed so its LayoutParams type is used for the root. Attaching,
    // when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.holder_song_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSongItemBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first. After a break, this holds the ID that was not found.
    int id;
    // Leaving this block by break skips the return and falls through to the exception. Finishing
    // the block returns the binding.
    missingId: {
      id = R.id.container_image;
      MaterialCardView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      // The root itself serves as containerItem, so no lookup is needed. A root that is not a
      // ConstraintLayout fails this cast with a ClassCastException.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.frame_downloaded;
      FrameLayout frameDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (frameDownloaded == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Checks run in a fixed order and stop at the first miss. If iv_like and iv_lock are both
      // absent, only iv_like is reported and iv_lock is never searched for.
      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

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

      return new HolderSongItemBinding((ConstraintLayout) rootView, containerImage, containerItem,
          frameDownloaded, ivImage, ivLike, ivLock, ivMenu, ivToggleSong, tvArtist, tvTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, such
    // as the name of iv_menu when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
