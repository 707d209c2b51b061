/*
 * Builds SmartArtistListViewModel instances for Dagger. The constructor keeps a provider of
 * GetSmartArtistListUseCase, and get() resolves that provider and passes the use case to
 * newInstance, which calls the view model constructor. create() is the static way to build the
 * factory.
 */
package galbezo.ir.app.journey.presentation.artistlist.smartartist;

import galbezo.ir.app.journey.domain.usecase.smart.GetSmartArtistListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartArtistListViewModel_Factory implements Factory<SmartArtistListViewModel> {
  private final Provider<GetSmartArtistListUseCase> getSmartArtistListUseCaseProvider;

  public SmartArtistListViewModel_Factory(
      Provider<GetSmartArtistListUseCase> getSmartArtistListUseCaseProvider) {
    this.getSmartArtistListUseCaseProvider = getSmartArtistListUseCaseProvider;
  }

  @Override
  public SmartArtistListViewModel get() {
    // The provider is queried on every call, so successive view models share a use case or get
    // separate ones depending on that provider's scope.
    return newInstance(getSmartArtistListUseCaseProvider.get());
  }

  public static SmartArtistListViewModel_Factory create(
      Provider<GetSmartArtistListUseCase> getSmartArtistListUseCaseProvider) {
    return new SmartArtistListViewModel_Factory(getSmartArtistListUseCaseProvider);
  }

  public static SmartArtistListViewModel newInstance(
      GetSmartArtistListUseCase getSmartArtistListUseCase) {
    return new SmartArtistListViewModel(getSmartArtistListUseCase);
  }
}
