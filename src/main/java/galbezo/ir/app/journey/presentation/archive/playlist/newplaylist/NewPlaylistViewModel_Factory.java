/*
 * Builds NewPlaylistViewModel instances for Dagger from one CreateNewPlaylistUseCase. get()
 * resolves the provider and passes the result to newInstance, which calls the view model
 * constructor. create() is a static shortcut to the constructor.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.newplaylist;

import galbezo.ir.app.journey.domain.usecase.smart.playlist.CreateNewPlaylistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPlaylistViewModel_Factory implements Factory<NewPlaylistViewModel> {
  private final Provider<CreateNewPlaylistUseCase> newPlaylistUseCaseProvider;

  public NewPlaylistViewModel_Factory(
      Provider<CreateNewPlaylistUseCase> newPlaylistUseCaseProvider) {
    this.newPlaylistUseCaseProvider = newPlaylistUseCaseProvider;
  }

  @Override
  public NewPlaylistViewModel get() {
    // The provider is read on every call, so each new view model gets whatever instance the
    // binding supplies at that moment.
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
