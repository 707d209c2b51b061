/*
 * Binds the holder_group_item layout, which has group and song avatars, a purchase container, a
 * divider, a spacer, a menu icon and five text views. The view tree comes from inflate or already
 * exists, and bind resolves all thirteen children by id under the root. It stops at the first
 * lookup that returns null and throws with that view's resource name. A successful bind passes
 * every child, plus the root cast to ConstraintLayout, to the private constructor, and the
 * resulting fields never change. getRoot hands back that same root for the caller to place, for
 * example as a list item.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class HolderGroupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerGroupAvatar;

  @NonNull
  public final ConstraintLayout containerPurchase;

  @NonNull
  public final MaterialCardView containerSongAvatar;

  /**
   * The field is typed as plain View, so whatever view class the layout puts under the divider id
   * satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivGroupAvatar;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivSongAvatar;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final AppCompatTextView tvGroupStatus;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSongDescription;

  @NonNull
  public final AppCompatTextView tvSongName;

  private HolderGroupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerGroupAvatar,
      @NonNull ConstraintLayout containerPurchase,
      @NonNull MaterialCardView containerSongAvatar, @NonNull View divider,
      @NonNull AppCompatImageView ivGroupAvatar, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivSongAvatar, @NonNull Space spaceView,
      @NonNull AppCompatTextView tvGroupName, @NonNull AppCompatTextView tvGroupStatus,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvSongDescription,
      @NonNull AppCompatTextView tvSongName) {
    this.rootView = rootView;
    this.containerGroupAvatar = containerGroupAvatar;
    this.containerPurchase = containerPurchase;
    this.containerSongAvatar = containerSongAvatar;
    this.divider = divider;
    this.ivGroupAvatar = ivGroupAvatar;
    this.ivMenu = ivMenu;
    this.ivSongAvatar = ivSongAvatar;
    this.spaceView = spaceView;
    this.tvGroupName = tvGroupName;
    this.tvGroupStatus = tvGroupStatus;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSongDescription = tvSongDescription;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately gives the same
    // attached result. It also keeps the return value the inflated root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.holder_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderGroupItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The thirteen lookups run top to bottom, and each one overwrites id before searching. The
    // first null breaks out, so only the earliest missing view is reported. For example, if
    // iv_menu and tv_song_name are both absent, the check for iv_menu fires sixth, the last seven
    // lookups are skipped, and the message names iv_menu.
    missingId: {
      id = R.id.container_group_avatar;
      MaterialCardView containerGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerGroupAvatar == null) {
        break missingId;
      }

      id = R.id.container_purchase;
      // containerPurchase is a nested ConstraintLayout found by id, unlike the root. The generic
      // result is checked against the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of returning null.
      ConstraintLayout containerPurchase = ViewBindings.findChildViewById(rootView, id);
      if (containerPurchase == null) {
        break missingId;
      }

      id = R.id.container_song_avatar;
      MaterialCardView containerSongAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerSongAvatar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_group_avatar;
      AppCompatImageView ivGroupAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_song_avatar;
      AppCompatImageView ivSongAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivSongAvatar == null) {
        break missingId;
      }

      id = R.id.space_view;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_group_status;
      AppCompatTextView tvGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_song_description;
      AppCompatTextView tvSongDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSongDescription == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      AppCompatTextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, which matches the lookup order.
      // Adding a view to this binding means changing the field, the constructor and this call
      // together.
      return new HolderGroupItemBinding((ConstraintLayout) rootView, containerGroupAvatar,
          containerPurchase, containerSongAvatar, divider, ivGroupAvatar, ivMenu, ivSongAvatar,
          spaceView, tvGroupName, tvGroupStatus, tvPhoneNumber, tvSongDescription, tvSongName);
    }
    // This line runs only after a break. id then still holds the failed lookup's resource id,
    // which getResourceName turns into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
