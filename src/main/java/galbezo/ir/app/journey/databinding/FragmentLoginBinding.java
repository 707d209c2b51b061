/*
 * Inflates or binds fragment_login, resolving a NestedScrollView, an error text view and two
 * included layouts, each wrapped in its own binding class. bind checks the four ids in order and
 * hands the included roots to LayoutLoginPhoneBinding.bind and LayoutLoginVerifyBinding.bind, so
 * the nested bindings are complete before this object exists; inflate ends in the same bind path.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

/**
 * Typed access to fragment_login: the scroll view, the error text and the two included steps
 * (phone number, verification code).
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the login_phone_layout include; views inside it are reached through that
   * binding's fields rather than through this class.
   */
  @NonNull
  public final LayoutLoginPhoneBinding loginPhoneLayout;

  @NonNull
  public final LayoutLoginVerifyBinding loginVerifyLayout;

  @NonNull
  public final NestedScrollView nestedView;

  @NonNull
  public final AppCompatTextView tvError;

  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoginPhoneBinding loginPhoneLayout,
      @NonNull LayoutLoginVerifyBinding loginVerifyLayout, @NonNull NestedScrollView nestedView,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.loginPhoneLayout = loginPhoneLayout;
    this.loginVerifyLayout = loginVerifyLayout;
    this.nestedView = nestedView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through addView below, which fails with
    // a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.login_phone_layout;
      // Only presence is checked here; the included layout's own bind does the typed lookups
      // inside it.
      View loginPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginPhoneLayout == null) {
        break missingId;
      }
      // Binding the phone include before the verify lookup means any failure inside
      // LayoutLoginPhoneBinding.bind surfaces before the verify layout is checked at all.
      LayoutLoginPhoneBinding binding_loginPhoneLayout = LayoutLoginPhoneBinding.bind(loginPhoneLayout);

      id = R.id.login_verify_layout;
      View loginVerifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginVerifyLayout == null) {
        break missingId;
      }
      LayoutLoginVerifyBinding binding_loginVerifyLayout = LayoutLoginVerifyBinding.bind(loginVerifyLayout);

      id = R.id.nested_view;
      NestedScrollView nestedView = ViewBindings.findChildViewById(rootView, id);
      if (nestedView == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout, or ClassCastException is thrown.
      return new FragmentLoginBinding((LinearLayout) rootView, binding_loginPhoneLayout,
          binding_loginVerifyLayout, nestedView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
