/*
 * Binds the layout of the UGC onboarding page to final typed references for its title,
 * description, image and register button. inflate creates the tree and passes it to bind. bind
 * locates each view beneath the root and builds the object through the private constructor, or
 * throws a NullPointerException naming the first id that was missing. Callers keep the binding to
 * reach these views without searching the tree again.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentOnboardingUgcBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView onboardingUgcDescriptionTextView;

  @NonNull
  public final AppCompatImageView onboardingUgcImageView;

  @NonNull
  public final AppCompatButton onboardingUgcRegisterButton;

  @NonNull
  public final AppCompatTextView onboardingUgcTitleTextView;

  /**
   * Only bind calls this, after confirming that every view is non-null.
   */
  private FragmentOnboardingUgcBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView onboardingUgcDescriptionTextView,
      @NonNull AppCompatImageView onboardingUgcImageView,
      @NonNull AppCompatButton onboardingUgcRegisterButton,
      @NonNull AppCompatTextView onboardingUgcTitleTextView) {
    this.rootView = rootView;
    this.onboardingUgcDescriptionTextView = onboardingUgcDescriptionTextView;
    this.onboardingUgcImageView = onboardingUgcImageView;
    this.onboardingUgcRegisterButton = onboardingUgcRegisterButton;
    this.onboardingUgcTitleTextView = onboardingUgcTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingUgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingUgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, with the parent only shaping its
    // layout parameters. addView below attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_onboarding_ugc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingUgcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each lookup is guarded in sequence, and the first null breaks to the throw, leaving its id
    // in id. If the description and title are both absent, the description is named because it is
    // searched first.
    missingId: {
      id = R.id.onboarding_ugc_description_text_view;
      AppCompatTextView onboardingUgcDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUgcDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.onboarding_ugc_image_view;
      AppCompatImageView onboardingUgcImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUgcImageView == null) {
        break missingId;
      }

      id = R.id.onboarding_ugc_register_button;
      AppCompatButton onboardingUgcRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUgcRegisterButton == null) {
        break missingId;
      }

      id = R.id.onboarding_ugc_title_text_view;
      AppCompatTextView onboardingUgcTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingUgcTitleTextView == null) {
        break missingId;
      }

      // Description and title are both AppCompatTextView, so a misordered argument here would
      // still compile but bind each field to the other's view.
      return new FragmentOnboardingUgcBinding((LinearLayout) rootView,
          onboardingUgcDescriptionTextView, onboardingUgcImageView, onboardingUgcRegisterButton,
          onboardingUgcTitleTextView);
    }
    // getResourceName yields a name like package:id/onboarding_ugc_register_button, which makes
    // the failure message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
