/*
 * Turns the rv_item_list_grid_artist layout into one object holding typed references to its views.
 * inflate builds the view tree and hands the root to bind. bind looks up a card, an image view and
 * two text views by id and stores them with the root. If any of them is missing, bind throws at
 * once instead of leaving a null field.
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

public final class RvItemListGridArtistBinding implements ViewBinding {
  /**
   * The same object bind receives, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivArtistAvatar;

  @NonNull
  public final AppCompatTextView tvArtistName;

  @NonNull
  public final AppCompatTextView tvName;

  private RvItemListGridArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvIcon, @NonNull AppCompatImageView ivArtistAvatar,
      @NonNull AppCompatTextView tvArtistName, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivArtistAvatar = ivArtistAvatar;
    this.tvArtistName = tvArtistName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemListGridArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListGridArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are made for the root; attach stays
    // false so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.rv_item_list_grid_artist, parent, false);
    // Passing true with a null parent dereferences null here, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemListGridArtistBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first miss exits the block, so id names that view. For
    // example, if cv_icon is found but iv_artist_avatar is not, the message names the avatar id.
    missingId: {
      id = R.id.cv_icon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_artist_avatar;
      AppCompatImageView ivArtistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivArtistAvatar == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new RvItemListGridArtistBinding((ConstraintLayout) rootView, cvIcon, ivArtistAvatar,
          tvArtistName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
