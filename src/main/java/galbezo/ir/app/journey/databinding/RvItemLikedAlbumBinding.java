/*
 * Holds the inflated liked-album row: root container, icon card, album avatar, album name text and
 * artist name text. inflate builds the layout and bind resolves the four children by id in one
 * pass. If one cannot be found, bind throws with the resource name of the first missing child;
 * otherwise every field is set once and final.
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

public final class RvItemLikedAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView: bind assigns the cast root here instead of looking it up.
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

  private RvItemLikedAlbumBinding(@NonNull ConstraintLayout rootView,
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
  public static RvItemLikedAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no layout params from a container until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemLikedAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps inflate returning the row root (true would return parent); the parent, when
    // given, still shapes layout params.
    View root = inflater.inflate(R.layout.rv_item_liked_album, parent, false);
    // Non-null parent required when true, else NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemLikedAlbumBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    missingId: {
      // ClassCastException if rootView is not a ConstraintLayout; this field needs no id lookup.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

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

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      // Last lookup: a layout with every child but tv_artist_name passes the first three checks
      // and fails here, so the error names tv_artist_name.
      id = R.id.tv_artist_name;
      AppCompatTextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      return new RvItemLikedAlbumBinding((ConstraintLayout) rootView, containerItem, cvIcon,
          ivAlbumAvatar, tvAlbumName, tvArtistName);
    }
    // id is the failed lookup's id; getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
