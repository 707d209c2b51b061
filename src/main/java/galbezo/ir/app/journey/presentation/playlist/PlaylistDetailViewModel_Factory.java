/*
 * Builds PlaylistDetailViewModel instances for Dagger from thirteen providers. The constructor or
 * create stores the providers, and each get call pulls one value from every provider and hands
 * them to newInstance, which calls the view model constructor. Dependencies are therefore resolved
 * at get time, not when the factory is built. newInstance also lets a caller that already holds
 * the thirteen objects build the view model without providers.
 */
package galbezo.ir.app.journey.presentation.playlist;

import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeleteSongFromPlaylistUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.FollowPlaylistUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistDownloadLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistShareLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistSongsLoadMoreUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistSongsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.UnFollowPlaylistUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfPlaylistIsLikedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

/**
 * Implements Dagger's Factory, whose get must return a ready PlaylistDetailViewModel; the factory
 * holds no view model itself and keeps nothing between calls.
 */
public final class PlaylistDetailViewModel_Factory implements Factory<PlaylistDetailViewModel> {
  /**
   * The thirteen provider fields are assigned once in the constructor and only read afterwards;
   * their order follows the view model constructor's parameters.
   */
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetPlaylistDetailUseCase> getPlaylistDetailUseCaseProvider;

  private final Provider<GetPlaylistSongsUseCase> getPlaylistSongsUseCaseProvider;

  private final Provider<GetPlaylistSongsLoadMoreUseCase> getPlaylistSongsLoadMoreUseCaseProvider;

  private final Provider<CheckIfPlaylistIsLikedUseCase> checkIfPlaylistIsLikedUseCaseProvider;

  private final Provider<FollowPlaylistUseCase> followPlaylistUseCaseProvider;

  private final Provider<UnFollowPlaylistUseCase> unFollowPlaylistUseCaseProvider;

  private final Provider<GetPlaylistDownloadLinkUseCase> getPlaylistDownloadLinkUseCaseProvider;

  private final Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider;

  private final Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider;

  private final Provider<GetPlaylistShareLinkUseCase> getPlaylistShareLinkUseCaseProvider;

  private final Provider<DeleteSongFromPlaylistUseCase> deleteSongFromPlaylistUseCaseProvider;

  /**
   * The view model and PlaylistDetailFragment each get a DevicePreference from their own provider;
   * whether they share one object depends on how it is bound.
   */
  private final Provider<DevicePreference> devicePreferenceProvider;

  /**
   * Stores each provider as given without a null check, so a null provider only shows up as a
   * NullPointerException on the first get call.
   */
  public PlaylistDetailViewModel_Factory(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetPlaylistDetailUseCase> getPlaylistDetailUseCaseProvider,
      Provider<GetPlaylistSongsUseCase> getPlaylistSongsUseCaseProvider,
      Provider<GetPlaylistSongsLoadMoreUseCase> getPlaylistSongsLoadMoreUseCaseProvider,
      Provider<CheckIfPlaylistIsLikedUseCase> checkIfPlaylistIsLikedUseCaseProvider,
      Provider<FollowPlaylistUseCase> followPlaylistUseCaseProvider,
      Provider<UnFollowPlaylistUseCase> unFollowPlaylistUseCaseProvider,
      Provider<GetPlaylistDownloadLinkUseCase> getPlaylistDownloadLinkUseCaseProvider,
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider,
      Provider<GetPlaylistShareLinkUseCase> getPlaylistShareLinkUseCaseProvider,
      Provider<DeleteSongFromPlaylistUseCase> deleteSongFromPlaylistUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    // Assignments only: no provider is invoked here, so nothing is resolved until get runs.
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getPlaylistDetailUseCaseProvider = getPlaylistDetailUseCaseProvider;
    this.getPlaylistSongsUseCaseProvider = getPlaylistSongsUseCaseProvider;
    this.getPlaylistSongsLoadMoreUseCaseProvider = getPlaylistSongsLoadMoreUseCaseProvider;
    this.checkIfPlaylistIsLikedUseCaseProvider = checkIfPlaylistIsLikedUseCaseProvider;
    this.followPlaylistUseCaseProvider = followPlaylistUseCaseProvider;
    this.unFollowPlaylistUseCaseProvider = unFollowPlaylistUseCaseProvider;
    this.getPlaylistDownloadLinkUseCaseProvider = getPlaylistDownloadLinkUseCaseProvider;
    this.getSongDownloadLinkUseCaseProvider = getSongDownloadLinkUseCaseProvider;
    this.activeRythmSubUseCaseProvider = activeRythmSubUseCaseProvider;
    this.getPlaylistShareLinkUseCaseProvider = getPlaylistShareLinkUseCaseProvider;
    this.deleteSongFromPlaylistUseCaseProvider = deleteSongFromPlaylistUseCaseProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  /**
   * Each call creates a new PlaylistDetailViewModel. For example, two get calls make twenty-six
   * provider lookups and yield two distinct view models, even if the providers return the same use
   * case objects.
   */
  @Override
  public PlaylistDetailViewModel get() {
    // Provider values are read in the constructor's parameter order, from the user-from-database
    // use case through to DevicePreference, and passed by position to newInstance, so any
    // reordering must be mirrored in newInstance's parameters.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getPlaylistDetailUseCaseProvider.get(), getPlaylistSongsUseCaseProvider.get(), getPlaylistSongsLoadMoreUseCaseProvider.get(), checkIfPlaylistIsLikedUseCaseProvider.get(), followPlaylistUseCaseProvider.get(), unFollowPlaylistUseCaseProvider.get(), getPlaylistDownloadLinkUseCaseProvider.get(), getSongDownloadLinkUseCaseProvider.get(), activeRythmSubUseCaseProvider.get(), getPlaylistShareLinkUseCaseProvider.get(), deleteSongFromPlaylistUseCaseProvider.get(), devicePreferenceProvider.get());
  }

  /**
   * Static equivalent of the constructor: it takes the same thirteen providers in the same order
   * and returns a new factory on each call.
   */
  public static PlaylistDetailViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetPlaylistDetailUseCase> getPlaylistDetailUseCaseProvider,
      Provider<GetPlaylistSongsUseCase> getPlaylistSongsUseCaseProvider,
      Provider<GetPlaylistSongsLoadMoreUseCase> getPlaylistSongsLoadMoreUseCaseProvider,
      Provider<CheckIfPlaylistIsLikedUseCase> checkIfPlaylistIsLikedUseCaseProvider,
      Provider<FollowPlaylistUseCase> followPlaylistUseCaseProvider,
      Provider<UnFollowPlaylistUseCase> unFollowPlaylistUseCaseProvider,
      Provider<GetPlaylistDownloadLinkUseCase> getPlaylistDownloadLinkUseCaseProvider,
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider,
      Provider<GetPlaylistShareLinkUseCase> getPlaylistShareLinkUseCaseProvider,
      Provider<DeleteSongFromPlaylistUseCase> deleteSongFromPlaylistUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    // Arguments are forwarded unchanged and in order, so create and the constructor give equal
    // factories.
    return new PlaylistDetailViewModel_Factory(getUserFromDatabaseUseCaseProvider, getPlaylistDetailUseCaseProvider, getPlaylistSongsUseCaseProvider, getPlaylistSongsLoadMoreUseCaseProvider, checkIfPlaylistIsLikedUseCaseProvider, followPlaylistUseCaseProvider, unFollowPlaylistUseCaseProvider, getPlaylistDownloadLinkUseCaseProvider, getSongDownloadLinkUseCaseProvider, activeRythmSubUseCaseProvider, getPlaylistShareLinkUseCaseProvider, deleteSongFromPlaylistUseCaseProvider, devicePreferenceProvider);
  }

  /**
   * Builds the view model from already resolved dependencies with no providers involved; get
   * routes through here, so construction happens in one place.
   */
  public static PlaylistDetailViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetPlaylistDetailUseCase getPlaylistDetailUseCase,
      GetPlaylistSongsUseCase getPlaylistSongsUseCase,
      GetPlaylistSongsLoadMoreUseCase getPlaylistSongsLoadMoreUseCase,
      CheckIfPlaylistIsLikedUseCase checkIfPlaylistIsLikedUseCase,
      FollowPlaylistUseCase followPlaylistUseCase, UnFollowPlaylistUseCase unFollowPlaylistUseCase,
      GetPlaylistDownloadLinkUseCase getPlaylistDownloadLinkUseCase,
      GetSongDownloadLinkUseCase getSongDownloadLinkUseCase,
      GetActiveRythmSubUseCase activeRythmSubUseCase,
      GetPlaylistShareLinkUseCase getPlaylistShareLinkUseCase,
      DeleteSongFromPlaylistUseCase deleteSongFromPlaylistUseCase,
      DevicePreference devicePreference) {
    // Arguments map by position onto the PlaylistDetailViewModel constructor, so its parameter
    // list and this call must change together. That order is what puts activeRythmSubUseCase tenth
    // and devicePreference last.
    return new PlaylistDetailViewModel(getUserFromDatabaseUseCase, getPlaylistDetailUseCase, getPlaylistSongsUseCase, getPlaylistSongsLoadMoreUseCase, checkIfPlaylistIsLikedUseCase, followPlaylistUseCase, unFollowPlaylistUseCase, getPlaylistDownloadLinkUseCase, getSongDownloadLinkUseCase, activeRythmSubUseCase, getPlaylistShareLinkUseCase, deleteSongFromPlaylistUseCase, devicePreference);
  }
}
