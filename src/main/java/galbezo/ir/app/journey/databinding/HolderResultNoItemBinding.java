/*
 * Binds the holder_result_no_item layout, a LinearLayout whose children get no fields. The binding
 * just holds and returns the root. inflate creates the view tree, and bind wraps it.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.R;

public final class HolderResultNoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HolderResultNoItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderResultNoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderResultNoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_result_no_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderResultNoItemBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only test bind makes. The cast below
    // throws ClassCastException if the root is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HolderResultNoItemBinding((LinearLayout) rootView);
  }
}
