/*
 * Binds the holder_history_item layout to typed fields: a reactivate button, an avatar card and
 * image, a tone toggle icon, and artist, duration and title texts. inflate builds the view tree
 * and defers to bind. bind looks up each child by id in order and aborts with the first missing
 * view's name. containerItem is never looked up; it is the root view cast to ConstraintLayout, so
 * it and getRoot() return the same object. Instances are created only by bind and hold final
 * references for the life of the view tree.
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

public final class HolderHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnActivateAgain;

  @NonNull
  public final MaterialCardView containerAvatar;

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

  private HolderHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnActivateAgain, @NonNull MaterialCardView containerAvatar,
      @NonNull ConstraintLayout containerItem, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivToggleTone, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvToneTitle) {
    this.rootView = rootView;
    this.btnActivateAgain = btnActivateAgain;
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
  public static HolderHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the result is the new root and not the parent. The parent must
    // be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.holder_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookups run in a fixed order, and id always names the most recent one. If tv_duration is
    // absent, for example, btn_activate_again through tv_artist have already matched, the break
    // skips tv_tone_title, and the exception names tv_duration.
    missingId: {
      id = R.id.btn_activate_again;
      AppCompatButton btnActivateAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateAgain == null) {
        break missingId;
      }

      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // The root stands in as containerItem, so no child lookup can fail for it. The same cast is
      // repeated at construction and yields the same object.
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

      // Only reached when all seven searched children were found. Argument order must match the
      // constructor, where containerItem and rootView receive the identical view.
      return new HolderHistoryItemBinding((ConstraintLayout) rootView, btnActivateAgain,
          containerAvatar, containerItem, ivAvatar, ivToggleTone, tvArtist, tvDuration, tvToneTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
