/*
 * Binds the rv_item_download_queue_completed row: a ConstraintLayout root, which also serves as
 * containerItem, holding an avatar card, three images and two text views. The inflate methods
 * build the tree and hand it to bind. bind looks up the six children by id, takes containerItem
 * from the root itself, and constructs the binding only if every lookup succeeded.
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

public final class RvItemDownloadQueueCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * Same object as rootView, since bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * rootView and containerItem receive the same reference from bind.
   */
  private RvItemDownloadQueueCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout containerItem,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView tvSinger,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.containerItem = containerItem;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.ivPlay = ivPlay;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDownloadQueueCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDownloadQueueCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the row root, not the parent; the parent only
    // shapes layout params.
    View root = inflater.inflate(R.layout.rv_item_download_queue_completed, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDownloadQueueCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // The root is taken directly because findChildViewById never matches the root itself. This
      // cast sits between lookups: once container_avatar is found, a non-ConstraintLayout root
      // throws ClassCastException here, and the later ids are never checked.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      // The root is cast again for rootView; this always succeeds, because the same cast above
      // already passed.
      return new RvItemDownloadQueueCompletedBinding((ConstraintLayout) rootView, containerAvatar,
          containerItem, ivAvatar, ivMenu, ivPlay, tvSinger, tvTitle);
    }
    // Example: if iv_play is absent, container_avatar, iv_avatar and iv_menu were found and the
    // root cast passed, so id still holds R.id.iv_play when its name is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
