/*
 * Binds the holder_playlist_item layout: an avatar card and image, a name label, a menu icon and a
 * LinearLayout premium frame, all under a ConstraintLayout root. inflate builds the tree and
 * delegates to bind. bind resolves the children in field order and either constructs the binding
 * or throws a NullPointerException naming the first absent id. frame is not a separate view; it
 * refers to the root itself.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class HolderPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final LinearLayout framePremium;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout frame,
      @NonNull LinearLayout framePremium, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.frame = frame;
    this.framePremium = framePremium;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root cannot be resolved into params, and the
    // result stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used to build layout params, never to attach, because attachToRoot is false.
    // Attaching happens below only when the caller asks for it.
    View root = inflater.inflate(R.layout.holder_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlaylistItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // This cast sits after the container_avatar lookup. A missing container_avatar is therefore
      // reported before a wrong root type, which would throw ClassCastException here.
      ConstraintLayout frame = (ConstraintLayout) rootView;

      id = R.id.frame_premium;
      LinearLayout framePremium = ViewBindings.findChildViewById(rootView, id);
      if (framePremium == null) {
        break missingId;
      }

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

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast repeats the one made for frame, so rootView and frame end up as the same
      // ConstraintLayout.
      return new HolderPlaylistItemBinding((ConstraintLayout) rootView, containerAvatar, frame,
          framePremium, ivAvatar, ivMenu, tvName);
    }
    // id holds the id that failed. For example, with every child present except iv_menu, the
    // message ends in id/iv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
