/*
 * Binds the holder_ugc_singer_item layout: an avatar card, background, image and overlay images,
 * and a name text under a ConstraintLayout root. Either inflate call builds the layout and passes
 * the root to bind. bind looks up the five children by ID, reuses the root as containerItem, and
 * throws a NullPointerException naming the first missing ID.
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

public final class HolderUgcSingerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * The same object as rootView, taken by cast in bind rather than by ID.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivOverlay;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderUgcSingerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout containerItem,
      @NonNull AppCompatImageView ivBackground, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatImageView ivOverlay, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.containerItem = containerItem;
    this.ivBackground = ivBackground;
    this.ivImage = ivImage;
    this.ivOverlay = ivOverlay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUgcSingerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUgcSingerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than parent. parent, if non-null,
    // gives the root its LayoutParams, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.holder_ugc_singer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUgcSingerItemBinding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // Runs after container_avatar is found. A root of another type throws ClassCastException
      // before the image and name lookups.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.iv_background;
      AppCompatImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_overlay;
      AppCompatImageView ivOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all five children were found. rootView is cast once more, to the same
      // type as containerItem.
      return new HolderUgcSingerItemBinding((ConstraintLayout) rootView, containerAvatar,
          containerItem, ivBackground, ivImage, ivOverlay, tvName);
    }
    // The numeric ID is turned into its resource name, so the message names the missing view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
