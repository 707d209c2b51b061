/*
 * Holds typed references to the views of the rv_item_playlist_row layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind, which casts the root and then
 * looks up the remaining four ids in order before calling the constructor. Unlike the other
 * fields, containerItem is not looked up: it is the root view itself, so containerItem and getRoot
 * return the same object.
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

public final class RvItemPlaylistRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout containerItem;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final LinearLayout framePremium;

  @NonNull
  public final AppCompatImageView ivPlaylistAvatar;

  @NonNull
  public final AppCompatImageView ivPlaylistIcon;

  @NonNull
  public final AppCompatTextView tvPlaylistName;

  private RvItemPlaylistRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerItem, @NonNull MaterialCardView cvIcon,
      @NonNull LinearLayout framePremium, @NonNull AppCompatImageView ivPlaylistAvatar,
      @NonNull AppCompatImageView ivPlaylistIcon, @NonNull AppCompatTextView tvPlaylistName) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.cvIcon = cvIcon;
    this.framePremium = framePremium;
    this.ivPlaylistAvatar = ivPlaylistAvatar;
    this.ivPlaylistIcon = ivPlaylistIcon;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemPlaylistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemPlaylistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root, not parent; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_playlist_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemPlaylistRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, ahead of any missing-view error.
      LinearLayout containerItem = (LinearLayout) rootView;

      // cv_icon is the first id that can be reported missing, because the root itself needs no
      // lookup.
      id = R.id.cv_icon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.frame_premium;
      LinearLayout framePremium = ViewBindings.findChildViewById(rootView, id);
      if (framePremium == null) {
        break missingId;
      }

      id = R.id.iv_playlist_avatar;
      AppCompatImageView ivPlaylistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistAvatar == null) {
        break missingId;
      }

      id = R.id.iv_playlist_icon;
      AppCompatImageView ivPlaylistIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistIcon == null) {
        break missingId;
      }

      id = R.id.tv_playlist_name;
      AppCompatTextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as containerItem.
      return new RvItemPlaylistRowBinding((LinearLayout) rootView, containerItem, cvIcon,
          framePremium, ivPlaylistAvatar, ivPlaylistIcon, tvPlaylistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
