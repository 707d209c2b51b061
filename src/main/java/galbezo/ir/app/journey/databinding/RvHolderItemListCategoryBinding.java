/*
 * Binds the category row layout, a LinearLayout that contains one RecyclerView. inflate produces
 * the view and passes it to bind, which throws an exception naming the id when the recycler view
 * is absent, so a returned binding always has both references set.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvHolderItemListCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeCategoryRecyclerView;

  private RvHolderItemListCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeCategoryRecyclerView) {
    this.rootView = rootView;
    this.homeCategoryRecyclerView = homeCategoryRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHolderItemListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHolderItemListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_holder_item_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHolderItemListCategoryBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its resource name.
    int id;
    // With a single lookup, the labelled block either returns the binding or falls through to the
    // throw with id still set to home_category_recycler_view.
    missingId: {
      id = R.id.home_category_recycler_view;
      RecyclerView homeCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeCategoryRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after the lookup, so a missing child is reported before a
      // wrong root type.
      return new RvHolderItemListCategoryBinding((LinearLayout) rootView, homeCategoryRecyclerView
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
