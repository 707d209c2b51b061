/*
 * Gives typed access to the holder_tile_item layout: a card, an avatar image and a title under a
 * ConstraintLayout root. inflate creates the view tree and passes it to bind. bind finds the three
 * children by ID in a fixed order and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException with the name of the first missing ID.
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

/**
 * Built only through bind. The public fields are final and non-null, so a binding always refers to
 * one complete view tree.
 */
public final class HolderTileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerTile;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HolderTileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerTile, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerTile = containerTile;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view the layout root while still
    // giving it the parent's LayoutParams. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.holder_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTileItemBinding bind(@NonNull View rootView) {
    // Set before every lookup, so a break out of the block leaves the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.container_tile;
      MaterialCardView containerTile = ViewBindings.findChildViewById(rootView, id);
      if (containerTile == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Unlike the children, the root is not searched for by ID. A root of another type fails this
      // cast with a ClassCastException.
      return new HolderTileItemBinding((ConstraintLayout) rootView, containerTile, ivAvatar,
          tvTitle);
    }
    // If container_tile and tv_title are both missing, only container_tile appears in this
    // message, since the checks stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
