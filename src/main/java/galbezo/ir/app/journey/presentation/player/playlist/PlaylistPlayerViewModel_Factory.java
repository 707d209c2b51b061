/*
 * Builds PlaylistPlayerViewModel for Dagger from two providers, one for song subscription and one
 * for the smart play link. Each get() asks both providers for a value and passes the two values
 * through newInstance to the constructor. create() is how the component wires the providers in.
 */
package galbezo.ir.app.journey.presentation.player.playlist;

import galbezo.ir.app.journey.domain.usecase.smart.GetSmartPlayLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistPlayerViewModel_Factory implements Factory<PlaylistPlayerViewModel> {
  private final Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider;

  private final Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider;

  public PlaylistPlayerViewModel_Factory(
      Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider,
      Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider) {
    this.subscribeSongUseCaseProvider = subscribeSongUseCaseProvider;
    this.getSmartPlayLinkUseCaseProvider = getSmartPlayLinkUseCaseProvider;
  }

  @Override
  public PlaylistPlayerViewModel get() {
    // Song subscription is resolved before the play link, matching the constructor's parameter
    // order.
    return newInstance(subscribeSongUseCaseProvider.get(), getSmartPlayLinkUseCaseProvider.get());
  }

  public static PlaylistPlayerViewModel_Factory create(
      Provider<SubscribeSongUseCase> subscribeSongUseCaseProvider,
      Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider) {
    return new PlaylistPlayerViewModel_Factory(subscribeSongUseCaseProvider, getSmartPlayLinkUseCaseProvider);
  }

  /**
   * Builds the view model directly from the given use cases, without going through the providers.
   */
  public static PlaylistPlayerViewModel newInstance(SubscribeSongUseCase subscribeSongUseCase,
      GetSmartPlayLinkUseCase getSmartPlayLinkUseCase) {
    return new PlaylistPlayerViewModel(subscribeSongUseCase, getSmartPlayLinkUseCase);
  }
}
