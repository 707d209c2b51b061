/*
 * Holds typed references to the views of the rv_item_my_active layout, so callers can use the
 * widgets without looking each one up again. Callers either call an inflate overload, which builds
 * the view tree and then calls bind, or pass an already inflated tree to bind directly. bind
 * checks every required child by id in a fixed order and builds an instance only when all of them
 * are present. The root ConstraintLayout is also exposed as containerItem, so both names point to
 * one object. All fields are final and set once by the private constructor.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemMyActiveBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind stores the same object here and in
   * containerItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  /**
   * This field is not found by id: bind assigns the root view itself, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final FrameLayout containerSubscriptionLabel;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivToggleTone;

  @NonNull
  public final AppCompatTextView tvArtist;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvToneDate;

  @NonNull
  public final AppCompatTextView tvToneStatus;

  @NonNull
  public final AppCompatTextView tvToneTitle;

  private RvItemMyActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull ConstraintLayout containerItem,
      @NonNull FrameLayout containerSubscriptionLabel, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivMenu, @NonNull AppCompatImageView ivToggleTone,
      @NonNull AppCompatTextView tvArtist, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvToneDate, @NonNull AppCompatTextView tvToneStatus,
      @NonNull AppCompatTextView tvToneTitle) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.containerItem = containerItem;
    this.containerSubscriptionLabel = containerSubscriptionLabel;
    this.ivAvatar = ivAvatar;
    this.ivMenu = ivMenu;
    this.ivToggleTone = ivToggleTone;
    this.tvArtist = tvArtist;
    this.tvDuration = tvDuration;
    this.tvToneDate = tvToneDate;
    this.tvToneStatus = tvToneStatus;
    this.tvToneTitle = tvToneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemMyActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams for the root, so the
    // root's layout_* attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemMyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so that inflate returns the layout's own root rather than
    // the parent. The parent is still passed so the root gets matching LayoutParams; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.rv_item_my_active, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent here, even though the parameter is marked
      // @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemMyActiveBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked. After a break it still names the view that was not
    // found, and the error message below uses it.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw. Checks stop at the first missing view, so only one id is ever
    // reported.
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type fails here
      // with a ClassCastException instead of the missing-view error.
      ConstraintLayout containerItem = (ConstraintLayout) rootView;

      id = R.id.container_subscription_label;
      FrameLayout containerSubscriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscriptionLabel == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.tv_tone_date;
      AppCompatTextView tvToneDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToneDate == null) {
        break missingId;
      }

      id = R.id.tv_tone_status;
      AppCompatTextView tvToneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvToneStatus == null) {
        break missingId;
      }

      id = R.id.tv_tone_title;
      AppCompatTextView tvToneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToneTitle == null) {
        break missingId;
      }

      return new RvItemMyActiveBinding((ConstraintLayout) rootView, containerAvatar, containerItem,
          containerSubscriptionLabel, ivAvatar, ivMenu, ivToggleTone, tvArtist, tvDuration,
          tvToneDate, tvToneStatus, tvToneTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if tv_artist is absent,
    // id still equals R.id.tv_artist and the message ends in "id/tv_artist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
