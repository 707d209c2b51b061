/*
 * Gives typed access to the two text views of the fragment_no_connection layout, whose root is a
 * LinearLayout. inflate builds the layout and hands its root to bind. bind finds both children by
 * id, or throws a NullPointerException naming the first one missing.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentNoConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDownloaded;

  @NonNull
  public final AppCompatTextView btnTryAgain;

  /**
   * Only bind calls this, after both lookups succeeded, so neither field is null.
   */
  private FragmentNoConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDownloaded, @NonNull AppCompatTextView btnTryAgain) {
    this.rootView = rootView;
    this.btnDownloaded = btnDownloaded;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root is returned; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id still set for the error message.
    int id;
    // btn_downloaded is checked first, so if both views are absent the message names it.
    missingId: {
      id = R.id.btn_downloaded;
      AppCompatTextView btnDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloaded == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      AppCompatTextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // Both arguments are AppCompatTextView, so swapping them would still compile; the cast
      // throws ClassCastException if the root is not a LinearLayout.
      return new FragmentNoConnectionBinding((LinearLayout) rootView, btnDownloaded, btnTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
