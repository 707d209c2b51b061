/*
 * Wraps holder_group_tone_item in a ViewBinding that holds its root LinearLayout and four child
 * views, each found by id. inflate creates the view tree and hands it to bind. bind checks each
 * required child in order and throws a NullPointerException that names the first missing id. The
 * constructor is private, so every instance comes from bind.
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

/**
 * Holds typed references to the views of holder_group_tone_item.
 */
public final class HolderGroupToneItemBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the incoming view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerGroupTone;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Called only after every lookup in bind has succeeded, so all fields are non-null.
   */
  private HolderGroupToneItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout containerGroupTone, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.containerGroupTone = containerGroupTone;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGroupToneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGroupToneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.holder_group_tone_item, parent, false);
    // If attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGroupToneItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id set to that view's id. For example, a missing tv_song_name
    // leaves R.id.tv_song_name in id for the error below.
    missingId: {
      // Checked first, so if this container is missing, it is the view reported even when others
      // are missing too.
      id = R.id.container_group_tone;
      ConstraintLayout containerGroupTone = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupTone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Reached only when all four views were found. rootView must be a LinearLayout, or the cast
      // throws.
      return new HolderGroupToneItemBinding((LinearLayout) rootView, containerGroupTone, ivAvatar, ivPlay, tvSongName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
