/*
 * Binds the grid artist row layout: a RelativeLayout root holding a header text view, a show-more
 * button and a RecyclerView of artists. inflate creates the view and hands it to bind, whose
 * lookups must all succeed before the private constructor runs, so every public field of a
 * returned binding is non-null.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvHolderItemListGridArtistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatButton ivShowMore;

  @NonNull
  public final RecyclerView rvTopArtist;

  /**
   * Private, so the non-null guarantee on the fields rests on the checks in bind.
   */
  private RvHolderItemListGridArtistBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView headerTextView, @NonNull AppCompatButton ivShowMore,
      @NonNull RecyclerView rvTopArtist) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.ivShowMore = ivShowMore;
    this.rvTopArtist = rvTopArtist;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHolderItemListGridArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHolderItemListGridArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent, which is the view bind
    // needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.rv_holder_item_list_grid_artist, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHolderItemListGridArtistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found. With header_text_view present but iv_show_more absent, rv_top_artist is never
    // searched for.
    missingId: {
      id = R.id.header_text_view;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.iv_show_more;
      AppCompatButton ivShowMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.rv_top_artist;
      RecyclerView rvTopArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvTopArtist == null) {
        break missingId;
      }

      return new RvHolderItemListGridArtistBinding((RelativeLayout) rootView, headerTextView,
          ivShowMore, rvTopArtist);
    }
    // The integer id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
