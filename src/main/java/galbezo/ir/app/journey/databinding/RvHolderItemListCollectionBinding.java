/*
 * Binds the collection row layout: a RelativeLayout root with a title text view, a second text
 * view and a RecyclerView for tracks. Both inflate overloads end in bind, which looks up the three
 * children in a fixed order and builds the binding only when all three are present.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvHolderItemListCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView normalAdapterTrackListImageView;

  @NonNull
  public final RecyclerView rvTrackCollection;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RvHolderItemListCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView normalAdapterTrackListImageView,
      @NonNull RecyclerView rvTrackCollection, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.normalAdapterTrackListImageView = normalAdapterTrackListImageView;
    this.rvTrackCollection = rvTrackCollection;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHolderItemListCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHolderItemListCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not parent, and that
    // root is what bind receives; attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_holder_item_list_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHolderItemListCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order normalAdapter_trackList_image_view, rv_track_collection, tv_title.
    // If the first two exist but tv_title does not, the exception names tv_title.
    missingId: {
      id = R.id.normalAdapter_trackList_image_view;
      AppCompatTextView normalAdapterTrackListImageView = ViewBindings.findChildViewById(rootView, id);
      if (normalAdapterTrackListImageView == null) {
        break missingId;
      }

      // findChildViewById returns null instead of throwing, which is what lets each step break out
      // of the block.
      id = R.id.rv_track_collection;
      RecyclerView rvTrackCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvTrackCollection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so a root of another type throws
      // ClassCastException even when all children were found.
      return new RvHolderItemListCollectionBinding((RelativeLayout) rootView,
          normalAdapterTrackListImageView, rvTrackCollection, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
