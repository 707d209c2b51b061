/*
 * Binds the item_pishvaz_tone layout: a ConstraintLayout root with a button, an avatar card and
 * image, a toggle image and three text views. The root doubles as containerItem. inflate produces
 * the hierarchy and hands it to bind, which performs seven id lookups in a fixed order. A binding
 * is returned only if every lookup finds its view. Otherwise bind throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemPishvazToneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetRbt;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * This is the root view itself rather than a looked-up child, so it never causes a missing-id
   * failure.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivToggleTone;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvToneTitle;

  private ItemPishvazToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetRbt, @NonNull MaterialCardView containerAvatar,
      @NonNull ConstraintLayout containerItem, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivToggleTone, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvToneTitle) {
    this.rootView = rootView;
    this.btnSetRbt = btnSetRbt;
    this.containerAvatar = containerAvatar;
    this.containerItem = containerItem;
    this.ivAvatar = ivAvatar;
    this.ivToggleTone = ivToggleTone;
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
  public static ItemPishvazToneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPishvazToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to resolve layout parameters. Attachment is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_pishvaz_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPishvazToneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // The lookups run from btn_set_rbt to tv_tone_title. For example, if iv_avatar and tv_duration
    // are both missing, the error names iv_avatar, because it is checked first.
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

      // This cast does not change id, so the next failing lookup still reports the child it was
      // searching for.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_toggle_tone;
      AppCompatImageView ivToggleTone = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleTone == null) {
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

      // The root is passed twice, as rootView and as containerItem. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemPishvazToneBinding((ConstraintLayout) rootView, btnSetRbt, containerAvatar,
          containerItem, ivAvatar, ivToggleTone, tvArtist, tvDuration, tvToneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
