/*
 * Binds the holder_album_item layout. The ConstraintLayout root doubles as containerItem, while
 * the card, album image and two text views are found by id. bind returns a binding only when all
 * four lookups succeed. Otherwise it throws a NullPointerException naming the first absent id.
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

public final class HolderAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAlbumAvatar;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  @NonNull
  public final AppCompatTextView tvArtistName;

  private HolderAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItem, @NonNull MaterialCardView cvIcon,
      @NonNull AppCompatImageView ivAlbumAvatar, @NonNull AppCompatTextView tvAlbumName,
      @NonNull AppCompatTextView tvArtistName) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.cvIcon = cvIcon;
    this.ivAlbumAvatar = ivAlbumAvatar;
    this.tvAlbumName = tvAlbumName;
    this.tvArtistName = tvArtistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root manually. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.holder_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAlbumItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast directly, with no lookup or null check, so containerItem can never be
      // reported missing. A root that is not a ConstraintLayout throws ClassCastException before
      // any child is searched.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.cv_icon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      // Lookups run in field order. If cv_icon is present but iv_album_avatar is absent, id holds
      // R.id.iv_album_avatar when the block is left, and neither text view is searched.
      id = R.id.iv_album_avatar;
      AppCompatImageView ivAlbumAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumAvatar == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      id = R.id.tv_artist_name;
      AppCompatTextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as containerItem.
      return new HolderAlbumItemBinding((ConstraintLayout) rootView, containerItem, cvIcon,
          ivAlbumAvatar, tvAlbumName, tvArtistName);
    }
    // The full resource name, such as package:id/tv_artist_name, identifies which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
