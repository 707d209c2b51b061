/*
 * Binds the empty_login_view layout, rooted at a LinearLayout, to a button, a text view and the
 * root itself. inflate hands the tree to bind, which looks up the button and the text view by id
 * and throws on the first one missing.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class EmptyLoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerEmptyLogin;

  @NonNull
  public final AppCompatButton emptyLoginButton;

  @NonNull
  public final AppCompatTextView emptyLoginTextView;

  private EmptyLoginViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerEmptyLogin, @NonNull AppCompatButton emptyLoginButton,
      @NonNull AppCompatTextView emptyLoginTextView) {
    this.rootView = rootView;
    this.containerEmptyLogin = containerEmptyLogin;
    this.emptyLoginButton = emptyLoginButton;
    this.emptyLoginTextView = emptyLoginTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoginViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by cast with no id
      // lookup. containerEmptyLogin and rootView therefore reference the same LinearLayout, and a
      // root of another type throws ClassCastException before any id is checked.
      LinearLayout containerEmptyLogin = (LinearLayout) rootView;

      id = R.id.empty_login_button;
      AppCompatButton emptyLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoginButton == null) {
        break missingId;
      }

      id = R.id.empty_login_text_view;
      AppCompatTextView emptyLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoginTextView == null) {
        break missingId;
      }

      return new EmptyLoginViewBinding((LinearLayout) rootView, containerEmptyLogin,
          emptyLoginButton, emptyLoginTextView);
    }
    // Only the button or text id can reach this point, because the cast above assigns nothing to
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
