/*
 * Holds typed references to the views of the rv_item_normal_cut layout: an icon card, two images
 * and a name label inside a root ConstraintLayout. The inflate overloads create the view tree and
 * pass it to bind, which finds each child by id and builds the instance only when all four are
 * present. The root is also exposed as containerBackground, so that field and getRoot return the
 * same view.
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

public final class RvItemNormalCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerBackground;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private; bind calls it once every required view has been found.
   */
  private RvItemNormalCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerBackground, @NonNull MaterialCardView cvIcon,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivPlay,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.containerBackground = containerBackground;
    this.cvIcon = cvIcon;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemNormalCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemNormalCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root, not the parent, comes back. When
    // attachToParent is true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_normal_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemNormalCutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-child check runs.
      ConstraintLayout containerBackground = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, cv_icon first, and the first null result ends the block.
      id = R.id.cv_icon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is cast again here, so containerBackground and the root field hold the same
      // object.
      return new RvItemNormalCutBinding((ConstraintLayout) rootView, containerBackground, cvIcon,
          ivAvatar, ivPlay, tvName);
    }
    // For example, if iv_play is missing, id still equals R.id.iv_play and the exception message
    // ends in "id/iv_play".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
