/*
 * Builds NoConnectionViewModel instances for Dagger from a single NetworkMonitor provider. The
 * provider is kept from construction, and each get() call hands its current value to newInstance.
 */
package galbezo.ir.app.journey.presentation.noconnection;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.util.NetworkMonitor;

public final class NoConnectionViewModel_Factory implements Factory<NoConnectionViewModel> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public NoConnectionViewModel_Factory(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public NoConnectionViewModel get() {
    // A new view model is made on every call, but whether the NetworkMonitor is shared depends on
    // the provider's scope.
    return newInstance(networkMonitorProvider.get());
  }

  public static NoConnectionViewModel_Factory create(Provider<NetworkMonitor> networkMonitorProvider) {
    return new NoConnectionViewModel_Factory(networkMonitorProvider);
  }

  /**
   * Builds the view model directly from a monitor the caller already holds.
   */
  public static NoConnectionViewModel newInstance(NetworkMonitor networkMonitor) {
    return new NoConnectionViewModel(networkMonitor);
  }
}
