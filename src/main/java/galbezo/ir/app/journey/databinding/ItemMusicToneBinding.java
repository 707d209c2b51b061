/*
 * Binds the item_music_tone layout: a ConstraintLayout root holding a button, an avatar card and
 * image, a toggle image and four text views. inflate builds the hierarchy and passes it to bind,
 * which checks the required children one at a time in a fixed order. The binding is built only
 * when all eight lookups succeed. The root itself serves as containerItem, so no lookup is made
 * for it. At the first missing child, bind throws a NullPointerException carrying that child's
 * resource name.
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

public final class ItemMusicToneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSetRbt;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * This is the same object as rootView rather than a child, so it cannot be missing once the root
   * cast succeeds.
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

  @NonNull
  public final AppCompatTextView tvUploading;

  private ItemMusicToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSetRbt, @NonNull MaterialCardView containerAvatar,
      @NonNull ConstraintLayout containerItem, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivToggleTone, @NonNull AppCompatTextView tvArtist,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvToneTitle,
      @NonNull AppCompatTextView tvUploading) {
    this.rootView = rootView;
    this.btnSetRbt = btnSetRbt;
    this.containerAvatar = containerAvatar;
    this.containerItem = containerItem;
    this.ivAvatar = ivAvatar;
    this.ivToggleTone = ivToggleTone;
    this.tvArtist = tvArtist;
    this.tvDuration = tvDuration;
    this.tvToneTitle = tvToneTitle;
    this.tvUploading = tvUploading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicToneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no container's layout parameters are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The view is attached below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_music_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicToneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    // Check order decides which id is reported. If btn_set_rbt and tv_uploading were both missing,
    // only btn_set_rbt would be named, because the block exits at the first failure.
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

      // This is a cast of the root, not a lookup, so id keeps its last value and a later failure
      // still reports a real child id.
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

      id = R.id.tv_uploading;
      AppCompatTextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      // Both rootView and containerItem receive the root. The cast fails with ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ItemMusicToneBinding((ConstraintLayout) rootView, btnSetRbt, containerAvatar,
          containerItem, ivAvatar, ivToggleTone, tvArtist, tvDuration, tvToneTitle, tvUploading);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
