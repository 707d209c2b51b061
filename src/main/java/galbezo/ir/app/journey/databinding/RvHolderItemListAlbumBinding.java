/*
 * Binds the album row layout: a ConstraintLayout root holding a RecyclerView for albums and a
 * button for showing more. inflate creates the view and passes it to bind, which finds both
 * children before the private constructor runs, so a returned instance never holds a null view.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvHolderItemListAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView smartHomeAlbumRecyclerView;

  @NonNull
  public final AppCompatButton smartHomeMoreImageView;

  /**
   * Reached only from bind, after both lookups succeed.
   */
  private RvHolderItemListAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView smartHomeAlbumRecyclerView,
      @NonNull AppCompatButton smartHomeMoreImageView) {
    this.rootView = rootView;
    this.smartHomeAlbumRecyclerView = smartHomeAlbumRecyclerView;
    this.smartHomeMoreImageView = smartHomeMoreImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHolderItemListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHolderItemListAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout's own root comes back; when attachToParent is
    // true, that root is added to parent by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.rv_holder_item_list_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHolderItemListAlbumBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // If the recycler view is missing, the button is never searched for and the message names
    // smartHome_album_recycler_view.
    missingId: {
      id = R.id.smartHome_album_recycler_view;
      RecyclerView smartHomeAlbumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartHomeAlbumRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartHome_more_image_view;
      AppCompatButton smartHomeMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (smartHomeMoreImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed, so a wrongly typed
      // root surfaces as ClassCastException, not as the missing-view message.
      return new RvHolderItemListAlbumBinding((ConstraintLayout) rootView,
          smartHomeAlbumRecyclerView, smartHomeMoreImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
