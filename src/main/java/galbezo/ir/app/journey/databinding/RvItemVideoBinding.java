/*
 * Inflates or wraps the video list item layout and holds its avatar card and image, the played
 * container, and the artist, duration, name and played text views. The inflate overloads feed the
 * new root into bind. bind resolves the seven children in a fixed order and either builds the
 * binding with all of them or throws for the first id it cannot find. No state is shared between
 * instances; each binding refers only to the views of the one root it was given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final LinearLayout containerPlayed;

  @NonNull
  public final AppCompatImageView ivVideoAvatar;

  @NonNull
  public final AppCompatTextView tvVideoArtist;

  @NonNull
  public final AppCompatTextView tvVideoDuration;

  @NonNull
  public final AppCompatTextView tvVideoName;

  @NonNull
  public final AppCompatTextView tvVideoPlayed;

  /**
   * This is private, so bind is the only way in, and it calls here only once all seven lookups
   * have succeeded.
   */
  private RvItemVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull LinearLayout containerPlayed,
      @NonNull AppCompatImageView ivVideoAvatar, @NonNull AppCompatTextView tvVideoArtist,
      @NonNull AppCompatTextView tvVideoDuration, @NonNull AppCompatTextView tvVideoName,
      @NonNull AppCompatTextView tvVideoPlayed) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.containerPlayed = containerPlayed;
    this.ivVideoAvatar = ivVideoAvatar;
    this.tvVideoArtist = tvVideoArtist;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoName = tvVideoName;
    this.tvVideoPlayed = tvVideoPlayed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the layout's root-level layout attributes have no parent to
   * turn them into LayoutParams.
   */
  @NonNull
  public static RvItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the value passed to bind is always the inflated
    // root, never the parent.
    View root = inflater.inflate(R.layout.rv_item_video, parent, false);
    // A true flag with a null parent throws NullPointerException on addView, after inflation has
    // already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // id is updated before each search so that the throw after the block can name the exact view
      // that failed. For example, if only tv_video_name is absent, the first five lookups pass and
      // the sixth breaks with id set to R.id.tv_video_name.
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_played;
      LinearLayout containerPlayed = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayed == null) {
        break missingId;
      }

      id = R.id.iv_video_avatar;
      AppCompatImageView ivVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoAvatar == null) {
        break missingId;
      }

      id = R.id.tv_video_artist;
      AppCompatTextView tvVideoArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoArtist == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      AppCompatTextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      AppCompatTextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_played;
      AppCompatTextView tvVideoPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayed == null) {
        break missingId;
      }

      // Casting here means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException even when all children were found.
      return new RvItemVideoBinding((ConstraintLayout) rootView, containerAvatar, containerPlayed,
          ivVideoAvatar, tvVideoArtist, tvVideoDuration, tvVideoName, tvVideoPlayed);
    }
    // getResourceName converts the numeric id into a readable package:id/entry name, so the
    // message reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
