/*
 * Inflates or wraps the cut-list item layout and exposes a set-RBT button, avatar card and image,
 * a toggle image, artist, duration and tone-title texts, plus the item container. The inflate
 * overloads pass the new root to bind. bind finds each child by id, in order, and throws on the
 * first one missing. The item container is not searched for: it is the root view itself, so
 * rootView and containerItem always refer to the same object.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemVideoCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetRbt;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * This has no id lookup of its own; bind fills it with the cast root, so changes made through it
   * also change getRoot().
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvToneTitle;

  /**
   * This receives the root twice, once as rootView and once as containerItem; bind passes the same
   * object to both.
   */
  private RvItemVideoCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetRbt, @NonNull MaterialCardView containerAvatar,
      @NonNull ConstraintLayout containerItem, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivToggle, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvToneTitle) {
    this.rootView = rootView;
    this.btnSetRbt = btnSetRbt;
    this.containerAvatar = containerAvatar;
    this.containerItem = containerItem;
    this.ivAvatar = ivAvatar;
    this.ivToggle = ivToggle;
    this.tvArtist = tvArtist;
    this.tvDuration = tvDuration;
    this.tvToneTitle = tvToneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and false; the root's layout attributes then get no parent
   * to supply LayoutParams.
   */
  @NonNull
  public static RvItemVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the item view itself; attaching, if
    // asked for, is done by hand just below.
    View root = inflater.inflate(R.layout.rv_item_video_cut, parent, false);
    // Passing true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVideoCutBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with several views missing only
      // btn_set_rbt, or the earliest absent one, appears in the error.
      id = R.id.btn_set_rbt;
      AppCompatButton btnSetRbt = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRbt == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // There is no lookup and id is not changed here, so a later failure still reports the
      // correct id. If rootView is not a ConstraintLayout, this cast throws ClassCastException
      // before iv_avatar is checked.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.tv_artist;
      AppCompatTextView tvArtist = ViewBindings.findChildViewById(rootView, id);
      if (tvArtist == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_tone_title;
      AppCompatTextView tvToneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToneTitle == null) {
        break missingId;
      }

      // The same root is cast again here for rootView; by this point the earlier cast has already
      // succeeded.
      return new RvItemVideoCutBinding((ConstraintLayout) rootView, btnSetRbt, containerAvatar,
          containerItem, ivAvatar, ivToggle, tvArtist, tvDuration, tvToneTitle);
    }
    // This runs only after a break. It converts the id saved just before the failed lookup into
    // its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
