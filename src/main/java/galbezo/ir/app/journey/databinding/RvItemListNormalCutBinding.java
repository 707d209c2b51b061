/*
 * Holds typed references to the views of rv_item_list_normal_cut: a card, an avatar image and an
 * artist-name text view, plus the LinearLayout root. inflate builds the tree and delegates to
 * bind, which finds each view by id in a fixed order. The object is built only when every lookup
 * succeeds; otherwise bind throws, naming the missing id.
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

public final class RvItemListNormalCutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvArtistName;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found in the
   * tree.
   */
  private RvItemListNormalCutBinding(@NonNull LinearLayout rootView,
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
  public static RvItemListNormalCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListNormalCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that addView below is the only point where the root
    // joins the parent.
    View root = inflater.inflate(R.layout.rv_item_list_normal_cut, parent, false);
    // Requires a non-null parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemListNormalCutBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of the block with id still holding that view's id. For example,
    // if iv_avatar is absent, the block exits before tv_artist_name is searched, and the message
    // names iv_avatar.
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

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new RvItemListNormalCutBinding((LinearLayout) rootView, cvIcon, ivAvatar,
          tvArtistName);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
