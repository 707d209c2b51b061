/*
 * Binds the rv_item_artist_thumb layout, a LinearLayout root holding a background card, an icon
 * card, an avatar image, and artist-name, description and title texts. inflate creates the views
 * and calls bind on the root. bind resolves all six children in order and returns a binding with
 * every field non-null, or throws an exception naming the first ID it could not find. Callers
 * reach the views only through the final public fields, which are never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.card.MaterialCardView;

public final class RvItemArtistThumbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView containerBackground;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvArtistName;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, so each argument has already been checked as non-null and the root has
   * already been cast to LinearLayout.
   */
  private RvItemArtistThumbBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView containerBackground, @NonNull MaterialCardView cvIcon,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatTextView tvArtistName,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerBackground = containerBackground;
    this.cvIcon = cvIcon;
    this.ivAvatar = ivAvatar;
    this.tvArtistName = tvArtistName;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemArtistThumbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root's layout params are then
    // left to whatever container later receives it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemArtistThumbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterwards, so bind sees the same root
    // whether or not a parent is given. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rv_item_artist_thumb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemArtistThumbBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first failure. For example, if cv_icon (second of six) is missing, bind
    // performs only two lookups, and the container_background it already found is discarded with
    // no binding created.
    missingId: {
      id = R.id.container_background;
      MaterialCardView containerBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerBackground == null) {
        break missingId;
      }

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

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root must be a LinearLayout for this cast to
      // succeed.
      return new RvItemArtistThumbBinding((LinearLayout) rootView, containerBackground, cvIcon,
          ivAvatar, tvArtistName, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of the failed ID, taken from id as it stood when the
    // labeled block was left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
