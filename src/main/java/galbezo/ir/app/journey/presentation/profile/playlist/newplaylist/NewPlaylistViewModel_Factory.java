/*
 * Builds a NewPlaylistViewModel for Dagger from a single stored provider of
 * CreateNewPlaylistUseCase. The provider is resolved only inside get(), so each call yields a new
 * view model. create() is a static wrapper around the constructor, and newInstance() builds
 * directly from a use case already in hand.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.newplaylist;

import galbezo.ir.app.journey.domain.usecase.smart.playlist.CreateNewPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPlaylistViewModel_Factory implements Factory<NewPlaylistViewModel> {
  private final Provider<CreateNewPlaylistUseCase> newPlaylistUseCaseProvider;

  public NewPlaylistViewModel_Factory(Provider<CreateNewPlaylistUseCase> newPlaylistUseCaseProvider) {
    this.newPlaylistUseCaseProvider = newPlaylistUseCaseProvider;
  }

  @Override
  public NewPlaylistViewModel get() {
    // The provider is queried on every call, so view models share one use case only if that
    // provider returns the same object each time.
    return newInstance(newPlaylistUseCaseProvider.get());
  }

  public static NewPlaylistViewModel_Factory create(
      Provider<CreateNewPlaylistUseCase> newPlaylistUseCaseProvider) {
    return new NewPlaylistViewModel_Factory(newPlaylistUseCaseProvider);
  }

  public static NewPlaylistViewModel newInstance(CreateNewPlaylistUseCase newPlaylistUseCase) {
    return new NewPlaylistViewModel(newPlaylistUseCase);
  }
}
