/*
 * Wraps the full-screen uploading layout, holding typed references to three Lottie animation
 * views, the description and percent text views, the progress bar and the view flipper. Callers
 * get an instance in one of two ways: inflate inflates the layout and then delegates to bind, or
 * bind is called on a view that is already inflated. Both paths end in the private constructor,
 * which is reached only after every child lookup has returned a view.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class LayoutUploadingDataFullScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAnimationView;

  @NonNull
  public final AppCompatTextView loadingFullScreenDescriptionTextView;

  @NonNull
  public final ProgressBar loadingFullScreenPercentProgressbar;

  @NonNull
  public final AppCompatTextView loadingFullScreenPercentTextView;

  @NonNull
  public final ViewFlipper loadingViewFlipper;

  @NonNull
  public final LottieAnimationView loadingVoiceImageView;

  @NonNull
  public final LottieAnimationView successAnimationView;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private LayoutUploadingDataFullScreenBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingAnimationView,
      @NonNull AppCompatTextView loadingFullScreenDescriptionTextView,
      @NonNull ProgressBar loadingFullScreenPercentProgressbar,
      @NonNull AppCompatTextView loadingFullScreenPercentTextView,
      @NonNull ViewFlipper loadingViewFlipper, @NonNull LottieAnimationView loadingVoiceImageView,
      @NonNull LottieAnimationView successAnimationView) {
    this.rootView = rootView;
    this.loadingAnimationView = loadingAnimationView;
    this.loadingFullScreenDescriptionTextView = loadingFullScreenDescriptionTextView;
    this.loadingFullScreenPercentProgressbar = loadingFullScreenPercentProgressbar;
    this.loadingFullScreenPercentTextView = loadingFullScreenPercentTextView;
    this.loadingViewFlipper = loadingViewFlipper;
    this.loadingVoiceImageView = loadingVoiceImageView;
    this.successAnimationView = successAnimationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadingDataFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadingDataFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; passing parent still lets it build layout params for that root.
    View root = inflater.inflate(R.layout.layout_uploading_data_full_screen, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadingDataFullScreenBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. If the
    // first four views are found but loading_view_flipper is not, the last two lookups never run
    // and the message names loading_view_flipper.
    missingId: {
      id = R.id.loading_animation_view;
      // findChildViewById searches the children of rootView and returns null instead of throwing
      // when nothing matches, which is what lets each step break out.
      LottieAnimationView loadingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimationView == null) {
        break missingId;
      }

      id = R.id.loading_full_screen_description_text_view;
      AppCompatTextView loadingFullScreenDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFullScreenDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.loading_full_screen_percent_progressbar;
      ProgressBar loadingFullScreenPercentProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingFullScreenPercentProgressbar == null) {
        break missingId;
      }

      id = R.id.loading_full_screen_percent_text_view;
      AppCompatTextView loadingFullScreenPercentTextView = ViewBindings.findChildViewById(rootView, id);
      if (loadingFullScreenPercentTextView == null) {
        break missingId;
      }

      id = R.id.loading_view_flipper;
      ViewFlipper loadingViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewFlipper == null) {
        break missingId;
      }

      id = R.id.loading_voice_image_view;
      LottieAnimationView loadingVoiceImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingVoiceImageView == null) {
        break missingId;
      }

      id = R.id.success_animation_view;
      LottieAnimationView successAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (successAnimationView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all seven lookups, so a root of another type throws
      // ClassCastException rather than the missing-view message.
      return new LayoutUploadingDataFullScreenBinding((LinearLayout) rootView, loadingAnimationView,
          loadingFullScreenDescriptionTextView, loadingFullScreenPercentProgressbar,
          loadingFullScreenPercentTextView, loadingViewFlipper, loadingVoiceImageView,
          successAnimationView);
    }
    // getResourceName turns the integer id into its package-qualified name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
