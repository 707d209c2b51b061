/*
 * Holds the inflated artist list row with its icon card, avatar image and artist name text, found
 * by id once in bind. inflate creates the layout and passes the root to bind. bind throws, naming
 * the first missing child, or returns a binding whose fields never change.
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

public final class RvItemListArtistRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvArtistName;

  private RvItemListArtistRowBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvIcon, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvArtistName) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivAvatar = ivAvatar;
    this.tvArtistName = tvArtistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemListArtistRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListArtistRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the return value is the row root that bind needs; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rv_item_list_artist_row, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemListArtistRowBinding bind(@NonNull View rootView) {
    // A missing child records its id and breaks out to the error below.
    int id;
    // Checked as cv_icon, iv_avatar, tv_artist_name; with cv_icon and iv_avatar both absent the
    // error names cv_icon.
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

      // The root cast throws ClassCastException if it is not a LinearLayout, and it runs only
      // after all three children are found.
      return new RvItemListArtistRowBinding((LinearLayout) rootView, cvIcon, ivAvatar, tvArtistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
