/*
 * Wraps holder_group_search_item in a ViewBinding that holds its root LinearLayout and five child
 * views, each found by id. inflate turns the layout into a view and then passes it to bind. bind
 * looks up every required child in a fixed order and fails with a NullPointerException that names
 * the first id it cannot find. The constructor is private, so bind is the only way to obtain an
 * instance.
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
 * Holds typed references to the views of holder_group_search_item.
 */
public final class HolderGroupSearchItemBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the incoming view to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout containerGroupSearch;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvSingerName;

  @NonNull
  public final AppCompatTextView tvSongName;

  /**
   * Only bind calls this, and it does so after every view has been found, so no field is null.
   */
  private HolderGroupSearchItemBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout containerGroupSearch, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPlay, @NonNull AppCompatTextView tvSingerName, @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.containerGroupSearch = containerGroupSearch;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.tvSingerName = tvSingerName;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGroupSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGroupSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still gives the root the parent's layout params.
    // The attach step below is kept separate so that bind always receives the inflated root
    // itself.
    View root = inflater.inflate(R.layout.holder_group_search_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGroupSearchItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the labeled block with id still holding the missing view's id. For
    // example, if iv_play is absent, id is R.id.iv_play when the code below runs.
    missingId: {
      // Lookups run in a fixed order, so if several views are missing, the one checked first is
      // the one reported.
      id = R.id.container_group_search;
      ConstraintLayout containerGroupSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupSearch == null) {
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

      id = R.id.tv_singer_name;
      AppCompatTextView tvSingerName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingerName == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. rootView must itself be a LinearLayout, or the
      // cast throws.
      return new HolderGroupSearchItemBinding((LinearLayout) rootView, containerGroupSearch, ivAvatar, ivPlay, tvSingerName, tvSongName);
    }
    // Turns the failing id into its resource name, so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
