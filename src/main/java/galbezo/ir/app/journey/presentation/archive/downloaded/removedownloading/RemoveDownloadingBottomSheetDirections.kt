/*
 * Gives this bottom sheet its own entry point to the app's global navigation actions. Each method
 * builds a NavDirections for a screen, dialog or sheet by handing its arguments straight to
 * MainGraphDirections and returning that result unchanged. No state is kept and no call order is
 * needed. A change to an action's parameters in MainGraphDirections has to be mirrored here,
 * because each signature and default is copied, not inherited.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded.removedownloading

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation

/**
 * The private constructor stops instantiation, so every action is reached through the companion,
 * as RemoveDownloadingBottomSheetDirections.actionGlobalMusic().
 */
class RemoveDownloadingBottomSheetDirections private constructor() {
  companion object {
    public fun actionGlobalMusic(): NavDirections =
        MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections =
        MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * When source is omitted the direction carries VideoSourceLocation.DeepLink, so callers
     * opening a video from inside the app should pass their own source.
     */
    public fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
        VideoSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId,
        source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * showBackButton defaults to true, so only callers that pass false change what the UGC start
     * screen receives.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true and is forwarded exactly as given.
     */
    public fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true):
        NavDirections = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * songId is always required even when a Song is supplied; song and referrerId default to null,
     * in which case only songId carries real data.
     */
    public fun actionGlobalMusicPlayerDialogFragment(
      songId: Int,
      song: Song? = null,
      referrerId: String? = null,
    ): NavDirections =
        MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * This action names its id toneId while the song-cut player below uses cutId; both forward the
     * id positionally with a SongCut that defaults to null.
     */
    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,
        songCut)

    public fun actionGlobalSongCutPlayerDialogFragment(
      cutId: Int,
      songCut: SongCut? = null,
      referrerId: String? = null,
    ): NavDirections =
        MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel):
        NavDirections = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * Same default as the video action: omitting source tags the direction with
     * AlbumSourceLocation.DeepLink.
     */
    public fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * Arguments are forwarded in the order id, name, source; an omitted source becomes
     * SingerSourceLocation.DeepLink.
     */
    public fun actionGlobalSingerFragment(
      singerId: Int,
      singerName: String = "",
      source: SingerSourceLocation = SingerSourceLocation.DeepLink,
    ): NavDirections =
        MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

    public fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    public fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    public fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        MainGraphDirections.actionGlobalProductDetailFragment(productId)

    /**
     * Mirrors the singer action: id, then name, then a source that defaults to
     * PlaylistSourceLocation.DeepLink.
     */
    public fun actionGlobalPlaylistDetailFragment(
      playlistId: Int,
      playlistName: String = "",
      source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink,
    ): NavDirections =
        MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * Takes an Array rather than a List, matching the MainGraphDirections signature it is passed
     * to unchanged.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>):
        NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Unlike the album, singer, video and playlist actions, neither argument has a default, so
     * every caller must name both a PremiumType and a PremiumSourceLocation.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    /**
     * Takes no arguments, so this direction carries no station id to the detail screen.
     */
    public fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
