/*
 * Builds VideoHomeViewModel instances for Dagger. It holds providers for the home-content use
 * case, the more-items use case and a NetworkMonitor. get() takes one value from each provider and
 * forwards all three to newInstance. create() wires the providers in statically. newInstance
 * builds the view model from objects that already exist.
 */
package galbezo.ir.app.journey.presentation.homevideo;

import galbezo.ir.app.journey.domain.usecase.video.GetVideoHomeMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.video.GetVideoHomeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.util.NetworkMonitor;

public final class VideoHomeViewModel_Factory implements Factory<VideoHomeViewModel> {
  private final Provider<GetVideoHomeUseCase> getVideoHomeUseCaseProvider;

  private final Provider<GetVideoHomeMoreItemsUseCase> getVideoHomeMoreItemsUseCaseProvider;

  /**
   * Unlike the use cases, this dependency comes from the ritm.center.core utility package.
   */
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public VideoHomeViewModel_Factory(Provider<GetVideoHomeUseCase> getVideoHomeUseCaseProvider,
      Provider<GetVideoHomeMoreItemsUseCase> getVideoHomeMoreItemsUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.getVideoHomeUseCaseProvider = getVideoHomeUseCaseProvider;
    this.getVideoHomeMoreItemsUseCaseProvider = getVideoHomeMoreItemsUseCaseProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  /**
   * Each call asks all three providers again and returns a new view model. Sharing of the
   * NetworkMonitor depends on its provider's scope.
   */
  @Override
  public VideoHomeViewModel get() {
    return newInstance(getVideoHomeUseCaseProvider.get(), getVideoHomeMoreItemsUseCaseProvider.get(), networkMonitorProvider.get());
  }

  public static VideoHomeViewModel_Factory create(
      Provider<GetVideoHomeUseCase> getVideoHomeUseCaseProvider,
      Provider<GetVideoHomeMoreItemsUseCase> getVideoHomeMoreItemsUseCaseProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new VideoHomeViewModel_Factory(getVideoHomeUseCaseProvider, getVideoHomeMoreItemsUseCaseProvider, networkMonitorProvider);
  }

  /**
   * The argument order must follow VideoHomeViewModel's constructor: the home use case, then
   * more-items, then the network monitor.
   */
  public static VideoHomeViewModel newInstance(GetVideoHomeUseCase getVideoHomeUseCase,
      GetVideoHomeMoreItemsUseCase getVideoHomeMoreItemsUseCase, NetworkMonitor networkMonitor) {
    return new VideoHomeViewModel(getVideoHomeUseCase, getVideoHomeMoreItemsUseCase, networkMonitor);
  }
}
