/*
 * Binds the three required views of the fragment_deep_link_login layout to final fields. inflate
 * passes the layout root to bind, and bind finds btn_login, container_empty_login and iv_back in
 * that order. If one of them is missing, bind raises a NullPointerException carrying its resource
 * name instead of returning a binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentDeepLinkLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final LinearLayout containerEmptyLogin;

  @NonNull
  public final AppCompatImageView ivBack;

  private FragmentDeepLinkLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnLogin, @NonNull LinearLayout containerEmptyLogin,
      @NonNull AppCompatImageView ivBack) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.containerEmptyLogin = containerEmptyLogin;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeepLinkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeepLinkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the caller asked, so the result is the layout root
    // that bind expects. Attaching happens afterwards through addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_deep_link_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeepLinkLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.container_empty_login;
      LinearLayout containerEmptyLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyLogin == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. getRoot later returns this
      // same rootView unchanged.
      return new FragmentDeepLinkLoginBinding((ConstraintLayout) rootView, btnLogin,
          containerEmptyLogin, ivBack);
    }
    // Only an id that failed its lookup reaches here, so the message names exactly one view, the
    // first missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
