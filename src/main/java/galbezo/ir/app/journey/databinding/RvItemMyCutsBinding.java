/*
 * Holds typed references to the views of the rv_item_my_cuts layout, which include a button, an
 * avatar card, a toggle image and three text views. The inflate overloads build the view tree and
 * hand it to bind; bind can also wrap a tree that is already inflated. bind looks up each required
 * child by id, starting with btn_set_rbt, and stops with a NullPointerException at the first one
 * it cannot find. The root ConstraintLayout serves as both getRoot and containerItem.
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

/**
 * Each instance is immutable; a caller keeps one per inflated item and reads the public fields
 * directly.
 */
public final class RvItemMyCutsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetRbt;

  @NonNull
  public final MaterialCardView containerAvatar;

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
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private RvItemMyCutsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSetRbt,
      @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout containerItem,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivToggle,
      @NonNull AppCompatTextView tvArtist, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvToneTitle) {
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

  @NonNull
  public static RvItemMyCutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMyCutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper LayoutParams and still
    // returns the item root rather than the parent. Attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.rv_item_my_cuts, parent, false);
    // attachToParent true with a null parent fails at addView. The one-argument inflate avoids
    // this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMyCutsBinding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a failed lookup it still names the missing view for the
    // error message.
    int id;
    missingId: {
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

      // The root itself is used as containerItem without any lookup. A root that is not a
      // ConstraintLayout throws ClassCastException here, after btn_set_rbt and container_avatar
      // have already been checked.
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

      // containerItem and the first argument are the same object, cast from rootView twice.
      return new RvItemMyCutsBinding((ConstraintLayout) rootView, btnSetRbt, containerAvatar,
          containerItem, ivAvatar, ivToggle, tvArtist, tvDuration, tvToneTitle);
    }
    // Runs only when a break left the block. For example, a missing iv_toggle leaves id at
    // R.id.iv_toggle, and the message ends in "id/iv_toggle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
