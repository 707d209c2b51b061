/*
 * Wraps the layout_background_my_music layout, a ConstraintLayout with no bound children, so the
 * binding exposes only its root. inflate creates the view and hands it to bind, which rejects null
 * and casts it.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import galbezo.ir.app.journey.R;

public final class LayoutBackgroundMyMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private LayoutBackgroundMyMusicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBackgroundMyMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBackgroundMyMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. The view is added below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_background_my_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBackgroundMyMusicBinding bind(@NonNull View rootView) {
    // A cast accepts null, so without this check a null root would yield a binding whose getRoot
    // returns null. Here it fails early with the message rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBackgroundMyMusicBinding((ConstraintLayout) rootView);
  }
}
