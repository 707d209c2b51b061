/*
 * Binds the activity_main layout, a CoordinatorLayout root, to typed fields: a bottom navigation
 * bar, a fragment nav host, and four included sub-layouts that are each wrapped in their own
 * binding class. inflate builds the tree and delegates to bind, which looks the six views up in a
 * fixed order, stops at the first absent one and throws a NullPointerException naming that id.
 * Each included view is bound right after it is found, so an error inside a nested binding comes
 * from that binding's own bind before the later lookups run.
 */
package galbezo.ir.app.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import galbezo.ir.app.journey.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bnMenu;

  /**
   * Holds the binding of the included layout, not a raw View, so the views inside it are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ViewInternetConnectionErrorBinding containerConnectionError;

  @NonNull
  public final ViewVpnConnectionBinding containerVpnError;

  @NonNull
  public final FragmentContainerView mainNavHost;

  @NonNull
  public final ContainerPlayerBinding mainPlayerContainer;

  @NonNull
  public final ContainerRadioBinding mainRadioContainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bnMenu,
      @NonNull ViewInternetConnectionErrorBinding containerConnectionError,
      @NonNull ViewVpnConnectionBinding containerVpnError,
      @NonNull FragmentContainerView mainNavHost,
      @NonNull ContainerPlayerBinding mainPlayerContainer,
      @NonNull ContainerRadioBinding mainRadioContainer) {
    this.rootView = rootView;
    this.bnMenu = bnMenu;
    this.containerConnectionError = containerConnectionError;
    this.containerVpnError = containerVpnError;
    this.mainNavHost = mainNavHost;
    this.mainPlayerContainer = mainPlayerContainer;
    this.mainRadioContainer = mainRadioContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout root itself rather than parent, and parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so if bind throws, the root is already added to parent;
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bn_menu;
      BottomNavigationView bnMenu = ViewBindings.findChildViewById(rootView, id);
      if (bnMenu == null) {
        break missingId;
      }

      id = R.id.container_connection_error;
      View containerConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (containerConnectionError == null) {
        break missingId;
      }
      // Wraps the found view in its nested binding; that bind runs its own lookups and may throw
      // before the remaining ids here are checked.
      ViewInternetConnectionErrorBinding binding_containerConnectionError = ViewInternetConnectionErrorBinding.bind(containerConnectionError);

      id = R.id.container_vpn_error;
      View containerVpnError = ViewBindings.findChildViewById(rootView, id);
      if (containerVpnError == null) {
        break missingId;
      }
      ViewVpnConnectionBinding binding_containerVpnError = ViewVpnConnectionBinding.bind(containerVpnError);

      id = R.id.main_nav_host;
      FragmentContainerView mainNavHost = ViewBindings.findChildViewById(rootView, id);
      if (mainNavHost == null) {
        break missingId;
      }

      id = R.id.main_player_container;
      View mainPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainPlayerContainer == null) {
        break missingId;
      }
      ContainerPlayerBinding binding_mainPlayerContainer = ContainerPlayerBinding.bind(mainPlayerContainer);

      id = R.id.main_radio_container;
      View mainRadioContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainRadioContainer == null) {
        break missingId;
      }
      ContainerRadioBinding binding_mainRadioContainer = ContainerRadioBinding.bind(mainRadioContainer);

      // The cast assumes the layout root is a CoordinatorLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityMainBinding((CoordinatorLayout) rootView, bnMenu,
          binding_containerConnectionError, binding_containerVpnError, mainNavHost,
          binding_mainPlayerContainer, binding_mainRadioContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
