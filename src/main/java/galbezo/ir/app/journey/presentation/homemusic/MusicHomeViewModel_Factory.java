/*
 * Builds MusicHomeViewModel objects by drawing a GetMusicHomeUseCase, a GetHomeLoadMoreUseCase and
 * a NetworkMonitor from three stored providers and handing them to the view model's constructor.
 * The providers are fixed when the factory is made, either directly or through create. Every get
 * call queries all three providers again. Whether those dependencies are shared between view
 * models therefore depends on how each provider is scoped.
 */
package galbezo.ir.app.journey.presentation.homemusic;

import galbezo.ir.app.journey.domain.usecase.search.GetHomeLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.home.GetMusicHomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.util.NetworkMonitor;

public final class MusicHomeViewModel_Factory implements Factory<MusicHomeViewModel> {
  private final Provider<GetMusicHomeUseCase> getMusicHomeUseCaseProvider;

  private final Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public MusicHomeViewModel_Factory(
      Provider<GetMusicHomeUseCase> getMusicHomeUseCaseProvider,
      Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.getMusicHomeUseCaseProvider = getMusicHomeUseCaseProvider;
    this.getHomeLoadMoreUseCaseProvider = getHomeLoadMoreUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public MusicHomeViewModel get() {
    // Each call builds a new view model, so two calls return two separate objects. Providers are
    // read in the constructor's parameter order.
    return newInstance(getMusicHomeUseCaseProvider.get(), getHomeLoadMoreUseCaseProvider.get(), networkMonitorProvider.get());
  }

  public static MusicHomeViewModel_Factory create(
      Provider<GetMusicHomeUseCase> getMusicHomeUseCaseProvider,
      Provider<GetHomeLoadMoreUseCase> getHomeLoadMoreUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new MusicHomeViewModel_Factory(getMusicHomeUseCaseProvider, getHomeLoadMoreUseCaseProvider, networkMonitorProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without any
   * providers.
   */
  public static MusicHomeViewModel newInstance(GetMusicHomeUseCase getMusicHomeUseCase,
      GetHomeLoadMoreUseCase getHomeLoadMoreUseCase, NetworkMonitor networkMonitor) {
    return new MusicHomeViewModel(getMusicHomeUseCase, getHomeLoadMoreUseCase, networkMonitor);
  }
}
