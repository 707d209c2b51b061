/*
 * Binds the top artist row layout: a RelativeLayout root holding a RecyclerView of artists and two
 * text views, one of them a title. inflate and bind share one path: inflate creates the view, and
 * bind looks up the three children in order and constructs the binding only when all are found.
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

public final class RvHolderItemListTopArtistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTopArtist;

  @NonNull
  public final AppCompatTextView smartAdapterArtistListImageView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this, after all three lookups have returned non-null views.
   */
  private RvHolderItemListTopArtistBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTopArtist,
      @NonNull AppCompatTextView smartAdapterArtistListImageView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rvTopArtist = rvTopArtist;
    this.smartAdapterArtistListImageView = smartAdapterArtistListImageView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHolderItemListTopArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHolderItemListTopArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root, which bind needs; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.rv_holder_item_list_top_artist, parent, false);
    // Attaching is manual and requires a non-null parent when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHolderItemListTopArtistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // The order is rv_top_artist, then smartAdapter_artistList_image_view, then tv_title. A
    // missing rv_top_artist ends the search at once and is the one named in the exception.
    missingId: {
      id = R.id.rv_top_artist;
      RecyclerView rvTopArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvTopArtist == null) {
        break missingId;
      }

      id = R.id.smartAdapter_artistList_image_view;
      AppCompatTextView smartAdapterArtistListImageView = ViewBindings.findChildViewById(rootView, id);
      if (smartAdapterArtistListImageView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the lookups, so a root of another type throws
      // ClassCastException only once all children are found.
      return new RvHolderItemListTopArtistBinding((RelativeLayout) rootView, rvTopArtist,
          smartAdapterArtistListImageView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
