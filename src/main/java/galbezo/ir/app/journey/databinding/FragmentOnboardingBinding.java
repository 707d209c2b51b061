/*
 * Gives the onboarding screen typed, final references to the views of its layout, so callers do
 * not have to search the tree themselves. Either inflate method builds the view tree and passes it
 * to bind. bind looks up each required view under the root and hands them, with the root, to the
 * private constructor. If a lookup fails, bind throws a NullPointerException that names the
 * missing id, so an instance is only built once every view has been found.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import galbezo.ir.app.journey.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentOnboardingBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the given view to RelativeLayout, so a root of any other
   * type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator onboardingCircleIndicator;

  @NonNull
  public final RelativeLayout onboardingFooterContainer;

  @NonNull
  public final AppCompatTextView onboardingFooterNextTextView;

  @NonNull
  public final AppCompatTextView onboardingFooterPreviousTextView;

  @NonNull
  public final ViewPager onboardingViewPager;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * returned non-null.
   */
  private FragmentOnboardingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator onboardingCircleIndicator,
      @NonNull RelativeLayout onboardingFooterContainer,
      @NonNull AppCompatTextView onboardingFooterNextTextView,
      @NonNull AppCompatTextView onboardingFooterPreviousTextView,
      @NonNull ViewPager onboardingViewPager) {
    this.rootView = rootView;
    this.onboardingCircleIndicator = onboardingCircleIndicator;
    this.onboardingFooterContainer = onboardingFooterContainer;
    this.onboardingFooterNextTextView = onboardingFooterNextTextView;
    this.onboardingFooterPreviousTextView = onboardingFooterPreviousTextView;
    this.onboardingViewPager = onboardingViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to shape the root's layout parameters unless attachToParent is true.
   */
  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects. Attaching is then done by hand below, only when asked for.
    View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor and falling through to
    // the throw, with id still holding the failed lookup's id. If both the indicator and the view
    // pager are missing, only the indicator is reported, because it is checked first.
    missingId: {
      id = R.id.onboarding_circle_indicator;
      CircleIndicator onboardingCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCircleIndicator == null) {
        break missingId;
      }

      id = R.id.onboarding_footer_container;
      RelativeLayout onboardingFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFooterContainer == null) {
        break missingId;
      }

      id = R.id.onboarding_footer_next_text_view;
      AppCompatTextView onboardingFooterNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFooterNextTextView == null) {
        break missingId;
      }

      id = R.id.onboarding_footer_previous_text_view;
      AppCompatTextView onboardingFooterPreviousTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingFooterPreviousTextView == null) {
        break missingId;
      }

      id = R.id.onboarding_view_pager;
      ViewPager onboardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onboardingViewPager == null) {
        break missingId;
      }

      // The two text views share a type, so swapping their argument order would still compile but
      // wire next and previous the wrong way round.
      return new FragmentOnboardingBinding((RelativeLayout) rootView, onboardingCircleIndicator,
          onboardingFooterContainer, onboardingFooterNextTextView,
          onboardingFooterPreviousTextView, onboardingViewPager);
    }
    // getResourceName turns the number into a readable name of the form
    // package:id/onboarding_view_pager, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
