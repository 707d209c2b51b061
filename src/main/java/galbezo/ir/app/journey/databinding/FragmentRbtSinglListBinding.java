/*
 * Binds fragment_rbt_singl_list: a LinearLayout root holding an animation view, a RecyclerView and
 * an empty-state text view. Inflate builds the tree and passes it to bind. Bind fetches the three
 * ids in order and either returns a complete instance or throws, naming the first one missing.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The only way to get an instance is bind, called directly or through inflate.
 */
public final class FragmentRbtSinglListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentRbtSinglListBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView animationView, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRbtSinglListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRbtSinglListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_rbt_singl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRbtSinglListBinding bind(@NonNull View rootView) {
    int id;
    // With id set ahead of each lookup, a break leaves the missing view's id behind. For example,
    // if tv_empty alone is missing, the two earlier lookups succeed and the message names
    // tv_empty.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentRbtSinglListBinding((LinearLayout) rootView, animationView, rvList, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
