/*
 * Binds the views of the fragment_detail_category layout to typed fields: a header container, a
 * back image, a title text, two recycler views and an animation view. inflate creates the layout
 * and hands it to bind. bind resolves each child by id and builds the instance only when all six
 * are present; otherwise it throws, naming the first missing id.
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

public final class FragmentDetailCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView detailCategoryBackImageView;

  @NonNull
  public final RelativeLayout detailCategoryHeaderContainer;

  /**
   * This field and detailCategoryTrackRecyclerView share the RecyclerView type, so swapping them
   * would still compile. Only the id used in bind tells them apart.
   */
  @NonNull
  public final RecyclerView detailCategorySubCategoryRecyclerView;

  @NonNull
  public final AppCompatTextView detailCategoryTitleTextView;

  @NonNull
  public final RecyclerView detailCategoryTrackRecyclerView;

  /**
   * Private, so only bind creates instances, and it does so only after every view has been found.
   */
  private FragmentDetailCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull AppCompatImageView detailCategoryBackImageView,
      @NonNull RelativeLayout detailCategoryHeaderContainer,
      @NonNull RecyclerView detailCategorySubCategoryRecyclerView,
      @NonNull AppCompatTextView detailCategoryTitleTextView,
      @NonNull RecyclerView detailCategoryTrackRecyclerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.detailCategoryBackImageView = detailCategoryBackImageView;
    this.detailCategoryHeaderContainer = detailCategoryHeaderContainer;
    this.detailCategorySubCategoryRecyclerView = detailCategorySubCategoryRecyclerView;
    this.detailCategoryTitleTextView = detailCategoryTitleTextView;
    this.detailCategoryTrackRecyclerView = detailCategoryTrackRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root's XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout root and not parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_detail_category, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in the listed order. If animation_view and detail_category_track_recycler_view
    // are both absent, id still holds animation_view's id when the break leaves the block, so only
    // that name is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.detail_category_back_image_view;
      AppCompatImageView detailCategoryBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (detailCategoryBackImageView == null) {
        break missingId;
      }

      id = R.id.detail_category_header_container;
      RelativeLayout detailCategoryHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailCategoryHeaderContainer == null) {
        break missingId;
      }

      id = R.id.detail_category_subCategory_recycler_view;
      RecyclerView detailCategorySubCategoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailCategorySubCategoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.detail_category_title_text_view;
      AppCompatTextView detailCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.detail_category_track_recycler_view;
      RecyclerView detailCategoryTrackRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailCategoryTrackRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every child was found.
      return new FragmentDetailCategoryBinding((ConstraintLayout) rootView, animationView,
          detailCategoryBackImageView, detailCategoryHeaderContainer,
          detailCategorySubCategoryRecyclerView, detailCategoryTitleTextView,
          detailCategoryTrackRecyclerView);
    }
    // Reached only by a break; the resource name turns the saved id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
