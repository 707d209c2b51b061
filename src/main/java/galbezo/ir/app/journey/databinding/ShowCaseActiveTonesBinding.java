/*
 * Wraps a layout whose entire content is one TextView, which is the root itself. There are no
 * child lookups, and the binding holds only that view. inflate builds it from
 * show_case_active_tones and hands the result to bind.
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

public final class ShowCaseActiveTonesBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ShowCaseActiveTonesBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCaseActiveTonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCaseActiveTonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that root is the TextView itself; a true attachToParent with a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.show_case_active_tones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCaseActiveTonesBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null from a caller is caught here as a
    // NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TextView.
    return new ShowCaseActiveTonesBinding((TextView) rootView);
  }
}
