/*
 * Builds NormalCutListViewModel instances for Dagger. The factory keeps a
 * CompleteNormalCutsUseCase provider and a GetSongCutDetailsUseCase provider. Each get() call
 * draws one use case from each provider and passes them to newInstance. create() wraps providers
 * into a new factory, and newInstance() builds directly from existing use cases.
 */
package galbezo.ir.app.journey.presentation.homenormal.normalcut;

import galbezo.ir.app.journey.domain.usecase.normal.normalcut.CompleteNormalCutsUseCase;
import galbezo.ir.app.journey.domain.usecase.normal.normalcut.GetSongCutDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NormalCutListViewModel_Factory implements Factory<NormalCutListViewModel> {
  private final Provider<CompleteNormalCutsUseCase> completeNormalCutsUseCaseProvider;

  private final Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider;

  public NormalCutListViewModel_Factory(
      Provider<CompleteNormalCutsUseCase> completeNormalCutsUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider) {
    this.completeNormalCutsUseCaseProvider = completeNormalCutsUseCaseProvider;
    this.getSongCutDetailsUseCaseProvider = getSongCutDetailsUseCaseProvider;
  }

  /**
   * Resolves dependencies per call rather than when the factory is built, so the providers'
   * scoping decides whether view models share use cases.
   */
  @Override
  public NormalCutListViewModel get() {
    return newInstance(completeNormalCutsUseCaseProvider.get(), getSongCutDetailsUseCaseProvider.get());
  }

  public static NormalCutListViewModel_Factory create(
      Provider<CompleteNormalCutsUseCase> completeNormalCutsUseCaseProvider,
      Provider<GetSongCutDetailsUseCase> getSongCutDetailsUseCaseProvider) {
    return new NormalCutListViewModel_Factory(completeNormalCutsUseCaseProvider, getSongCutDetailsUseCaseProvider);
  }

  /**
   * Argument order follows the constructor: the cuts use case first, then the song-cut details use
   * case.
   */
  public static NormalCutListViewModel newInstance(
      CompleteNormalCutsUseCase completeNormalCutsUseCase,
      GetSongCutDetailsUseCase getSongCutDetailsUseCase) {
    return new NormalCutListViewModel(completeNormalCutsUseCase, getSongCutDetailsUseCase);
  }
}
