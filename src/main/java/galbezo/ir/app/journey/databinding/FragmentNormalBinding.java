/*
 * Gives typed access to the seven child views of the fragment_normal layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and either returns a binding holding them all or
 * throws naming the first id it could not find. Callers read the final fields directly and hand
 * getRoot to the host.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentNormalBinding implements ViewBinding {
  /**
   * Set from the cast in bind; a root of any other type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * A second ConstraintLayout, found by id among the root's descendants, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout containerSearch;

  @NonNull
  public final LinearLayout frameDropDown;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final RecyclerView normalListRecyclerView;

  @NonNull
  public final TextView tvDropDown;

  private FragmentNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout containerSearch,
      @NonNull LinearLayout frameDropDown, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView ivSearch, @NonNull RecyclerView normalListRecyclerView,
      @NonNull TextView tvDropDown) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerSearch = containerSearch;
    this.frameDropDown = frameDropDown;
    this.header = header;
    this.ivSearch = ivSearch;
    this.normalListRecyclerView = normalListRecyclerView;
    this.tvDropDown = tvDropDown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout root instead of the parent; attaching is
    // done below, where a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    // Order matters for the message only: with both header and tv_drop_down absent, the exception
    // names header, since it is looked up first.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_search;
      ConstraintLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.frame_drop_down;
      LinearLayout frameDropDown = ViewBindings.findChildViewById(rootView, id);
      if (frameDropDown == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.normal_list_recycler_view;
      RecyclerView normalListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (normalListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_drop_down;
      // Declared as a plain TextView, so any TextView subclass found under this id is accepted; a
      // view of an unrelated class throws ClassCastException here instead.
      TextView tvDropDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDown == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; containerSearch and the root cast share
      // type ConstraintLayout, so argument order must match the constructor.
      return new FragmentNormalBinding((ConstraintLayout) rootView, animationView, containerSearch,
          frameDropDown, header, ivSearch, normalListRecyclerView, tvDropDown);
    }
    // Turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
