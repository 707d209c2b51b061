/*
 * Gives typed access to the rv_item_list_top_artist layout: a card, an avatar image and two text
 * views under a LinearLayout root. inflate produces the tree and calls bind, which checks the four
 * views in order and stores them. If any view is missing, bind throws with its resource name. The
 * fields are final and set once, so a binding keeps pointing at the views it was built with.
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

public final class RvItemListTopArtistBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvArtistName;

  /**
   * Separate from tvArtistName; both must be present for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvName;

  private RvItemListTopArtistBinding(@NonNull LinearLayout rootView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemListTopArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListTopArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag keeps the inflater from adding the
    // view so it is not attached twice.
    View root = inflater.inflate(R.layout.rv_item_list_top_artist, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemListTopArtistBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Four lookups in a fixed order, each setting id first. If cv_icon, iv_avatar and
    // tv_artist_name are found but tv_name is not, id equals R.id.tv_name when the block is left.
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

      // Only reached after all four lookups return non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new RvItemListTopArtistBinding((LinearLayout) rootView, cvIcon, ivAvatar, tvArtistName,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
