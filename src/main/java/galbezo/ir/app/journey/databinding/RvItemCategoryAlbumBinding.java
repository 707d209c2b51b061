/*
 * Binds the rv_item_category_album row, whose root LinearLayout doubles as the containerItem
 * field, to typed fields for its card, image and text children. inflate builds the tree and passes
 * it to bind. bind takes the root first and then resolves the three children by id. If any child
 * is absent, it throws with that id's resource name.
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

public final class RvItemCategoryAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, so both fields and getRoot refer
   * to one view.
   */
  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAlbumAvatar;

  @NonNull
  public final AppCompatTextView tvAlbumName;

  private RvItemCategoryAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull MaterialCardView cvIcon,
      @NonNull AppCompatImageView ivAlbumAvatar, @NonNull AppCompatTextView tvAlbumName) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.cvIcon = cvIcon;
    this.ivAlbumAvatar = ivAlbumAvatar;
    this.tvAlbumName = tvAlbumName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCategoryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCategoryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below so that bind receives the
    // row root and not the parent.
    View root = inflater.inflate(R.layout.rv_item_category_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCategoryAlbumBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly rather than looked up, because findChildViewById searches only
      // below the root. This cast runs before any lookup, so a non-LinearLayout root throws
      // ClassCastException even when children are missing.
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

      id = R.id.tv_album_name;
      AppCompatTextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
        break missingId;
      }

      return new RvItemCategoryAlbumBinding((LinearLayout) rootView, containerItem, cvIcon,
          ivAlbumAvatar, tvAlbumName);
    }
    // Reached only through a break. For example, when only tv_album_name is absent, id still holds
    // R.id.tv_album_name and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
