/*
 * Binds the onboarding pager layout: a ViewPager, a circle indicator, and a footer with next and
 * previous texts, exposed as typed final fields under a RelativeLayout root. The inflate overloads
 * inflate the layout and hand the root to bind. Bind looks up five required children in a fixed
 * order and throws on the first one absent.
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

/**
 * Built only through bind, so all five child fields are non-null once a caller holds an instance.
 */
public final class LayoutRegisterForSmartBinding implements ViewBinding {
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

  private LayoutRegisterForSmartBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static LayoutRegisterForSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterForSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; a non-null
    // parent only supplies its layout params.
    View root = inflater.inflate(R.layout.layout_register_for_smart, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent, or addView throws NullPointerException. A bind
      // failure afterwards leaves the root attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterForSmartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the footer container and the view pager are both absent, the footer container is
    // reported, since it is looked up second and the pager last.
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

      // The cast happens after all five lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once every child was found.
      return new LayoutRegisterForSmartBinding((RelativeLayout) rootView,
          onboardingCircleIndicator, onboardingFooterContainer, onboardingFooterNextTextView,
          onboardingFooterPreviousTextView, onboardingViewPager);
    }
    // id holds the failed lookup. The message reads like
    // "galbezo.ir.app.journey:id/onboarding_view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the failure surfaces when bind is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
