/*
 * Holds typed references to the views of the fragment_about layout: a RelativeLayout root and five
 * required child views. Both inflate methods end in bind, and callers may also pass an already
 * inflated root straight to bind. bind looks up every child by id and builds the instance only
 * when all five are found. Otherwise it throws a NullPointerException naming the first id it could
 * not find, so a constructed binding never holds a null view.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class FragmentAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView aboutBackImageView;

  @NonNull
  public final RelativeLayout aboutHeaderContainer;

  @NonNull
  public final AppCompatTextView aboutVersionNameTextView;

  @NonNull
  public final WebView aboutWebView;

  @NonNull
  public final LottieAnimationView animationView;

  private FragmentAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView aboutBackImageView,
      @NonNull RelativeLayout aboutHeaderContainer,
      @NonNull AppCompatTextView aboutVersionNameTextView, @NonNull WebView aboutWebView,
      @NonNull LottieAnimationView animationView) {
    // The constructor is private, so every instance comes from bind and carries five views that
    // were all checked as non-null.
    this.rootView = rootView;
    this.aboutBackImageView = aboutBackImageView;
    this.aboutHeaderContainer = aboutHeaderContainer;
    this.aboutVersionNameTextView = aboutVersionNameTextView;
    this.aboutWebView = aboutWebView;
    this.animationView = animationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root gets no LayoutParams built for a
    // container; use the three-argument form when a parent exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach stays false, so the inflater can build the root's
    // LayoutParams from it; any attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // set to the view that was missing; for example, a missing about_web_view skips the return
    // with id equal to R.id.about_web_view.
    missingId: {
      id = R.id.about_back_image_view;
      AppCompatImageView aboutBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (aboutBackImageView == null) {
        break missingId;
      }

      id = R.id.about_header_container;
      RelativeLayout aboutHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutHeaderContainer == null) {
        break missingId;
      }

      id = R.id.about_version_name_text_view;
      AppCompatTextView aboutVersionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionNameTextView == null) {
        break missingId;
      }

      id = R.id.about_web_view;
      WebView aboutWebView = ViewBindings.findChildViewById(rootView, id);
      if (aboutWebView == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Reaching this line means all five lookups succeeded; the cast to RelativeLayout fails with
      // ClassCastException if the root is of another type.
      return new FragmentAboutBinding((RelativeLayout) rootView, aboutBackImageView,
          aboutHeaderContainer, aboutVersionNameTextView, aboutWebView, animationView);
    }
    // getResourceName turns the numeric id into its full resource name, so the error message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
