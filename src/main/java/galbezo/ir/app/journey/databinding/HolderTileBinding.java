/*
 * Binds the holder_tile layout, whose only required child is the RecyclerView rv_tiles under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind, and bind alone can wrap
 * an existing view. If rv_tiles is missing, bind throws a NullPointerException naming it.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class HolderTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTiles;

  private HolderTileBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTiles) {
    this.rootView = rootView;
    this.rvTiles = rvTiles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout root rather than parent. The parent only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.holder_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderTileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_tiles;
      RecyclerView rvTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvTiles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new HolderTileBinding((ConstraintLayout) rootView, rvTiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
