/*
 * Binds the instant onboarding page's layout to final typed references: a description, an image, a
 * register button and a text view stored as onboardingInstantTileTextView. Both inflate methods
 * build the view tree and pass it to bind. bind searches under the root for each view in turn and
 * passes them to the private constructor. It throws a NullPointerException naming the first id it
 * cannot find, so no instance is ever left with an unset view.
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

public final class FragmentOnboardingInstantBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The cast in bind means a root that is not a LinearLayout ends in a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView onboardingInstantDescriptionTextView;

  @NonNull
  public final AppCompatImageView onboardingInstantImageView;

  @NonNull
  public final AppCompatButton onboardingInstantRegisterButton;

  /**
   * Filled from the id onboarding_instant_tile_text_view, which is the fourth and last lookup in
   * bind, so it is reported only if the other three views were found.
   */
  @NonNull
  public final AppCompatTextView onboardingInstantTileTextView;

  /**
   * Private, so bind is the only path to an instance and the constructor never receives a null
   * view from it.
   */
  private FragmentOnboardingInstantBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView onboardingInstantDescriptionTextView,
      @NonNull AppCompatImageView onboardingInstantImageView,
      @NonNull AppCompatButton onboardingInstantRegisterButton,
      @NonNull AppCompatTextView onboardingInstantTileTextView) {
    this.rootView = rootView;
    this.onboardingInstantDescriptionTextView = onboardingInstantDescriptionTextView;
    this.onboardingInstantImageView = onboardingInstantImageView;
    this.onboardingInstantRegisterButton = onboardingInstantRegisterButton;
    this.onboardingInstantTileTextView = onboardingInstantTileTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingInstantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingInstantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root itself, rather than the parent, requires attachToRoot false. Attaching
    // happens by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.fragment_onboarding_instant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingInstantBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A null result from any lookup breaks out here with id still set to that lookup's id. Views
    // checked later are never searched for, so only the first gap is reported.
    missingId: {
      id = R.id.onboarding_instant_description_text_view;
      AppCompatTextView onboardingInstantDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInstantDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.onboarding_instant_image_view;
      AppCompatImageView onboardingInstantImageView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInstantImageView == null) {
        break missingId;
      }

      id = R.id.onboarding_instant_register_button;
      AppCompatButton onboardingInstantRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInstantRegisterButton == null) {
        break missingId;
      }

      id = R.id.onboarding_instant_tile_text_view;
      AppCompatTextView onboardingInstantTileTextView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInstantTileTextView == null) {
        break missingId;
      }

      // The description and tile text views have the same type, so their positions must match the
      // constructor's parameter order or the two fields are exchanged without any error.
      return new FragmentOnboardingInstantBinding((LinearLayout) rootView,
          onboardingInstantDescriptionTextView, onboardingInstantImageView,
          onboardingInstantRegisterButton, onboardingInstantTileTextView);
    }
    // The full resource name, such as package:id/onboarding_instant_image_view, is put into the
    // message so the missing view can be spotted without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
