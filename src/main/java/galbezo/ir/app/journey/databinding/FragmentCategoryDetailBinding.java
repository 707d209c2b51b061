/*
 * Binds the fragment_category_detail layout, exposing its root ConstraintLayout and eight child
 * views as final fields, among them two RecyclerViews, a NestedScrollView and a header. The
 * inflate overloads create the tree and pass its root to bind. bind can also be used on an
 * existing root: it finds each child by id in field order, stops at the first absent one and
 * throws with its resource name. Otherwise it calls the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCategoryImage;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final RecyclerView rvCategoryDetail;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final AppCompatTextView tvCategoryName;

  private FragmentCategoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout containerHeader,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCategoryImage,
      @NonNull NestedScrollView nestedView, @NonNull RecyclerView rvCategoryDetail,
      @NonNull RecyclerView rvCategoryList, @NonNull AppCompatTextView tvCategoryName) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.ivBack = ivBack;
    this.ivCategoryImage = ivCategoryImage;
    this.nestedView = nestedView;
    this.rvCategoryDetail = rvCategoryDetail;
    this.rvCategoryList = rvCategoryList;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root's layout_ attributes get no parent to produce
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs.
    // Attaching here would return parent instead, and the cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_category_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // For example, if nested_view is absent, the four lookups before it succeed, id is left at
    // R.id.nested_view and the three after it never run.
    missingId: {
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

      id = R.id.iv_category_image;
      AppCompatImageView ivCategoryImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCategoryImage == null) {
        break missingId;
      }

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.rv_category_detail;
      RecyclerView rvCategoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryDetail == null) {
        break missingId;
      }

      id = R.id.rv_category_list;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      AppCompatTextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new FragmentCategoryDetailBinding((ConstraintLayout) rootView, animationView,
          containerHeader, ivBack, ivCategoryImage, nestedView, rvCategoryDetail, rvCategoryList,
          tvCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
