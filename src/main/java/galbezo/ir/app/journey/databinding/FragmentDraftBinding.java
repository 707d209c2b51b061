/*
 * Binds fragment_draft's ten required children to typed final fields, one of them an included
 * layout exposed as a LayoutCreateCutResultBinding. inflate produces the tree and calls bind. bind
 * looks each id up in field order, wraps the included view with that binding's bind once found,
 * and throws with the resource name of the first missing id. animationView and draftLoadingView
 * share the LottieAnimationView type but come from separate ids, so each is found independently.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Every public field is final and set once by the private constructor, which only bind calls.
 */
public final class FragmentDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatImageView draftBackImageView;

  @NonNull
  public final RelativeLayout draftHeaderContainer;

  @NonNull
  public final AppCompatImageView draftInfoImageView;

  @NonNull
  public final FrameLayout draftLoadingContainer;

  @NonNull
  public final LottieAnimationView draftLoadingView;

  @NonNull
  public final RecyclerView draftRecyclerView;

  @NonNull
  public final AppCompatTextView draftTitleTextView;

  /**
   * A nested binding rather than a view, built from the view found under include_layout_result.
   */
  @NonNull
  public final LayoutCreateCutResultBinding includeLayoutResult;

  @NonNull
  public final AppCompatTextView tvEmpty;

  private FragmentDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull AppCompatImageView draftBackImageView,
      @NonNull RelativeLayout draftHeaderContainer,
      @NonNull AppCompatImageView draftInfoImageView,
      @NonNull FrameLayout draftLoadingContainer,
      @NonNull LottieAnimationView draftLoadingView,
      @NonNull RecyclerView draftRecyclerView,
      @NonNull AppCompatTextView draftTitleTextView,
      @NonNull LayoutCreateCutResultBinding includeLayoutResult,
      @NonNull AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.draftBackImageView = draftBackImageView;
    this.draftHeaderContainer = draftHeaderContainer;
    this.draftInfoImageView = draftInfoImageView;
    this.draftLoadingContainer = draftLoadingContainer;
    this.draftLoadingView = draftLoadingView;
    this.draftRecyclerView = draftRecyclerView;
    this.draftTitleTextView = draftTitleTextView;
    this.includeLayoutResult = includeLayoutResult;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; passing false keeps the inflater
    // returning the layout root.
    View root = inflater.inflate(R.layout.fragment_draft, parent, false);
    // addView needs a non-null parent, so attachToParent must be false when parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null: with draft_recycler_view and tv_empty both absent, only
   * draft_recycler_view is reported.
   */
  @NonNull
  public static FragmentDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.draft_back_image_view;
      AppCompatImageView draftBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (draftBackImageView == null) {
        break missingId;
      }

      id = R.id.draft_header_container;
      RelativeLayout draftHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (draftHeaderContainer == null) {
        break missingId;
      }

      id = R.id.draft_info_image_view;
      AppCompatImageView draftInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (draftInfoImageView == null) {
        break missingId;
      }

      id = R.id.draft_loading_container;
      FrameLayout draftLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (draftLoadingContainer == null) {
        break missingId;
      }

      id = R.id.draft_loading_view;
      LottieAnimationView draftLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (draftLoadingView == null) {
        break missingId;
      }

      id = R.id.draft_recycler_view;
      RecyclerView draftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (draftRecyclerView == null) {
        break missingId;
      }

      id = R.id.draft_title_text_view;
      AppCompatTextView draftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (draftTitleTextView == null) {
        break missingId;
      }

      id = R.id.include_layout_result;
      // Held as a plain View, since the included layout's binding class, not this lookup, gives it
      // its type.
      View includeLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutResult == null) {
        break missingId;
      }
      // This nested bind runs before id moves on to tv_empty, so id still names
      // include_layout_result while it runs.
      LayoutCreateCutResultBinding binding_includeLayoutResult = LayoutCreateCutResultBinding.bind(includeLayoutResult);

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if the layout root is another class,
      // even with all ten children present.
      return new FragmentDraftBinding((ConstraintLayout) rootView, animationView,
          draftBackImageView, draftHeaderContainer, draftInfoImageView, draftLoadingContainer,
          draftLoadingView, draftRecyclerView, draftTitleTextView, binding_includeLayoutResult,
          tvEmpty);
    }
    // Only reachable through break, so id is always the lookup that returned null; getResourceName
    // renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
