/*
 * Holds the action-buttons row layout, whose root LinearLayout is itself the buttons container, so
 * both fields point at one view. The inflate overloads inflate the layout and pass the result to
 * bind, which wraps it without any child lookup.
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

public final class RvHolderActionButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerButtons;

  private RvHolderActionButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerButtons) {
    this.rootView = rootView;
    this.containerButtons = containerButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHolderActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvHolderActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment happens below only when asked for, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.rv_holder_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHolderActionButtonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the root itself is cast, so a root that is not a LinearLayout throws
    // ClassCastException.
    LinearLayout containerButtons = (LinearLayout) rootView;

    return new RvHolderActionButtonsBinding((LinearLayout) rootView, containerButtons);
  }
}
