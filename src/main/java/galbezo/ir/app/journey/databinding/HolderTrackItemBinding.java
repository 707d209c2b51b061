/*
 * Maps the holder_track_item layout to typed fields: an avatar image, artist and name text, a
 * card, and a play image under a ConstraintLayout root. The inflate calls create the layout and
 * pass its root to bind. bind resolves the five children by ID in order and returns the binding
 * only if every one is found. The root doubles as trackContainer, so both names refer to the same
 * view.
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

public final class HolderTrackItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTrackAvatar;

  @NonNull
  public final AppCompatTextView trackArtistTextView;

  @NonNull
  public final MaterialCardView trackCardView;

  /**
   * The same object as rootView. It comes from a cast in bind, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout trackContainer;

  @NonNull
  public final AppCompatTextView trackNameTextView;

  @NonNull
  public final AppCompatImageView trackPlayImageView;

  private HolderTrackItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTrackAvatar, @NonNull AppCompatTextView trackArtistTextView,
      @NonNull MaterialCardView trackCardView, @NonNull ConstraintLayout trackContainer,
      @NonNull AppCompatTextView trackNameTextView,
      @NonNull AppCompatImageView trackPlayImageView) {
    this.rootView = rootView;
    this.ivTrackAvatar = ivTrackAvatar;
    this.trackArtistTextView = trackArtistTextView;
    this.trackCardView = trackCardView;
    this.trackContainer = trackContainer;
    this.trackNameTextView = trackNameTextView;
    this.trackPlayImageView = trackPlayImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTrackItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTrackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root instead of parent. parent, when
    // given, only sets the root's LayoutParams.
    View root = inflater.inflate(R.layout.holder_track_item, parent, false);
    // With attachToParent true, addView is called on parent directly, so parent must be non-null
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTrackItemBinding bind(@NonNull View rootView) {
    // Each step writes its ID here before searching, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_track_avatar;
      AppCompatImageView ivTrackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackAvatar == null) {
        break missingId;
      }

      id = R.id.track_artist_text_view;
      AppCompatTextView trackArtistTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackArtistTextView == null) {
        break missingId;
      }

      id = R.id.track_card_view;
      MaterialCardView trackCardView = ViewBindings.findChildViewById(rootView, id);
      if (trackCardView == null) {
        break missingId;
      }

      // Placed between lookups, this cast runs after track_card_view is found. A root that is not
      // a ConstraintLayout throws ClassCastException before the name and play views are checked.
      ConstraintLayout trackContainer = (ConstraintLayout) rootView;

      id = R.id.track_name_text_view;
      AppCompatTextView trackNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackNameTextView == null) {
        break missingId;
      }

      // Last check. If only track_play_image_view is absent, every earlier lookup succeeds and the
      // message names this ID.
      id = R.id.track_play_image_view;
      AppCompatImageView trackPlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackPlayImageView == null) {
        break missingId;
      }

      return new HolderTrackItemBinding((ConstraintLayout) rootView, ivTrackAvatar,
          trackArtistTextView, trackCardView, trackContainer, trackNameTextView,
          trackPlayImageView);
    }
    // The numeric ID becomes its resource name so the failure identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
