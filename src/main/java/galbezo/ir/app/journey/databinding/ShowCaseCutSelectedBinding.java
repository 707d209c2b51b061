/*
 * Wraps the show_case_cut_selected layout, which consists of one TextView acting as the root.
 * inflate creates that view and passes it to bind. bind checks it for null, casts it, and keeps it
 * as the only field.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.R;

public final class ShowCaseCutSelectedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ShowCaseCutSelectedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCaseCutSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCaseCutSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the value handed to bind is the TextView and not the
    // parent.
    View root = inflater.inflate(R.layout.show_case_cut_selected, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCaseCutSelectedBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is rejected here with a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the view is a TextView.
    return new ShowCaseCutSelectedBinding((TextView) rootView);
  }
}
