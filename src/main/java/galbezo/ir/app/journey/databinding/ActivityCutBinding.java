/*
 * Wraps the activity_cut layout, whose root must be a ConstraintLayout holding a
 * FragmentContainerView with the id cut_nav_host. The inflate methods build the view tree and hand
 * it to bind. bind finds that child, checks that it is present and returns a binding that holds
 * the root and the child. A missing child ends in a NullPointerException that names its resource.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class ActivityCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView cutNavHost;

  private ActivityCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView cutNavHost) {
    this.rootView = rootView;
    this.cutNavHost = cutNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, while parent
    // still supplies layout params; attaching is done by hand below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cut_nav_host;
      FragmentContainerView cutNavHost = ViewBindings.findChildViewById(rootView, id);
      if (cutNavHost == null) {
        break missingId;
      }

      return new ActivityCutBinding((ConstraintLayout) rootView, cutNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
