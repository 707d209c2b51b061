/*
 * Binds the rv_item_downloaded_album row, a ConstraintLayout root that also serves as the frame
 * field, to typed fields for its avatar card, two images and a name text. The inflate methods
 * build the tree and pass it to bind. bind finds the four children by id and takes frame from the
 * root. Any absent child stops bind with an exception naming that id.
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

public final class RvItemDownloadedAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * Same object as rootView, filled by casting the root in bind, because a lookup by id searches
   * only below the root.
   */
  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatTextView tvName;

  private RvItemDownloadedAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout frame,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.frame = frame;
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
  public static RvItemDownloadedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDownloadedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the row root, which bind needs; the parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.rv_item_downloaded_album, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDownloadedAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // Runs only after container_avatar is found; a root that is not a ConstraintLayout throws
      // ClassCastException here before iv_avatar is checked.
      ConstraintLayout frame = (ConstraintLayout) rootView;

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

      // rootView and frame are passed the same view, so getRoot and frame are interchangeable.
      return new RvItemDownloadedAlbumBinding((ConstraintLayout) rootView, containerAvatar, frame,
          ivAvatar, ivMenu, tvName);
    }
    // Example: if iv_menu is absent, container_avatar and iv_avatar were found and the cast
    // passed, so id still holds R.id.iv_menu and tv_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
