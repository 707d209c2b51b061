/*
 * Binds the holder_list_item layout, which has an icon card, an avatar image, and name and
 * artist-name texts under a ConstraintLayout root. inflate creates the views and calls bind. bind
 * checks the four children by id in a fixed order and throws on the first one missing, naming it
 * by resource name. The private constructor stores the found views in final fields, so one binding
 * stays tied to one view tree.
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

public final class HolderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvArtistName;

  @NonNull
  public final AppCompatTextView tvName;

  private HolderListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvIcon, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvArtistName, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivAvatar = ivAvatar;
    this.tvArtistName = tvArtistName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, not for attachment, during inflation.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.holder_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups stop at the first absent view. If iv_avatar is missing, cv_icon has already matched,
    // tv_artist_name and tv_name are never searched, and the message names iv_avatar.
    missingId: {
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

      id = R.id.tv_artist_name;
      AppCompatTextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root that is not a ConstraintLayout
      // throws ClassCastException at this point, not earlier.
      return new HolderListItemBinding((ConstraintLayout) rootView, cvIcon, ivAvatar, tvArtistName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
