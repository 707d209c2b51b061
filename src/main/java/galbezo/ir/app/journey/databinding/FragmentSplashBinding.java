/*
 * Holds typed references to the splash layout's views so callers reach them without repeated id
 * lookups. Either inflate overload builds the view tree and passes its root to bind, or bind is
 * called directly on an existing tree. bind resolves every required child by id and hands them to
 * the private constructor. Two of the stored entries are bindings for included sub-layouts rather
 * than plain views.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMtn;

  /**
   * Stored as the binding built for the included error view, not as a raw View.
   */
  @NonNull
  public final ViewInternetConnectionErrorBinding splashErrorContainer;

  @NonNull
  public final ViewVpnConnectionBinding splashVpnContainer;

  @NonNull
  public final AppCompatTextView tvMtn;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivMtn,
      @NonNull ViewInternetConnectionErrorBinding splashErrorContainer,
      @NonNull ViewVpnConnectionBinding splashVpnContainer, @NonNull AppCompatTextView tvMtn,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivMtn = ivMtn;
    this.splashErrorContainer = splashErrorContainer;
    this.splashVpnContainer = splashVpnContainer;
    this.tvMtn = tvMtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params and the add happens
    // below. When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and the first one that fails decides the reported id. If
      // iv_logo is found but iv_mtn is not, id holds R.id.iv_mtn when control leaves the block.
      id = R.id.iv_mtn;
      AppCompatImageView ivMtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMtn == null) {
        break missingId;
      }

      id = R.id.splash_error_container;
      View splashErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashErrorContainer == null) {
        break missingId;
      }
      // Only the nested binding built from the found container is kept, not the raw view.
      ViewInternetConnectionErrorBinding splashErrorContainerBinding = ViewInternetConnectionErrorBinding.bind(splashErrorContainer);

      id = R.id.splash_vpn_container;
      View splashVpnContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashVpnContainer == null) {
        break missingId;
      }
      ViewVpnConnectionBinding splashVpnContainerBinding = ViewVpnConnectionBinding.bind(splashVpnContainer);

      id = R.id.tv_mtn;
      AppCompatTextView tvMtn = ViewBindings.findChildViewById(rootView, id);
      if (tvMtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, ivLogo, ivMtn,
          splashErrorContainerBinding, splashVpnContainerBinding, tvMtn, tvTitle);
    }
    // Turns the kept id into its full resource name, of the form package:type/entry, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
