/*
 * Builds PlaylistShareViewModel objects for Dagger. Each get() pulls a privacy-update use case
 * from the stored Provider and passes it to newInstance, which calls the view model constructor.
 * create() wraps a provider, and newInstance() serves callers that already hold a use case.
 */
package galbezo.ir.app.journey.presentation.playlistshare;

import galbezo.ir.app.journey.domain.usecase.smart.playlist.UpdatePlaylistPrivacyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaylistShareViewModel_Factory implements Factory<PlaylistShareViewModel> {
  private final Provider<UpdatePlaylistPrivacyUseCase> updatePlaylistPrivacyUseCaseProvider;

  public PlaylistShareViewModel_Factory(
      Provider<UpdatePlaylistPrivacyUseCase> updatePlaylistPrivacyUseCaseProvider) {
    this.updatePlaylistPrivacyUseCaseProvider = updatePlaylistPrivacyUseCaseProvider;
  }

  @Override
  public PlaylistShareViewModel get() {
    // Queries the provider on every call, so each get() yields a new view model.
    return newInstance(updatePlaylistPrivacyUseCaseProvider.get());
  }

  public static PlaylistShareViewModel_Factory create(
      Provider<UpdatePlaylistPrivacyUseCase> updatePlaylistPrivacyUseCaseProvider) {
    return new PlaylistShareViewModel_Factory(updatePlaylistPrivacyUseCaseProvider);
  }

  public static PlaylistShareViewModel newInstance(
      UpdatePlaylistPrivacyUseCase updatePlaylistPrivacyUseCase) {
    return new PlaylistShareViewModel(updatePlaylistPrivacyUseCase);
  }
}
