/*
 * Supplies the smart fragment with a Hilt fragment component, field injection, and a host
 * navigation listener. On attach, the listener is taken from the host context, the context is
 * wrapped, and fields are injected once through a lazily created component manager. getContext and
 * the layout inflater expose the wrapped context. The default view-model factory is delegated to
 * Hilt.
 */
package galbezo.ir.app.journey.presentation.homesmart;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import galbezo.ir.app.journey.presentation.base.BaseFragment;
import galbezo.ir.app.journey.presentation.base.NavigationListener;
import galbezo.ir.app.journey.presentation.base.BaseViewModel;

/**
 * Hilt's base for SmartFragment: owns the fragment component, wraps the context, and injects the fields on attach.
 */
public abstract class Hilt_SmartFragment<V extends BaseViewModel, B extends ViewBinding> extends BaseFragment<V, B> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /** The host, when it navigates between fragments itself (a member of the older base SmartFragment was written against). */
  protected NavigationListener navigationListener;

  Hilt_SmartFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The listener is read from the raw host context, before any wrapping. It is null when the
    // host does not implement NavigationListener, and nothing in this class clears it on detach.
    // The deprecated Activity overload never sets it.
    navigationListener = context instanceof NavigationListener ? (NavigationListener) context : null;
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // For an activity host this overload runs from within the other overload's super.onAttach
    // call. It wraps and injects first, so those later steps are no-ops. It throws only when a
    // prior wrapper points to another activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // The wrapper is created once, right after the host is set. The flag is sampled with it and
    // reads false before the first attach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A hostless fragment returns null, unless the flag disables the fix, which lets an old
    // wrapper be returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views receive a context bound to this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on a volatile field means only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Marking the fragment injected before the call stops the second attach overload from
      // injecting again. It also stops a failed injection from being retried.
      injected = true;
      ((SmartFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectSmartFragment(UnsafeCasts.<SmartFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
