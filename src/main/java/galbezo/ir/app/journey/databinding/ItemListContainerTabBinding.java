/*
 * Binds the item_list_container_tab layout, whose root ConstraintLayout serves both as the binding
 * root and as the item container, plus one title text view. inflate creates the hierarchy and
 * hands it to bind, which casts the root and looks up the title by id. If the title is absent,
 * bind throws with that id's resource name.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class ItemListContainerTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerItem;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemListContainerTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerItem, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerItem = containerItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListContainerTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListContainerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView below, only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_container_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListContainerTabBinding bind(@NonNull View rootView) {
    // The root view itself is the item container.
    ConstraintLayout containerItem = (ConstraintLayout) rootView;

    int id;
    // Only tv_title is looked up, so any failure message from this block names that id.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same root object is passed as rootView and containerItem, so getRoot and containerItem
      // always refer to one view.
      return new ItemListContainerTabBinding((ConstraintLayout) rootView, containerItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
