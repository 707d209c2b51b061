/*
 * Wraps holder_rbt_single_item in a ViewBinding that holds its root LinearLayout and five
 * children: two images, a SwitchCompat and two text views. inflate creates the view tree and then
 * calls bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. The constructor is private, so
 * instances come only from bind.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

/**
 * Every public field is final and non-null once bind returns, so callers can use the fields
 * without null checks.
 */
public final class HolderRbtSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final SwitchCompat switchStatus;

  @NonNull
  public final AppCompatTextView tvSinger;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after all five views have been found.
   */
  private HolderRbtSingleItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivDelete, @NonNull SwitchCompat switchStatus, @NonNull AppCompatTextView tvSinger, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.switchStatus = switchStatus;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderRbtSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderRbtSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params, but the inflater does not attach it; attaching is
    // done below.
    View root = inflater.inflate(R.layout.holder_rbt_single_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderRbtSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id holding that view's id. For example, a missing
    // switch_status leaves R.id.switch_status in id for the message.
    missingId: {
      // Checked first; if this view and a later one are both missing, this one is reported.
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.switch_status;
      // The lookup returns whatever view carries this id; if that view is not a SwitchCompat, the
      // assignment throws ClassCastException rather than taking the missing-view branch.
      SwitchCompat switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.tv_singer;
      AppCompatTextView tvSinger = ViewBindings.findChildViewById(rootView, id);
      if (tvSinger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. rootView must be a LinearLayout, or the cast
      // throws.
      return new HolderRbtSingleItemBinding((LinearLayout) rootView, ivAvatar, ivDelete, switchStatus, tvSinger, tvTitle);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
