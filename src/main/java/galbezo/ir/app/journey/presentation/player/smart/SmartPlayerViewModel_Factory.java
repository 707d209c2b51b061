/*
 * Builds SmartPlayerViewModel instances for Dagger from six use-case providers. The constructor or
 * create() only stores the providers. Each get() asks every provider for an instance and passes
 * them to newInstance, which calls the view model constructor directly. The stored providers are
 * the only state, so every get() call produces a new view model.
 */
package galbezo.ir.app.journey.presentation.player.smart;

import galbezo.ir.app.journey.domain.usecase.smart.DislikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetCutsOfSongSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartPlayLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.GetSongDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.LikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmartPlayerViewModel_Factory implements Factory<SmartPlayerViewModel> {
  /**
   * Providers are kept instead of use-case instances so that nothing is resolved when the factory
   * is built, only when a view model is requested.
   */
  private final Provider<GetCutsOfSongSmartUseCase> getCutsOfSongSmartUseCaseProvider;

  private final Provider<GetSongDetailsUseCase> getSongDetailsUseCaseProvider;

  private final Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider;

  private final Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider;

  private final Provider<LikeSmartUseCase> likeSmartUseCaseProvider;

  private final Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider;

  public SmartPlayerViewModel_Factory(
      Provider<GetCutsOfSongSmartUseCase> getCutsOfSongSmartUseCaseProvider,
      Provider<GetSongDetailsUseCase> getSongDetailsUseCaseProvider,
      Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider,
      Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider,
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider) {
    this.getCutsOfSongSmartUseCaseProvider = getCutsOfSongSmartUseCaseProvider;
    this.getSongDetailsUseCaseProvider = getSongDetailsUseCaseProvider;
    this.subscribeSongUseCaseProvider = subscribeSongUseCaseProvider;
    this.getSmartPlayLinkUseCaseProvider = getSmartPlayLinkUseCaseProvider;
    this.likeSmartUseCaseProvider = likeSmartUseCaseProvider;
    this.dislikeSmartUseCaseProvider = dislikeSmartUseCaseProvider;
  }

  @Override
  public SmartPlayerViewModel get() {
    // Java evaluates these arguments left to right, so use cases are requested in constructor
    // order. Whether two view models receive the same use-case object depends on how each provider
    // is bound, not on this class.
    return newInstance(getCutsOfSongSmartUseCaseProvider.get(), getSongDetailsUseCaseProvider.get(), subscribeSongUseCaseProvider.get(), getSmartPlayLinkUseCaseProvider.get(), likeSmartUseCaseProvider.get(), dislikeSmartUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers; no provider is called until get()
   * runs.
   */
  public static SmartPlayerViewModel_Factory create(
      Provider<GetCutsOfSongSmartUseCase> getCutsOfSongSmartUseCaseProvider,
      Provider<GetSongDetailsUseCase> getSongDetailsUseCaseProvider,
      Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider,
      Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider,
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider) {
    return new SmartPlayerViewModel_Factory(getCutsOfSongSmartUseCaseProvider, getSongDetailsUseCaseProvider, subscribeSongUseCaseProvider, getSmartPlayLinkUseCaseProvider, likeSmartUseCaseProvider, dislikeSmartUseCaseProvider);
  }

  /**
   * Parameter order must match the SmartPlayerViewModel constructor. All six types differ, so a
   * mismatched order fails to compile instead of passing the wrong use case.
   */
  public static SmartPlayerViewModel newInstance(GetCutsOfSongSmartUseCase getCutsOfSongSmartUseCase,
      GetSongDetailsUseCase getSongDetailsUseCase, SubscribeSongUseCase subscribeSongUseCase,
      GetSmartPlayLinkUseCase getSmartPlayLinkUseCase, LikeSmartUseCase likeSmartUseCase,
      DislikeSmartUseCase dislikeSmartUseCase) {
    return new SmartPlayerViewModel(getCutsOfSongSmartUseCase, getSongDetailsUseCase, subscribeSongUseCase, getSmartPlayLinkUseCase, likeSmartUseCase, dislikeSmartUseCase);
  }
}
