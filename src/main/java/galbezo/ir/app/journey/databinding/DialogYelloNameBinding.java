/*
 * Binds the dialog_yello_name layout, whose root is a RelativeLayout, to typed references for a
 * Lottie animation view, a header RelativeLayout, a back image and a WebView. inflate builds the
 * tree and delegates to bind. bind checks the four ids in order and throws on the first absent
 * one, so a returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.airbnb.lottie.LottieAnimationView;

public final class DialogYelloNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This class only locates the WebView and configures nothing on it.
   */
  @NonNull
  public final WebView webView;

  private DialogYelloNameBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout containerHeader,
      @NonNull AppCompatImageView ivBack, @NonNull WebView webView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.containerHeader = containerHeader;
    this.ivBack = ivBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYelloNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYelloNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. attachToParent true with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.dialog_yello_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYelloNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // containerHeader and the root share the RelativeLayout type but are different objects,
      // since findChildViewById never returns the view it searches from.
      return new DialogYelloNameBinding((RelativeLayout) rootView, animationView, containerHeader,
          ivBack, webView);
    }
    // For example, a missing web_view produces a message ending in id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
