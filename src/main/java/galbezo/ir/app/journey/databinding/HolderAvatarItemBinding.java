/*
 * Binds the holder_avatar_item layout, a RelativeLayout root holding a card, a checkbox and an
 * image. inflate builds the view tree and passes its root to bind. bind resolves all three views
 * by id, returning a binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class HolderAvatarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView avatarCardView;

  /**
   * Checkbox found by avatar_check_box. Its checked state lives on the view, not in this binding.
   */
  @NonNull
  public final AppCompatCheckBox avatarCheckBox;

  @NonNull
  public final AppCompatImageView avatarImageView;

  private HolderAvatarItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView avatarCardView, @NonNull AppCompatCheckBox avatarCheckBox,
      @NonNull AppCompatImageView avatarImageView) {
    this.rootView = rootView;
    this.avatarCardView = avatarCardView;
    this.avatarCheckBox = avatarCheckBox;
    this.avatarImageView = avatarImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.holder_avatar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderAvatarItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched in field order. If avatar_card_view is found but avatar_check_box is not, id is
      // R.id.avatar_check_box when the block is left, and avatar_image_view is skipped.
      id = R.id.avatar_card_view;
      MaterialCardView avatarCardView = ViewBindings.findChildViewById(rootView, id);
      if (avatarCardView == null) {
        break missingId;
      }

      id = R.id.avatar_check_box;
      AppCompatCheckBox avatarCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (avatarCheckBox == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new HolderAvatarItemBinding((RelativeLayout) rootView, avatarCardView, avatarCheckBox,
          avatarImageView);
    }
    // Converts the failing id to a full name such as package:id/avatar_check_box for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
