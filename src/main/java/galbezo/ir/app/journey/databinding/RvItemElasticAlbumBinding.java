/*
 * Holds the inflated elastic-album item and references to its icon card, album avatar, icon image
 * and album name text. inflate builds the layout and passes its root to bind, which resolves each
 * child once by id. The resulting fields are final, so a binding always points at the same views
 * for its lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemElasticAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field rather than searching for it.
   */
  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAlbumAvatar;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  private RvItemElasticAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull MaterialCardView cvIcon,
      @NonNull AppCompatImageView ivAlbumAvatar, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvAlbumName) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.cvIcon = cvIcon;
    this.ivAlbumAvatar = ivAlbumAvatar;
    this.ivIcon = ivIcon;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemElasticAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemElasticAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the item root; passing true would return
    // parent and hand bind the wrong view.
    View root = inflater.inflate(R.layout.rv_item_elastic_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemElasticAlbumBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    // Lookups run cv_icon, iv_album_avatar, iv_icon, tv_album_name; the first one that comes back
    // null ends the block, so later children are never searched.
    missingId: {
      // ClassCastException if the root is not a LinearLayout; no id check applies to this field.
      LinearLayout containerItem = (LinearLayout) rootView;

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

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      return new RvItemElasticAlbumBinding((LinearLayout) rootView, containerItem, cvIcon,
          ivAlbumAvatar, ivIcon, tvAlbumName);
    }
    // id still holds the failing lookup's id, e.g. R.id.iv_icon when cv_icon and iv_album_avatar
    // were found but iv_icon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
