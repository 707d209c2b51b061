/*
 * Binds the rv_item_list_track_collection layout to a card, a track image and an artist-name text
 * view under a LinearLayout root. inflate inflates the layout and passes its root to bind. bind
 * resolves the three views by id and returns them grouped in one object. Any missing view makes
 * bind throw a NullPointerException naming it, so a binding never holds null fields.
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

public final class RvItemListTrackCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivTrackAvatar;

  @NonNull
  public final AppCompatTextView tvArtistName;

  /**
   * Private, so every instance comes from bind with views already checked for null.
   */
  private RvItemListTrackCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvIcon, @NonNull AppCompatImageView ivTrackAvatar,
      @NonNull AppCompatTextView tvArtistName) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivTrackAvatar = ivTrackAvatar;
    this.tvArtistName = tvArtistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemListTrackCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListTrackCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields correct layout params while leaving any addView
    // call to the branch below.
    View root = inflater.inflate(R.layout.rv_item_list_track_collection, parent, false);
    // A true flag needs a non-null parent, or this dereference fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemListTrackCollectionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The lookup order is card, image, then text; the first one that returns null breaks out with
    // its id kept.
    missingId: {
      id = R.id.cv_icon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_track_avatar;
      AppCompatImageView ivTrackAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTrackAvatar == null) {
        break missingId;
      }

      id = R.id.tv_artist_name;
      AppCompatTextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new RvItemListTrackCollectionBinding((LinearLayout) rootView, cvIcon, ivTrackAvatar,
          tvArtistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
