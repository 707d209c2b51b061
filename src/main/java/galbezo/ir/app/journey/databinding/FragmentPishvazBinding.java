/*
 * Wraps an inflated fragment_pishvaz layout in an object whose fields point at its id'd views, so
 * callers reach them without repeated lookups. Callers can use either inflate overload, which
 * inflates the layout and then hands the root to bind. They can also call bind directly on a view
 * they already inflated. Bind is the one place that builds an instance, and the fields are set
 * once in the private constructor and never change.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of fragment_pishvaz that have an id; bind throws when one of them is missing.
 */
public final class FragmentPishvazBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is held as a LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final FrameLayout frameDropDown;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvDropDown;

  private FragmentPishvazBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull LinearLayout containerSearch, @NonNull FrameLayout frameDropDown, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvDropDown) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerSearch = containerSearch;
    this.frameDropDown = frameDropDown;
    this.rvList = rvList;
    this.tvDropDown = tvDropDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPishvazBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPishvazBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent, while adding the view is left to the next step. When attachToParent is true, the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_pishvaz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPishvazBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so on a break id holds the first absent view. For
    // example, if rv_list is missing, the error names rv_list, and tv_drop_down is never looked
    // up.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_search;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.frame_drop_down;
      FrameLayout frameDropDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDropDown == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_drop_down;
      AppCompatTextView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentPishvazBinding((LinearLayout) rootView, animationView, containerSearch, frameDropDown, rvList, tvDropDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
