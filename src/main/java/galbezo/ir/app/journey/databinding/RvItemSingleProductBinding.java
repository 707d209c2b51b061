/*
 * Inflates the rv_item_single_product layout, or wraps an already inflated one, and keeps its
 * LinearLayout root, a card, an image view and three text views as final fields. The inflate
 * overloads delegate to bind, which looks up each of the five children in turn and builds the
 * binding only when all of them are present; otherwise it throws, naming the first id not found.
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

public final class RvItemSingleProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvIcon;

  @NonNull
  public final AppCompatImageView ivProductAvatar;

  /**
   * Separate from tvArtistName below: the two fields are bound from different ids,
   * single_item_artist_name_text_view and tv_artist_name, so both must exist in the layout.
   */
  @NonNull
  public final AppCompatTextView singleItemArtistNameTextView;

  @NonNull
  public final AppCompatTextView tvArtistName;

  @NonNull
  public final AppCompatTextView tvProductTitle;

  private RvItemSingleProductBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvIcon, @NonNull AppCompatImageView ivProductAvatar,
      @NonNull AppCompatTextView singleItemArtistNameTextView,
      @NonNull AppCompatTextView tvArtistName, @NonNull AppCompatTextView tvProductTitle) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivProductAvatar = ivProductAvatar;
    this.singleItemArtistNameTextView = singleItemArtistNameTextView;
    this.tvArtistName = tvArtistName;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent leaves the root detached, and no parent supplies its layout params.
   */
  @NonNull
  public static RvItemSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation
   * with attach set to false.
   */
  @NonNull
  public static RvItemSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_single_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSingleProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go cv_icon, iv_product_avatar, single_item_artist_name_text_view, tv_artist_name,
    // tv_product_title. If cv_icon is missing, the break comes at once with id = R.id.cv_icon, and
    // none of the other four are searched.
    missingId: {
      id = R.id.cv_icon;
      MaterialCardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_avatar;
      AppCompatImageView ivProductAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProductAvatar == null) {
        break missingId;
      }

      id = R.id.single_item_artist_name_text_view;
      AppCompatTextView singleItemArtistNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleItemArtistNameTextView == null) {
        break missingId;
      }

      id = R.id.tv_artist_name;
      AppCompatTextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      AppCompatTextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so it only fails with ClassCastException once every child
      // was found.
      return new RvItemSingleProductBinding((LinearLayout) rootView, cvIcon, ivProductAvatar,
          singleItemArtistNameTextView, tvArtistName, tvProductTitle);
    }
    // The id that caused the break is mapped to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
