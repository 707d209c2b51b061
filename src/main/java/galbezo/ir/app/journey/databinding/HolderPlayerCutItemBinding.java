/*
 * Wraps the holder_player_cut_item layout so callers reach its avatar card, avatar image, name
 * text and duration text through typed fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands it to bind. bind finds each required child by id and then calls
 * the private constructor, and it can also be called directly on a view inflated elsewhere. A
 * missing child ends in a NullPointerException naming its id, so a layout edit that drops or
 * renames a view fails at bind time rather than at first use.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class HolderPlayerCutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout defaultCutItemContainer;

  @NonNull
  public final AppCompatImageView ivCutAvatar;

  @NonNull
  public final MaterialCardView playerCutAvatarImageView;

  @NonNull
  public final AppCompatTextView playerCutDurationTextView;

  @NonNull
  public final AppCompatTextView playerCutNameTextView;

  private HolderPlayerCutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout defaultCutItemContainer, @NonNull AppCompatImageView ivCutAvatar,
      @NonNull MaterialCardView playerCutAvatarImageView,
      @NonNull AppCompatTextView playerCutDurationTextView,
      @NonNull AppCompatTextView playerCutNameTextView) {
    this.rootView = rootView;
    this.defaultCutItemContainer = defaultCutItemContainer;
    this.ivCutAvatar = ivCutAvatar;
    this.playerCutAvatarImageView = playerCutAvatarImageView;
    this.playerCutDurationTextView = playerCutDurationTextView;
    this.playerCutNameTextView = playerCutNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPlayerCutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes on the root have no container to turn them into
    // layout params, and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPlayerCutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can build matching layout params. Attaching
    // is left to the explicit addView below, so bind sees the same root whether or not it was
    // attached.
    View root = inflater.inflate(R.layout.holder_player_cut_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPlayerCutItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error.
    int id;
    missingId: {
      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here, before any child lookup runs.
      RelativeLayout defaultCutItemContainer = (RelativeLayout) rootView;

      id = R.id.iv_cut_avatar;
      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // container above comes from a cast.
      AppCompatImageView ivCutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCutAvatar == null) {
        break missingId;
      }

      id = R.id.player_cut_avatar_image_view;
      MaterialCardView playerCutAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerCutAvatarImageView == null) {
        break missingId;
      }

      id = R.id.player_cut_duration_text_view;
      AppCompatTextView playerCutDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCutDurationTextView == null) {
        break missingId;
      }

      id = R.id.player_cut_name_text_view;
      AppCompatTextView playerCutNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerCutNameTextView == null) {
        break missingId;
      }

      return new HolderPlayerCutItemBinding((RelativeLayout) rootView, defaultCutItemContainer,
          ivCutAvatar, playerCutAvatarImageView, playerCutDurationTextView, playerCutNameTextView);
    }
    // id still holds the last id tried, so the message names the view that was absent. For
    // example, if ivCutAvatar is not found, the resource name ends in id/iv_cut_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
