/*
 * Binds the holder_album_of_artist_item layout, a ConstraintLayout root with a card and an image
 * found by id. inflate builds the view and hands its root to bind. bind returns a binding only
 * when both views exist.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class HolderAlbumOfArtistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAlbumAvatar;

  private HolderAlbumOfArtistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvIcon, @NonNull AppCompatImageView ivAlbumAvatar) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivAlbumAvatar = ivAlbumAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAlbumOfArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAlbumOfArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, and the root is added manually afterward. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_album_of_artist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAlbumOfArtistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // cv_icon is searched first. If it is absent, id stays R.id.cv_icon and iv_album_avatar is
      // never looked up.
      id = R.id.cv_icon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_album_avatar;
      AppCompatImageView ivAlbumAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumAvatar == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HolderAlbumOfArtistItemBinding((ConstraintLayout) rootView, cvIcon, ivAlbumAvatar);
    }
    // Turns whichever id failed into a readable full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
