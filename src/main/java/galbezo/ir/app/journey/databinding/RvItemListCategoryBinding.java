/*
 * Wraps the category list item, whose whole layout is a single Chip, so the binding exposes that
 * Chip both as the root and as categoryAdapterChipView. inflate builds it and bind casts it
 * without any id lookup.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.R;

import com.google.android.material.chip.Chip;

public final class RvItemListCategoryBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * Same Chip object as rootView.
   */
  @NonNull
  public final Chip categoryAdapterChipView;

  private RvItemListCategoryBinding(@NonNull Chip rootView,
      @NonNull Chip categoryAdapterChipView) {
    this.rootView = rootView;
    this.categoryAdapterChipView = categoryAdapterChipView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the Chip itself; inflating with attach true would
    // return parent.
    View root = inflater.inflate(R.layout.rv_item_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemListCategoryBinding bind(@NonNull View rootView) {
    // Explicit check because the cast below accepts null and no lookup dereferences rootView;
    // without it a null would yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a Chip.
    Chip categoryAdapterChipView = (Chip) rootView;

    return new RvItemListCategoryBinding((Chip) rootView, categoryAdapterChipView);
  }
}
