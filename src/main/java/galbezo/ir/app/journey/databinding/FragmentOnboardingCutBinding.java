/*
 * Binds the layout of one onboarding page, with a title, description, image and register button,
 * to final typed fields. inflate builds the tree and passes it to bind. bind finds each required
 * view under the root, builds the object through the private constructor, and otherwise throws a
 * NullPointerException naming the first id it could not find. Holding the binding lets callers
 * reach these views directly for as long as the layout lives.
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

public final class FragmentOnboardingCutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView onboardingCutDescriptionTextView;

  @NonNull
  public final AppCompatImageView onboardingCutImageView;

  @NonNull
  public final AppCompatButton onboardingCutRegisterButton;

  @NonNull
  public final AppCompatTextView onboardingCutTitleTextView;

  /**
   * Reachable only from bind, so every field it sets has already been checked for null.
   */
  private FragmentOnboardingCutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView onboardingCutDescriptionTextView,
      @NonNull AppCompatImageView onboardingCutImageView,
      @NonNull AppCompatButton onboardingCutRegisterButton,
      @NonNull AppCompatTextView onboardingCutTitleTextView) {
    this.rootView = rootView;
    this.onboardingCutDescriptionTextView = onboardingCutDescriptionTextView;
    this.onboardingCutImageView = onboardingCutImageView;
    this.onboardingCutRegisterButton = onboardingCutRegisterButton;
    this.onboardingCutTitleTextView = onboardingCutTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns this layout's root, and parent only supplies its
    // layout parameters. The explicit addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_onboarding_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and leave the block at the first null, so id names the earliest
    // missing view. For example, a layout lacking both the image and the button reports the image.
    missingId: {
      id = R.id.onboarding_cut_description_text_view;
      AppCompatTextView onboardingCutDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCutDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.onboarding_cut_image_view;
      AppCompatImageView onboardingCutImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCutImageView == null) {
        break missingId;
      }

      id = R.id.onboarding_cut_register_button;
      AppCompatButton onboardingCutRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCutRegisterButton == null) {
        break missingId;
      }

      id = R.id.onboarding_cut_title_text_view;
      AppCompatTextView onboardingCutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCutTitleTextView == null) {
        break missingId;
      }

      // Title and description are both AppCompatTextView, so an argument swap here would compile
      // and silently exchange the two fields.
      return new FragmentOnboardingCutBinding((LinearLayout) rootView,
          onboardingCutDescriptionTextView, onboardingCutImageView, onboardingCutRegisterButton,
          onboardingCutTitleTextView);
    }
    // The resource name, of the form package:id/onboarding_cut_title_text_view, makes the
    // exception point at the exact missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
