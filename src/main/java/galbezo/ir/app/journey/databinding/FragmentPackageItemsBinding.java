/*
 * Inflates or binds fragment_package_items and exposes a RecyclerView and a description text view.
 * inflate feeds its root into bind, which resolves both views before the private constructor runs,
 * so a returned instance never holds a null view.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentPackageItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView tvDescription;

  private FragmentPackageItemsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvItems, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.rvItems = rvItems;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true the code adds the root to parent
    // itself, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_package_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageItemsBinding bind(@NonNull View rootView) {
    int id;
    // rv_items is checked before tv_description, so when both are absent rv_items is the one named
    // in the exception.
    missingId: {
      id = R.id.rv_items;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout; anything else throws
      // ClassCastException.
      return new FragmentPackageItemsBinding((LinearLayout) rootView, rvItems, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
