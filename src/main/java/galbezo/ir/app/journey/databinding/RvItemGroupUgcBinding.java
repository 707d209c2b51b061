/*
 * Holds the inflated group UGC row with its avatar card, avatar image, name text and status text,
 * each resolved by id once in bind. Both inflate overloads create the layout and funnel into bind.
 * Callers then fill the row through the final public fields and place it using getRoot.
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

public final class RvItemGroupUgcBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerAvatar;

  @NonNull
  public final AppCompatImageView ivUgcAvatar;

  @NonNull
  public final AppCompatTextView tvUgcName;

  @NonNull
  public final AppCompatTextView tvUgcStatus;

  private RvItemGroupUgcBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerAvatar, @NonNull AppCompatImageView ivUgcAvatar,
      @NonNull AppCompatTextView tvUgcName, @NonNull AppCompatTextView tvUgcStatus) {
    this.rootView = rootView;
    this.containerAvatar = containerAvatar;
    this.ivUgcAvatar = ivUgcAvatar;
    this.tvUgcName = tvUgcName;
    this.tvUgcStatus = tvUgcStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGroupUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGroupUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the new root instead of parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.rv_item_group_ugc, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGroupUgcBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    // All four children are required; they are checked as container_avatar, iv_ugc_avatar,
    // tv_ugc_name, tv_ugc_status, so if the name and status texts are both missing the error
    // reports tv_ugc_name.
    missingId: {
      id = R.id.container_avatar;
      MaterialCardView containerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (containerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_ugc_avatar;
      AppCompatImageView ivUgcAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUgcAvatar == null) {
        break missingId;
      }

      id = R.id.tv_ugc_name;
      AppCompatTextView tvUgcName = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcName == null) {
        break missingId;
      }

      id = R.id.tv_ugc_status;
      AppCompatTextView tvUgcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUgcStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new RvItemGroupUgcBinding((ConstraintLayout) rootView, containerAvatar, ivUgcAvatar,
          tvUgcName, tvUgcStatus);
    }
    // Only reachable via a break, so id is the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
