/*
 * Wraps the collection slider row, whose inflated root is a RecyclerView that also serves as
 * homeSliderRecyclerView. inflate builds the view and hands it to bind, which only checks for null
 * and casts, so getRoot and the public field return the same object.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.R;

public final class RvHolderItemCollectionSliderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeSliderRecyclerView;

  private RvHolderItemCollectionSliderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView homeSliderRecyclerView) {
    this.rootView = rootView;
    this.homeSliderRecyclerView = homeSliderRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHolderItemCollectionSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHolderItemCollectionSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; the explicit addView below adds it only when requested.
    View root = inflater.inflate(R.layout.rv_holder_item_collection_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHolderItemCollectionSliderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    RecyclerView homeSliderRecyclerView = (RecyclerView) rootView;

    return new RvHolderItemCollectionSliderBinding((RecyclerView) rootView, 
        homeSliderRecyclerView);
  }
}
