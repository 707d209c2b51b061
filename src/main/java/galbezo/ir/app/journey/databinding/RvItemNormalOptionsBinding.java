/*
 * Binds the rv_item_normal_options layout, whose ConstraintLayout root must contain a LinearLayout
 * with id container_active_tones. inflate builds the tree and calls bind; bind finds that single
 * child and throws a NullPointerException naming its id when it is absent.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class RvItemNormalOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view this binding exposes; the layout's other views are reached only through
   * getRoot.
   */
  @NonNull
  public final LinearLayout containerActiveTones;

  private RvItemNormalOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerActiveTones) {
    this.rootView = rootView;
    this.containerActiveTones = containerActiveTones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemNormalOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemNormalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, and adds it to the parent only on
    // request. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_normal_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemNormalOptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that the error path can still name it after the break.
      id = R.id.container_active_tones;
      LinearLayout containerActiveTones = ViewBindings.findChildViewById(rootView, id);
      if (containerActiveTones == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new RvItemNormalOptionsBinding((ConstraintLayout) rootView, containerActiveTones);
    }
    // Reached only when container_active_tones is missing, so the message always ends in
    // "id/container_active_tones".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
