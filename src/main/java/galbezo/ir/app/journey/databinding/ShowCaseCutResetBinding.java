/*
 * Wraps the show_case_cut_reset layout, a single TextView that is its own root. bind takes that
 * view after a null check and a cast, so there are no ids to resolve and no missing-view error is
 * possible. getRoot returns the TextView.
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

public final class ShowCaseCutResetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ShowCaseCutResetBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCaseCutResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCaseCutResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result as the TextView; a parent, when given, only supplies LayoutParams
    // until the manual addView.
    View root = inflater.inflate(R.layout.show_case_cut_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCaseCutResetBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at run time; a null argument
    // ends here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView makes this cast throw ClassCastException.
    return new ShowCaseCutResetBinding((TextView) rootView);
  }
}
