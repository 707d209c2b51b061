/*
 * Binds the views of the container_player layout to typed fields, so callers reach each child
 * without repeated id lookups. The inflate overloads expand the layout and pass its root to bind.
 * bind resolves every required child in a fixed order and throws as soon as one is not found.
 * Otherwise it hands all the references to the private constructor, and the fields never change
 * after that.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, so every field points into the same inflated tree and none is
 * null once construction succeeds.
 */
public final class ContainerPlayerBinding implements ViewBinding {
  /**
   * This is the inflated root, the same object later stored as playerFloatingContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout frameActivate;

  @NonNull
  public final AppCompatTextView playerArtistTextView;

  @NonNull
  public final AppCompatImageView playerCloseImageView;

  @NonNull
  public final AppCompatTextView playerDemoLabel;

  @NonNull
  public final MaterialCardView playerDetails;

  /**
   * This is the same object as rootView, because bind casts the root instead of looking this id up
   * among the children.
   */
  @NonNull
  public final ConstraintLayout playerFloatingContainer;

  @NonNull
  public final MaterialCardView playerImageCardView;

  @NonNull
  public final AppCompatImageView playerImageView;

  @NonNull
  public final AppCompatImageView playerNextImageView;

  @NonNull
  public final AppCompatImageView playerPlayToggleImageView;

  @NonNull
  public final AppCompatImageView playerPreviousImageView;

  @NonNull
  public final AppCompatTextView playerSongNameTextView;

  @NonNull
  public final AppCompatSeekBar sbProgress;

  /**
   * Stores the references that bind has already checked and validates nothing itself, so only bind
   * should reach it.
   */
  private ContainerPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout frameActivate, @NonNull AppCompatTextView playerArtistTextView,
      @NonNull AppCompatImageView playerCloseImageView, @NonNull AppCompatTextView playerDemoLabel,
      @NonNull MaterialCardView playerDetails, @NonNull ConstraintLayout playerFloatingContainer,
      @NonNull MaterialCardView playerImageCardView, @NonNull AppCompatImageView playerImageView,
      @NonNull AppCompatImageView playerNextImageView,
      @NonNull AppCompatImageView playerPlayToggleImageView,
      @NonNull AppCompatImageView playerPreviousImageView,
      @NonNull AppCompatTextView playerSongNameTextView, @NonNull AppCompatSeekBar sbProgress) {
    this.rootView = rootView;
    this.frameActivate = frameActivate;
    this.playerArtistTextView = playerArtistTextView;
    this.playerCloseImageView = playerCloseImageView;
    this.playerDemoLabel = playerDemoLabel;
    this.playerDetails = playerDetails;
    this.playerFloatingContainer = playerFloatingContainer;
    this.playerImageCardView = playerImageCardView;
    this.playerImageView = playerImageView;
    this.playerNextImageView = playerNextImageView;
    this.playerPlayToggleImageView = playerPlayToggleImageView;
    this.playerPreviousImageView = playerPreviousImageView;
    this.playerSongNameTextView = playerSongNameTextView;
    this.sbProgress = sbProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, which is
    // what bind needs. The parent, when given, still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.container_player, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.frame_activate;
      // findChildViewById searches below rootView, and the result is cast to the declared type at
      // this assignment. A view of another class under this id therefore throws ClassCastException
      // instead of breaking out.
      LinearLayout frameActivate = ViewBindings.findChildViewById(rootView, id);
      if (frameActivate == null) {
        break missingId;
      }

      id = R.id.player_artist_text_view;
      AppCompatTextView playerArtistTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerArtistTextView == null) {
        break missingId;
      }

      id = R.id.player_close_image_view;
      AppCompatImageView playerCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerCloseImageView == null) {
        break missingId;
      }

      id = R.id.player_demo_label;
      AppCompatTextView playerDemoLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerDemoLabel == null) {
        break missingId;
      }

      id = R.id.player_details;
      MaterialCardView playerDetails = ViewBindings.findChildViewById(rootView, id);
      if (playerDetails == null) {
        break missingId;
      }

      // No lookup is made here because the root itself is the container. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and that can only happen after
      // the five lookups above have succeeded.
      ConstraintLayout playerFloatingContainer = (ConstraintLayout) rootView;

      id = R.id.player_image_card_view;
      MaterialCardView playerImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageCardView == null) {
        break missingId;
      }

      id = R.id.player_image_view;
      AppCompatImageView playerImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerImageView == null) {
        break missingId;
      }

      id = R.id.player_next_image_view;
      AppCompatImageView playerNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerNextImageView == null) {
        break missingId;
      }

      id = R.id.player_play_toggle_image_view;
      AppCompatImageView playerPlayToggleImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayToggleImageView == null) {
        break missingId;
      }

      id = R.id.player_previous_image_view;
      AppCompatImageView playerPreviousImageView = ViewBindings.findChildViewById(rootView, id);
      if (playerPreviousImageView == null) {
        break missingId;
      }

      id = R.id.player_song_name_text_view;
      AppCompatTextView playerSongNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerSongNameTextView == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      AppCompatSeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups succeeded, and the root is cast again
      // here for the rootView field.
      return new ContainerPlayerBinding((ConstraintLayout) rootView, frameActivate,
          playerArtistTextView, playerCloseImageView, playerDemoLabel, playerDetails,
          playerFloatingContainer, playerImageCardView, playerImageView, playerNextImageView,
          playerPlayToggleImageView, playerPreviousImageView, playerSongNameTextView, sbProgress);
    }
    // id still holds the first lookup that failed in the order above. For example, if
    // player_details and sb_progress are both absent, only player_details is named, as a
    // package:type/entry name ending in id/player_details.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time with the id in the message, rather than as a null field
    // during later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
