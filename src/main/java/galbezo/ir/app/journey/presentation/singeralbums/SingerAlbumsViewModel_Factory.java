/*
 * Builds SingerAlbumsViewModel instances from two use-case providers. get resolves both providers
 * in parameter order and passes the results to newInstance, which calls the constructor. The
 * providers are only stored until get runs.
 */
package galbezo.ir.app.journey.presentation.singeralbums;

import galbezo.ir.app.journey.domain.usecase.smart.singer.GetSingerAlbumsLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.singer.GetSingerAlbumsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingerAlbumsViewModel_Factory implements Factory<SingerAlbumsViewModel> {
  private final Provider<GetSingerAlbumsUseCase> getSingerAlbumsUseCaseProvider;

  private final Provider<GetSingerAlbumsLoadMoreUseCase> getSingerAlbumsLoadMoreUseCaseProvider;

  public SingerAlbumsViewModel_Factory(
      Provider<GetSingerAlbumsUseCase> getSingerAlbumsUseCaseProvider,
      Provider<GetSingerAlbumsLoadMoreUseCase> getSingerAlbumsLoadMoreUseCaseProvider) {
    this.getSingerAlbumsUseCaseProvider = getSingerAlbumsUseCaseProvider;
    this.getSingerAlbumsLoadMoreUseCaseProvider = getSingerAlbumsLoadMoreUseCaseProvider;
  }

  @Override
  public SingerAlbumsViewModel get() {
    // Each call asks both providers again, so whether the instances are shared depends on their
    // bindings' scopes. The first provider is always queried before the second.
    return newInstance(getSingerAlbumsUseCaseProvider.get(), getSingerAlbumsLoadMoreUseCaseProvider.get());
  }

  public static SingerAlbumsViewModel_Factory create(
      Provider<GetSingerAlbumsUseCase> getSingerAlbumsUseCaseProvider,
      Provider<GetSingerAlbumsLoadMoreUseCase> getSingerAlbumsLoadMoreUseCaseProvider) {
    return new SingerAlbumsViewModel_Factory(getSingerAlbumsUseCaseProvider, getSingerAlbumsLoadMoreUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold both use cases, skipping the providers
   * entirely.
   */
  public static SingerAlbumsViewModel newInstance(GetSingerAlbumsUseCase getSingerAlbumsUseCase,
      GetSingerAlbumsLoadMoreUseCase getSingerAlbumsLoadMoreUseCase) {
    return new SingerAlbumsViewModel(getSingerAlbumsUseCase, getSingerAlbumsLoadMoreUseCase);
  }
}
