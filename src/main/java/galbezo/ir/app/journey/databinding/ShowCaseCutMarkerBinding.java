/*
 * Wraps the show_case_cut_marker layout, which is a single TextView acting as the root. inflate
 * builds that view and passes it to bind. bind only checks for null and casts, and getRoot then
 * returns the same TextView.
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

public final class ShowCaseCutMarkerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ShowCaseCutMarkerBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCaseCutMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCaseCutMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the TextView rather than the parent; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.show_case_cut_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCaseCutMarkerBinding bind(@NonNull View rootView) {
    // Annotations are not enforced at run time, so this explicit check turns a null argument into
    // a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    return new ShowCaseCutMarkerBinding((TextView) rootView);
  }
}
