/*
 * Binds the fragment_downloaded layout to typed fields, including two included layouts that are
 * exposed as their own binding objects instead of raw views. inflate builds the tree and calls
 * bind, which checks six ids in field order and wraps each included view with its binding's bind
 * as soon as it is found. It throws naming the first id that is absent. getRoot returns the
 * ConstraintLayout at the top.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

public final class FragmentDownloadedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the view found under container_date_modified, so that included
   * layout's children are reached through this object.
   */
  @NonNull
  public final ViewDownloadDateModifiedBinding containerDateModified;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ViewDownloadSubscriptionNeededBinding containerSubscriptionError;

  @NonNull
  public final FragmentContainerView downloadedNavHost;

  @NonNull
  public final AppCompatImageView ivDownloadedBack;

  @NonNull
  public final RecyclerView rvTabList;

  private FragmentDownloadedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewDownloadDateModifiedBinding containerDateModified,
      @NonNull RelativeLayout containerHeader,
      @NonNull ViewDownloadSubscriptionNeededBinding containerSubscriptionError,
      @NonNull FragmentContainerView downloadedNavHost,
      @NonNull AppCompatImageView ivDownloadedBack, @NonNull RecyclerView rvTabList) {
    this.rootView = rootView;
    this.containerDateModified = containerDateModified;
    this.containerHeader = containerHeader;
    this.containerSubscriptionError = containerSubscriptionError;
    this.downloadedNavHost = downloadedNavHost;
    this.ivDownloadedBack = ivDownloadedBack;
    this.rvTabList = rvTabList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching is left to the addView call below so the
    // method returns the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container_date_modified;
      // Included layouts are fetched as plain View because only their id is known here; the
      // concrete binding class gives them their type on the next line.
      View containerDateModified = ViewBindings.findChildViewById(rootView, id);
      if (containerDateModified == null) {
        break missingId;
      }
      // Called before the next id is assigned, so while this nested bind runs, id still holds
      // container_date_modified.
      ViewDownloadDateModifiedBinding binding_containerDateModified = ViewDownloadDateModifiedBinding.bind(containerDateModified);

      id = R.id.container_header;
      RelativeLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.container_subscription_error;
      View containerSubscriptionError = ViewBindings.findChildViewById(rootView, id);
      if (containerSubscriptionError == null) {
        break missingId;
      }
      // Same wrapping for the second included layout; the field stores this binding rather than
      // the view.
      ViewDownloadSubscriptionNeededBinding binding_containerSubscriptionError = ViewDownloadSubscriptionNeededBinding.bind(containerSubscriptionError);

      id = R.id.downloaded_nav_host;
      FragmentContainerView downloadedNavHost = ViewBindings.findChildViewById(rootView, id);
      if (downloadedNavHost == null) {
        break missingId;
      }

      id = R.id.iv_downloaded_back;
      AppCompatImageView ivDownloadedBack = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadedBack == null) {
        break missingId;
      }

      id = R.id.rv_tab_list;
      RecyclerView rvTabList = ViewBindings.findChildViewById(rootView, id);
      if (rvTabList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; the two nested bindings
      // are passed in place of their views.
      return new FragmentDownloadedBinding((ConstraintLayout) rootView,
          binding_containerDateModified, containerHeader, binding_containerSubscriptionError,
          downloadedNavHost, ivDownloadedBack, rvTabList);
    }
    // Reached only by a break, so id names the first lookup that returned null, e.g. rv_tab_list
    // if every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
