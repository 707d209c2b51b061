/*
 * Builds MusicPlayerViewModel instances from eleven providers. Ten supply use cases for song share
 * link, user from database, song details, liked check, smart play link, like, dislike, lyrics,
 * report detail and download link. The eleventh supplies the device preference. The constructor
 * and create only store the providers. get resolves each provider once and passes the results to
 * newInstance, the only place that calls the view model constructor. Every get therefore returns a
 * new view model. Whether its dependencies are shared depends on the providers.
 */
package galbezo.ir.app.journey.presentation.player.music;

import galbezo.ir.app.journey.domain.usecase.smart.pishvaz.LikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DislikeSmartUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.report.GetReportDetailUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSmartPlayLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDetailsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongDownloadLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongLyricsUseCase;
import galbezo.ir.app.journey.domain.usecase.smart.song.GetSongShareLinkUseCase;
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase;
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfSongIsLikedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ritm.center.core.data.DevicePreference;

public final class MusicPlayerViewModel_Factory implements Factory<MusicPlayerViewModel> {
  /**
   * There is one provider per view model constructor parameter. The same order is kept in the
   * fields, constructor, create, get and newInstance, so a mismatch is easy to spot.
   */
  private final Provider<GetSongShareLinkUseCase> getSongShareLinkUseCaseProvider;

  private final Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider;

  private final Provider<GetSongDetailsUseCase> getSongDetailsUseCaseProvider;

  private final Provider<CheckIfSongIsLikedUseCase> checkIfSongIsLikedUseCaseProvider;

  private final Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider;

  private final Provider<LikeSmartUseCase> likeSmartUseCaseProvider;

  private final Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider;

  private final Provider<GetSongLyricsUseCase> getSongLyricsUseCaseProvider;

  private final Provider<GetReportDetailUseCase> getReportDetailUseCaseProvider;

  private final Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider;

  /**
   * This is the only dependency that is not a use case; the view model receives it directly.
   */
  private final Provider<DevicePreference> devicePreferenceProvider;

  public MusicPlayerViewModel_Factory(
      Provider<GetSongShareLinkUseCase> getSongShareLinkUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetSongDetailsUseCase> getSongDetailsUseCaseProvider,
      Provider<CheckIfSongIsLikedUseCase> checkIfSongIsLikedUseCaseProvider,
      Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider,
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider,
      Provider<GetSongLyricsUseCase> getSongLyricsUseCaseProvider,
      Provider<GetReportDetailUseCase> getReportDetailUseCaseProvider,
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    this.getSongShareLinkUseCaseProvider = getSongShareLinkUseCaseProvider;
    this.getUserFromDatabaseUseCaseProvider = getUserFromDatabaseUseCaseProvider;
    this.getSongDetailsUseCaseProvider = getSongDetailsUseCaseProvider;
    this.checkIfSongIsLikedUseCaseProvider = checkIfSongIsLikedUseCaseProvider;
    this.getSmartPlayLinkUseCaseProvider = getSmartPlayLinkUseCaseProvider;
    this.likeSmartUseCaseProvider = likeSmartUseCaseProvider;
    this.dislikeSmartUseCaseProvider = dislikeSmartUseCaseProvider;
    this.getSongLyricsUseCaseProvider = getSongLyricsUseCaseProvider;
    this.getReportDetailUseCaseProvider = getReportDetailUseCaseProvider;
    this.getSongDownloadLinkUseCaseProvider = getSongDownloadLinkUseCaseProvider;
    this.devicePreferenceProvider = devicePreferenceProvider;
  }

  /**
   * All eleven parameter types are distinct, so a misplaced argument fails to compile. Every
   * provider is called even if the view model never uses the value. For example, one get call
   * triggers eleven provider lookups and one constructor call.
   */
  @Override
  public MusicPlayerViewModel get() {
    return newInstance(getSongShareLinkUseCaseProvider.get(), getUserFromDatabaseUseCaseProvider.get(), getSongDetailsUseCaseProvider.get(), checkIfSongIsLikedUseCaseProvider.get(), getSmartPlayLinkUseCaseProvider.get(), likeSmartUseCaseProvider.get(), dislikeSmartUseCaseProvider.get(), getSongLyricsUseCaseProvider.get(), getReportDetailUseCaseProvider.get(), getSongDownloadLinkUseCaseProvider.get(), devicePreferenceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call and
   * caches nothing.
   */
  public static MusicPlayerViewModel_Factory create(
      Provider<GetSongShareLinkUseCase> getSongShareLinkUseCaseProvider,
      Provider<GetUserFromDatabaseUseCase> getUserFromDatabaseUseCaseProvider,
      Provider<GetSongDetailsUseCase> getSongDetailsUseCaseProvider,
      Provider<CheckIfSongIsLikedUseCase> checkIfSongIsLikedUseCaseProvider,
      Provider<GetSmartPlayLinkUseCase> getSmartPlayLinkUseCaseProvider,
      Provider<LikeSmartUseCase> likeSmartUseCaseProvider,
      Provider<DislikeSmartUseCase> dislikeSmartUseCaseProvider,
      Provider<GetSongLyricsUseCase> getSongLyricsUseCaseProvider,
      Provider<GetReportDetailUseCase> getReportDetailUseCaseProvider,
      Provider<GetSongDownloadLinkUseCase> getSongDownloadLinkUseCaseProvider,
      Provider<DevicePreference> devicePreferenceProvider) {
    return new MusicPlayerViewModel_Factory(getSongShareLinkUseCaseProvider, getUserFromDatabaseUseCaseProvider, getSongDetailsUseCaseProvider, checkIfSongIsLikedUseCaseProvider, getSmartPlayLinkUseCaseProvider, likeSmartUseCaseProvider, dislikeSmartUseCaseProvider, getSongLyricsUseCaseProvider, getReportDetailUseCaseProvider, getSongDownloadLinkUseCaseProvider, devicePreferenceProvider);
  }

  /**
   * The single construction point, shared with get. It can also be called with values that did not
   * come from providers.
   */
  public static MusicPlayerViewModel newInstance(
      GetSongShareLinkUseCase getSongShareLinkUseCase,
      GetUserFromDatabaseUseCase getUserFromDatabaseUseCase,
      GetSongDetailsUseCase getSongDetailsUseCase,
      CheckIfSongIsLikedUseCase checkIfSongIsLikedUseCase,
      GetSmartPlayLinkUseCase getSmartPlayLinkUseCase, LikeSmartUseCase likeSmartUseCase,
      DislikeSmartUseCase dislikeSmartUseCase, GetSongLyricsUseCase getSongLyricsUseCase,
      GetReportDetailUseCase getReportDetailUseCase,
      GetSongDownloadLinkUseCase getSongDownloadLinkUseCase, DevicePreference devicePreference) {
    return new MusicPlayerViewModel(getSongShareLinkUseCase, getUserFromDatabaseUseCase, getSongDetailsUseCase, checkIfSongIsLikedUseCase, getSmartPlayLinkUseCase, likeSmartUseCase, dislikeSmartUseCase, getSongLyricsUseCase, getReportDetailUseCase, getSongDownloadLinkUseCase, devicePreference);
  }
}
