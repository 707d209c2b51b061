/*
 * Builds VideoCutListViewModel instances for Dagger's graph from four use-case providers. The
 * providers are stored when the factory is built, either through the constructor or through
 * create(). Each get() asks every provider for a value and hands the four results to newInstance,
 * which calls the view model's constructor. Callers that already hold the use cases can call
 * newInstance directly and skip the providers.
 */
package galbezo.ir.app.journey.presentation.video.cutlist;

import galbezo.ir.app.journey.domain.usecase.profile.GetActivePackageUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetCutListMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetCutsOfSongSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoCutListViewModel_Factory implements Factory<VideoCutListViewModel> {
  private final Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider;

  private final Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider;

  private final Provider<GetCutsOfSongSmartUseCase> getCutsOfSongSmartUseCaseProvider;

  private final Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider;

  public VideoCutListViewModel_Factory(
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider,
      Provider<GetCutsOfSongSmartUseCase> getCutsOfSongSmartUseCaseProvider,
      Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider) {
    // Only stores the providers; no use case is obtained until get() runs.
    this.getActivePackageUseCaseProvider = getActivePackageUseCaseProvider;
    this.subscribeUrlUseCaseProvider = subscribeUrlUseCaseProvider;
    this.getCutsOfSongSmartUseCaseProvider = getCutsOfSongSmartUseCaseProvider;
    this.getCutListMoreItemsUseCaseProvider = getCutListMoreItemsUseCaseProvider;
  }

  @Override
  public VideoCutListViewModel get() {
    // The providers are read on every call rather than once at construction, so each view model
    // gets whatever the providers return at that moment. The argument order must match the
    // VideoCutListViewModel constructor's parameters.
    return newInstance(getActivePackageUseCaseProvider.get(), subscribeUrlUseCaseProvider.get(), getCutsOfSongSmartUseCaseProvider.get(), getCutListMoreItemsUseCaseProvider.get());
  }

  public static VideoCutListViewModel_Factory create(
      Provider<GetActivePackageUseCase> getActivePackageUseCaseProvider,
      Provider<SubscribeUrlUseCase> subscribeUrlUseCaseProvider,
      Provider<GetCutsOfSongSmartUseCase> getCutsOfSongSmartUseCaseProvider,
      Provider<GetCutListMoreItemsUseCase> getCutListMoreItemsUseCaseProvider) {
    // Same as the constructor and adds no caching, so each call yields a separate factory.
    return new VideoCutListViewModel_Factory(getActivePackageUseCaseProvider, subscribeUrlUseCaseProvider, getCutsOfSongSmartUseCaseProvider, getCutListMoreItemsUseCaseProvider);
  }

  public static VideoCutListViewModel newInstance(GetActivePackageUseCase getActivePackageUseCase,
      SubscribeUrlUseCase subscribeUrlUseCase,
      GetCutsOfSongSmartUseCase getCutsOfSongSmartUseCase,
      GetCutListMoreItemsUseCase getCutListMoreItemsUseCase) {
    // Plain constructor call with no null checks here, usable outside the graph, for example with
    // hand-made use cases.
    return new VideoCutListViewModel(getActivePackageUseCase, subscribeUrlUseCase, getCutsOfSongSmartUseCase, getCutListMoreItemsUseCase);
  }
}
