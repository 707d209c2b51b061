/*
 * Inflates or wraps the artist video list item layout and holds its avatar card and image and the
 * singer and title texts. It binds the same four ids as RvItemVideoGridBinding but inflates
 * rv_item_video_list_of_artist. Both inflate overloads pass the new root to bind, which throws on
 * the first child it cannot find.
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

public final class RvItemVideoListOfArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is private and called only from bind once every child has been found.
   */
  private RvItemVideoListOfArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvSinger, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.ivAvatar = ivAvatar;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemVideoListOfArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and false, so the root's layout attributes get no parent
    // to become LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVideoListOfArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out here so the inflated view, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.rv_item_video_list_of_artist, parent, false);
    // With attachToParent true, the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVideoListOfArtistBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Each id is saved before its lookup. The search order is container_avatar, iv_avatar,
      // tv_singer, tv_title, so the earliest missing one in that order is the one reported.
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException.
      return new RvItemVideoListOfArtistBinding((ConstraintLayout) rootView, containerAvatar,
          ivAvatar, tvSinger, tvTitle);
    }
    // Only a break reaches this line; the saved id is turned into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
