/*
 * Builds AlbumViewModel instances for Hilt from eleven providers, ten use cases plus device
 * preference. The constructor and create only store the providers. get resolves every provider and
 * hands the values to newInstance, which calls the AlbumViewModel constructor. Because values are
 * fetched on each get call, every call yields a new view model. Whether its dependencies are fresh
 * or shared depends on how each provider is bound.
 */
package galbezo.ir.app.journey.presentation.album;

import galbezo.ir.app.journey.domain.usecase.profile.GetActiveRythmSubUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.album.GetAlbumDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.album.GetAlbumDownloadLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.album.GetAlbumSongsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongMoreItemsUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfAlbumIsLikedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

/**
 * Suppresses warnings for raw types, unchecked casts and access to Kotlin-internal members, which
 * this Dagger-style wiring code can trigger.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  // Each field holds a provider rather than a resolved value, so nothing is fetched until get
  // runs.
  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetAlbumDetailUseCase> getAlbumDetailUseCaseProvider;

  private final Provider<GetAlbumSongsUseCase> getAlbumSongsUseCaseProvider;

  private final Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider;

  private final Provider<CheckIfAlbumIsLikedUseCase> checkIfAlbumIsLikedUseCaseProvider;

  private final Provider<LikeSmartUseCase> likeSmartUseCaseProvider;

  private final Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider;

  private final Provider<GetAlbumDownloadLinkUseCase> getAlbumDownloadLinkUseCaseProvider;

  private final Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider;

  private final Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider;

  private final Provider<DevicePreference> devicePreferenceProvider;

  // Parameter order here, in create, in get and in newInstance must stay aligned. Values are
  // passed by position to the AlbumViewModel constructor, so adding or removing a dependency means
  // updating all four signatures together.
  public AlbumViewModel_Factory(Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetAlbumDetailUseCase> getAlbumDetailUseCaseProvider,
      Provider<GetAlbumSongsUseCase> getAlbumSongsUseCaseProvider,
      Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider,
      Provider<CheckIfAlbumIsLikedUseCase> checkIfAlbumIsLikedUseCaseProvider,
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider,
      Provider<GetAlbumDownloadLinkUseCase> getAlbumDownloadLinkUseCaseProvider,
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    // Only assignments happen here, so building the factory triggers no provider and cannot fail
    // on a dependency.
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getAlbumDetailUseCaseProvider = getAlbumDetailUseCaseProvider;
    this.getAlbumSongsUseCaseProvider = getAlbumSongsUseCaseProvider;
    this.getSongMoreItemsUseCaseProvider = getSongMoreItemsUseCaseProvider;
    this.checkIfAlbumIsLikedUseCaseProvider = checkIfAlbumIsLikedUseCaseProvider;
    this.likeSmartUseCaseProvider = likeSmartUseCaseProvider;
    this.disLikeSmartUseCaseProvider = disLikeSmartUseCaseProvider;
    this.getAlbumDownloadLinkUseCaseProvider = getAlbumDownloadLinkUseCaseProvider;
    this.getSongDownloadLinkUseCaseProvider = getSongDownloadLinkUseCaseProvider;
    this.activeRythmSubUseCaseProvider = activeRythmSubUseCaseProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  @Override
  public AlbumViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in declaration order,
    // from the user lookup use case through device preference. If any provider throws, the ones
    // after it are never called and no view model is built. For example, a failure in the fifth
    // provider leaves the last six untouched.
    return newInstance(getUserFromDatabaseUseCaseProvider.get(), getAlbumDetailUseCaseProvider.get(), getAlbumSongsUseCaseProvider.get(), getSongMoreItemsUseCaseProvider.get(), checkIfAlbumIsLikedUseCaseProvider.get(), likeSmartUseCaseProvider.get(), disLikeSmartUseCaseProvider.get(), getAlbumDownloadLinkUseCaseProvider.get(), getSongDownloadLinkUseCaseProvider.get(), activeRythmSubUseCaseProvider.get(), devicePreferenceProvider.get());
  }

  // Equivalent to calling the constructor; the caller receives a new factory each time, unlike the
  // key factory, which shares one instance.
  public static AlbumViewModel_Factory create(
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetAlbumDetailUseCase> getAlbumDetailUseCaseProvider,
      Provider<GetAlbumSongsUseCase> getAlbumSongsUseCaseProvider,
      Provider<GetSongMoreItemsUseCase> getSongMoreItemsUseCaseProvider,
      Provider<CheckIfAlbumIsLikedUseCase> checkIfAlbumIsLikedUseCaseProvider,
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> disLikeSmartUseCaseProvider,
      Provider<GetAlbumDownloadLinkUseCase> getAlbumDownloadLinkUseCaseProvider,
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider,
      Provider<GetActiveRythmSubUseCase> activeRythmSubUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new AlbumViewModel_Factory(getUserFromDatabaseUseCaseProvider, getAlbumDetailUseCaseProvider, getAlbumSongsUseCaseProvider, getSongMoreItemsUseCaseProvider, checkIfAlbumIsLikedUseCaseProvider, likeSmartUseCaseProvider, disLikeSmartUseCaseProvider, getAlbumDownloadLinkUseCaseProvider, getSongDownloadLinkUseCaseProvider, activeRythmSubUseCaseProvider, devicePreferenceProvider);
  }

  // Lets code that already holds the eleven dependency values build a view model without
  // providers. It passes them straight through, in the same order, to AlbumViewModel's
  // constructor, with no null checks of its own.
  public static AlbumViewModel newInstance(
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetAlbumDetailUseCase getAlbumDetailUseCase, GetAlbumSongsUseCase getAlbumSongsUseCase,
      GetSongMoreItemsUseCase getSongMoreItemsUseCase,
      CheckIfAlbumIsLikedUseCase checkIfAlbumIsLikedUseCase, LikeSmartUseCase likeSmartUseCase,
      DislikeSmartUseCase disLikeSmartUseCase, GetAlbumDownloadLinkUseCase getAlbumDownloadLinkUseCase,
      GetSongDownloadLinkUseCase getSongDownloadLinkUseCase,
      GetActiveRythmSubUseCase activeRythmSubUseCase, DevicePreference devicePreference) {
    return new AlbumViewModel(getUserFromDatabaseUseCase, getAlbumDetailUseCase, getAlbumSongsUseCase, getSongMoreItemsUseCase, checkIfAlbumIsLikedUseCase, likeSmartUseCase, disLikeSmartUseCase, getAlbumDownloadLinkUseCase, getSongDownloadLinkUseCase, activeRythmSubUseCase, devicePreference);
  }
}
