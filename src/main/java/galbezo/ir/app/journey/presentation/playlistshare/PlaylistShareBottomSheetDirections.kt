/*
 * Provides a companion of factory functions, each handing its arguments unchanged to the
 * same-named function on MainGraphDirections and returning the NavDirections built there. No state
 * is kept and nothing is worked out locally, so the action ids and argument bundles all come from
 * MainGraphDirections. The only logic added here is the set of default parameter values, which a
 * caller gets whenever it leaves an optional argument out.
 */
package galbezo.ir.app.journey.presentation.playlistshare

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
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class PlaylistShareBottomSheetDirections private constructor() {
  companion object {
    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections =
        MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * When the caller gives only videoId, source falls back to VideoSourceLocation.DeepLink and is
     * passed on as that value.
     */
    public fun actionGlobalVideoDetail(videoId: Int,
        source: VideoSourceLocation = VideoSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * Leaving showBackButton out passes true.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections =
        MainGraphDirections.actionGlobalUgcFragment()

    /**
     * Leaving isFromAction out passes true.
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
     * Only songId is required; song and referrerId fall back to null when left out. For example,
     * actionGlobalMusicPlayerDialogFragment(7) forwards (7, null, null).
     */
    public fun actionGlobalMusicPlayerDialogFragment(songId: Int, song: Song? = null, referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    /**
     * When referrerId is left out, null is forwarded together with the required id.
     */
    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * songCut is optional and forwarded as null when left out, while toneId must always be given.
     */
    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,
        songCut)

    /**
     * Works like the music player factory above: cutId is required, and songCut and referrerId
     * become null when left out.
     */
    public fun actionGlobalSongCutPlayerDialogFragment(cutId: Int, songCut: SongCut? = null, referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections
        = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * When only albumId is given, source becomes AlbumSourceLocation.DeepLink.
     */
    public fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerName and source both have defaults, so actionGlobalSingerFragment(5) forwards 5, the
     * default name and SingerSourceLocation.DeepLink.
     */
    public fun actionGlobalSingerFragment(
      singerId: Int,
      singerName: String = "",
      source: SingerSourceLocation = SingerSourceLocation.DeepLink,
    ): NavDirections = MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

    public fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    public fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    public fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        MainGraphDirections.actionGlobalProductDetailFragment(productId)

    /**
     * Uses the same defaulting pattern as the singer factory: only playlistId is required, and
     * source falls back to PlaylistSourceLocation.DeepLink.
     */
    public fun actionGlobalPlaylistDetailFragment(
      playlistId: Int,
      playlistName: String = "",
      source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink,
    ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId,
        playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The changelogs array is handed to MainGraphDirections as it is, with no checks on its size
     * or contents.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections
        = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Both type and source must be given here, because unlike the other factories that take a
     * source, this one has no default.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation): NavDirections =
        MainGraphDirections.actionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections =
        MainGraphDirections.actionGlobalRadioFragment()

    public fun actionGlobalStationDetail(): NavDirections =
        MainGraphDirections.actionGlobalStationDetail()
  }
}
