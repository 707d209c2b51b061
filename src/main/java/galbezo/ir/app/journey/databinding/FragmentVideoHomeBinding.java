/*
 * Binds the fragment_video_home layout to typed view references. inflate builds the view tree and
 * passes its root to bind. bind looks up the animation view, header and recycler view by id and
 * returns a binding only when all three are found. Callers keep the returned instance, read its
 * public fields, and use getRoot as the view to display.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentVideoHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the cast form of the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RecyclerView rvVideoHome;

  private FragmentVideoHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout header,
      @NonNull RecyclerView rvVideoHome) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.header = header;
    this.rvVideoHome = rvVideoHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and then adds the root by hand. The parent still supplies
    // layout parameters, and bind receives the layout root rather than the parent. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If the animation view is found but the header is not, id holds
      // R.id.header when the block is left, and the recycler view is never searched.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.rv_video_home;
      RecyclerView rvVideoHome = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoHome == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentVideoHomeBinding((ConstraintLayout) rootView, animationView, header,
          rvVideoHome);
    }
    // getResourceName turns the int id into its full name, such as package:id/header, so the
    // message names the view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
