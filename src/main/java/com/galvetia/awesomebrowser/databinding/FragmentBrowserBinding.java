/*
 * Binds the views of the fragment_browser layout to typed fields. inflate builds the view tree
 * from the layout resource, optionally adds it to a parent, and passes the root to bind. bind
 * finds each of ten required child views by ID, casts each to its expected widget type and hands
 * them all to the private constructor. If any lookup returns null, the search stops and an
 * exception names the resource that was not found. The resulting object keeps the root, cast to
 * ConstraintLayout, for getRoot.
 */
package com.galvetia.awesomebrowser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvetia.awesomebrowser.R;

/**
 * Instances are created only through bind, so every public field points at a view found under the
 * same root.
 */
public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to ConstraintLayout,
   * so any other root type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final AppCompatTextView proceed;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayout sslErrorLayout;

  @NonNull
  public final AppCompatTextView urlBarTextView;

  @NonNull
  public final WebView webview;

  /**
   * Private so that callers must go through bind, which has already checked that none of these
   * views is null.
   */
  private FragmentBrowserBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull LinearLayout errorLayout, @NonNull LinearLayout headerLayout,
      @NonNull AppCompatImageView icClose, @NonNull AppCompatImageView logo,
      @NonNull AppCompatTextView proceed, @NonNull ProgressBar progressbar,
      @NonNull LinearLayout sslErrorLayout, @NonNull AppCompatTextView urlBarTextView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.errorLayout = errorLayout;
    this.headerLayout = headerLayout;
    this.icClose = icClose;
    this.logo = logo;
    this.proceed = proceed;
    this.progressbar = progressbar;
    this.sslErrorLayout = sslErrorLayout;
    this.urlBarTextView = urlBarTextView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here and attaches explicitly below; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowserBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first one missing, reports its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, so the code after the block reports exactly that one; for example, if logo is
    // absent, id equals R.id.logo and the four earlier lookups have already succeeded.
    missingId: {
      id = R.id.cancel;
      // Each cast throws ClassCastException if the view with this ID has a different widget type,
      // before any null check runs.
      AppCompatButton cancel = (AppCompatButton) rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.error_layout;
      LinearLayout errorLayout = (LinearLayout) rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      LinearLayout headerLayout = (LinearLayout) rootView.findViewById(id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.ic_close;
      AppCompatImageView icClose = (AppCompatImageView) rootView.findViewById(id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = (AppCompatImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.proceed;
      AppCompatTextView proceed = (AppCompatTextView) rootView.findViewById(id);
      if (proceed == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = (ProgressBar) rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.ssl_error_layout;
      LinearLayout sslErrorLayout = (LinearLayout) rootView.findViewById(id);
      if (sslErrorLayout == null) {
        break missingId;
      }

      id = R.id.url_bar_text_view;
      AppCompatTextView urlBarTextView = (AppCompatTextView) rootView.findViewById(id);
      if (urlBarTextView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new FragmentBrowserBinding((ConstraintLayout) rootView, cancel, errorLayout,
          headerLayout, icClose, logo, proceed, progressbar, sslErrorLayout, urlBarTextView,
          webview);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
