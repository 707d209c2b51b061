/*
 * Gives typed access to the seven views of the fragment_my_active layout. Either inflate overload
 * builds the layout and passes its root to bind. bind finds each required child by id and returns
 * a binding holding them all, or throws naming the first id it could not find. Callers then use
 * the public final fields directly and hand getRoot to the host, so a binding stays tied to the
 * one view tree it was built from.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class FragmentMyActiveBinding implements ViewBinding {
  /**
   * The layout's top-level view, stored after bind casts it to ConstraintLayout; a root of any
   * other type makes that cast throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationLoadMore;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ExtendedFloatingActionButton fabFaq;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentMyActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLoadMore, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout containerHeader, @NonNull ExtendedFloatingActionButton fabFaq,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvList,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.animationLoadMore = animationLoadMore;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.fabFaq = fabFaq;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root, not the
    // parent, then attaches by hand; if attachToParent is true while parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyActiveBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first is
    // reported: with both iv_back and tv_empty absent, the message names iv_back.
    missingId: {
      id = R.id.animation_load_more;
      // The result type is inferred from the variable, so a view that exists under this id but is
      // not a LottieAnimationView fails with ClassCastException rather than reaching the
      // missing-view branch.
      LottieAnimationView animationLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (animationLoadMore == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.fab_faq;
      ExtendedFloatingActionButton fabFaq = ViewBindings.findChildViewById(rootView, id);
      if (fabFaq == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      // Both Lottie views share a type, so the argument order must match the constructor's
      // parameters; a swap would still compile.
      return new FragmentMyActiveBinding((ConstraintLayout) rootView, animationLoadMore,
          animationView, containerHeader, fabFaq, ivBack, rvList, tvEmpty);
    }
    // Turns the int id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
