/*
 * Wraps the show_case_cut_play layout, whose only view is a TextView root, so no child ids are
 * looked up. inflate produces that TextView and bind stores it. getRoot gives the same instance
 * back.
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

public final class ShowCaseCutPlayBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ShowCaseCutPlayBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowCaseCutPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowCaseCutPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_case_cut_play, parent, false);
    // Passing true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowCaseCutPlayBinding bind(@NonNull View rootView) {
    // @NonNull does not stop a null at run time; this check throws NullPointerException with the
    // message "rootView" before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the given view to be a TextView and throws ClassCastException otherwise.
    return new ShowCaseCutPlayBinding((TextView) rootView);
  }
}
