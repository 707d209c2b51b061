/*
 * Binds the fragment_simple_list layout: a ConstraintLayout root holding two Lottie animation
 * views, a header with a back icon and title, a list, and an empty-state text. The inflate methods
 * create the root and pass it to bind, which resolves seven ids under it in a fixed order. bind
 * returns an instance with every field set, or throws for the first id it cannot find.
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

public final class FragmentSimpleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from animationView with its own id, animation_load_more. Both are required,
   * and each must be present for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView animationLoadMore;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Held as a non-null reference like the others, so tv_empty must be present in the layout even
   * when the list has items.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSimpleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationLoadMore, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout containerHeader, @NonNull AppCompatImageView ivBack,
      @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvEmpty,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.animationLoadMore = animationLoadMore;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is built without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. With a non-null parent, inflation
    // still takes its layout params from that parent.
    View root = inflater.inflate(R.layout.fragment_simple_list, parent, false);
    if (attachToParent) {
      // Attaches after inflation; requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws. Each of the seven ids must
   * resolve under it to a view assignable to the variable's type.
   */
  @NonNull
  public static FragmentSimpleListBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id in 'id'.
    int id;
    missingId: {
      // animation_load_more is checked first and tv_title last. If several views are missing, id
      // at the break is the earliest one in this order, e.g. animation_load_more when both it and
      // tv_empty are absent.
      id = R.id.animation_load_more;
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached with all seven references non-null; the root is passed as cast, not looked up.
      return new FragmentSimpleListBinding((ConstraintLayout) rootView, animationLoadMore,
          animationView, containerHeader, ivBack, rvList, tvEmpty, tvTitle);
    }
    // Converts the saved id into its package:id/name form, so the exception message names the view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
