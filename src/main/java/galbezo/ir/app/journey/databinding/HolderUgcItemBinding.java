/*
 * Gives typed access to the holder_ugc_item layout, whose root is a MaterialCardView rather than a
 * ConstraintLayout. The inflate calls create the layout and hand its root to bind. bind looks up
 * eleven required children by ID in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Unlike layouts whose root doubles as a container field, every field
 * here except the private root is found by ID, so each is a separate child view.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

/**
 * Only bind can create an instance. The constructor is private and receives views that are already
 * checked.
 */
public final class HolderUgcItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. Since it is a MaterialCardView, callers get card-specific methods without
   * a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child card found by ID, distinct from the root card even though both are MaterialCardView.
   */
  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final ConstraintLayout containerUgcActivated;

  /**
   * Typed as plain View, like ugcFrameStatus, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatTextView tvActivated;

  @NonNull
  public final AppCompatTextView ugcActiveStatusTextView;

  @NonNull
  public final AppCompatImageView ugcAvatarImageView;

  @NonNull
  public final View ugcFrameStatus;

  @NonNull
  public final AppCompatImageView ugcMenuImageView;

  @NonNull
  public final AppCompatTextView ugcNameTextView;

  @NonNull
  public final AppCompatTextView ugcStatusTextView;

  /**
   * Assigns the found views in the same order bind passes them. Swapping two arguments of equal
   * type, such as two text views, would compile and silently mislabel fields.
   */
  private HolderUgcItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView containerAvatar,
      @NonNull ConstraintLayout containerUgcActivated, @NonNull View divider,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatTextView tvActivated,
      @NonNull AppCompatTextView ugcActiveStatusTextView,
      @NonNull AppCompatImageView ugcAvatarImageView, @NonNull View ugcFrameStatus,
      @NonNull AppCompatImageView ugcMenuImageView, @NonNull AppCompatTextView ugcNameTextView,
      @NonNull AppCompatTextView ugcStatusTextView) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.containerUgcActivated = containerUgcActivated;
    this.divider = divider;
    this.ivInfo = ivInfo;
    this.tvActivated = tvActivated;
    this.ugcActiveStatusTextView = ugcActiveStatusTextView;
    this.ugcAvatarImageView = ugcAvatarImageView;
    this.ugcFrameStatus = ugcFrameStatus;
    this.ugcMenuImageView = ugcMenuImageView;
    this.ugcNameTextView = ugcNameTextView;
    this.ugcStatusTextView = ugcStatusTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderUgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderUgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card root rather than parent. parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.holder_ugc_item, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderUgcItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so a break leaves the ID of the first view that was absent.
    int id;
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.container_ugc_activated;
      // Found by ID here, whereas the same-typed container in the sibling layouts is the root
      // itself.
      ConstraintLayout containerUgcActivated = ViewBindings.findChildViewById(rootView, id);
      if (containerUgcActivated == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tv_activated;
      AppCompatTextView tvActivated = ViewBindings.findChildViewById(rootView, id);
      if (tvActivated == null) {
        break missingId;
      }

      // The R field name must match the layout's ID exactly, including its mixed case.
      id = R.id.ugc_activeStatus_text_view;
      AppCompatTextView ugcActiveStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (ugcActiveStatusTextView == null) {
        break missingId;
      }

      id = R.id.ugc_avatar_image_view;
      AppCompatImageView ugcAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (ugcAvatarImageView == null) {
        break missingId;
      }

      id = R.id.ugc_frame_status;
      View ugcFrameStatus = ViewBindings.findChildViewById(rootView, id);
      if (ugcFrameStatus == null) {
        break missingId;
      }

      id = R.id.ugc_menu_image_view;
      AppCompatImageView ugcMenuImageView = ViewBindings.findChildViewById(rootView, id);
      if (ugcMenuImageView == null) {
        break missingId;
      }

      id = R.id.ugc_name_text_view;
      AppCompatTextView ugcNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (ugcNameTextView == null) {
        break missingId;
      }

      id = R.id.ugc_status_text_view;
      AppCompatTextView ugcStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (ugcStatusTextView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView. If the layout's top element were a different type,
      // this throws ClassCastException after all eleven lookups succeed.
      return new HolderUgcItemBinding((MaterialCardView) rootView, containerAvatar,
          containerUgcActivated, divider, ivInfo, tvActivated, ugcActiveStatusTextView,
          ugcAvatarImageView, ugcFrameStatus, ugcMenuImageView, ugcNameTextView, ugcStatusTextView);
    }
    // Only the first missing ID is reported. For example, with divider and iv_info both absent,
    // the message names divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
