/*
 * Binds the holder_list layout, which has a title text, a more button and a RecyclerView. The root
 * is a RelativeLayout. inflate builds the tree and passes its root to bind, and bind resolves the
 * three children by id in order. A missing child aborts the bind with an exception naming it, so
 * every field of a returned instance is non-null and final.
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

public final class HolderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton listMoreButton;

  /**
   * bind only finds and stores the RecyclerView. Nothing here sets an adapter or layout manager,
   * so that work falls to the caller.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final AppCompatTextView listTitleTextView;

  private HolderListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton listMoreButton, @NonNull RecyclerView listRecyclerView,
      @NonNull AppCompatTextView listTitleTextView) {
    this.rootView = rootView;
    this.listMoreButton = listMoreButton;
    this.listRecyclerView = listRecyclerView;
    this.listTitleTextView = listTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind. The manual addView
    // then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The first null breaks out with id naming that view. For example, a missing
    // list_recycler_view stops the bind before list_title_text_view is searched.
    missingId: {
      id = R.id.list_more_button;
      AppCompatButton listMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (listMoreButton == null) {
        break missingId;
      }

      id = R.id.list_recycler_view;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_title_text_view;
      AppCompatTextView listTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (listTitleTextView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. A root of any other type throws
      // ClassCastException even when all three children are present.
      return new HolderListBinding((RelativeLayout) rootView, listMoreButton, listRecyclerView,
          listTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
