/*
 * Inflates the rv_item_search_category layout, or wraps an already inflated one, and exposes its
 * ConstraintLayout root and three required children as final fields. The inflate overloads
 * delegate to bind, which looks the children up in a fixed order and either builds the binding or
 * throws naming the first absent id.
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

public final class RvItemSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView containerCategory;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RvItemSearchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView containerCategory, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerCategory = containerCategory;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation, and addView runs only when
   * attachToParent is true, in which case the parent must not be null.
   */
  @NonNull
  public static RvItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on its own, for a view inflated elsewhere, as long as it holds these ids.
   */
  @NonNull
  public static RvItemSearchCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run container_category, iv_avatar, tv_title. If only tv_title is absent, the first
    // two succeed and id is R.id.tv_title when the block is left.
    missingId: {
      id = R.id.container_category;
      MaterialCardView containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a root of the wrong type
      // fails here with ClassCastException rather than a missing-view message.
      return new RvItemSearchCategoryBinding((ConstraintLayout) rootView, containerCategory,
          ivAvatar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
