/*
 * Supplies the singer albums screen with navigation to app-wide destinations. Each function builds
 * a NavDirections by passing its arguments unchanged to the same-named function on
 * MainGraphDirections, so all routing comes from there. Callers reach them through the companion,
 * as in SingerAlbumsFragmentDirections.actionGlobalAlbumFragment(id). Optional parameters carry
 * defaults that callers may omit, and each source-location default is DeepLink.
 */
package galbezo.ir.app.journey.presentation.singeralbums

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
 * The private constructor means no instance can be created, so the companion functions are the
 * only entry points.
 */
class SingerAlbumsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

    fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * A caller that passes only videoId gets VideoSourceLocation.DeepLink as the source.
     */
    fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
        VideoSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * showBackButton defaults to true, so a caller passes a value only to turn it off.
     */
    fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true when the caller omits it.
     */
    fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * Only songId is required; song and referrerId are passed on as null when omitted.
     */
    fun actionGlobalMusicPlayerDialogFragment(
        songId: Int,
        song: Song? = null,
        referrerId: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * toneId is required and songCut is passed on as null when omitted.
     */
    fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null): NavDirections
        = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

    /**
     * cutId is required; songCut and referrerId default to null.
     */
    fun actionGlobalSongCutPlayerDialogFragment(
        cutId: Int,
        songCut: SongCut? = null,
        referrerId: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections =
        MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * When no source is given, AlbumSourceLocation.DeepLink is used.
     */
    fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation = AlbumSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerId is required; singerName defaults to an empty string and source to
     * SingerSourceLocation.DeepLink.
     */
    fun actionGlobalSingerFragment(
        singerId: Int,
        singerName: String = "",
        source: SingerSourceLocation = SingerSourceLocation.DeepLink
    ): NavDirections = MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

    fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    /**
     * Takes only the singer id, with no name or source argument, unlike
     * actionGlobalSingerFragment.
     */
    fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        MainGraphDirections.actionGlobalProductDetailFragment(productId)

    /**
     * Follows the same pattern as the singer action: the id is required, while the name and the
     * DeepLink source are defaults.
     */
    fun actionGlobalPlaylistDetailFragment(
        playlistId: Int,
        playlistName: String = "",
        source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
    ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

    fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The changelogs are passed as an Array, not a List.
     */
    fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections =
        MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Neither type nor source has a default, so both must always be supplied.
     */
    fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation): NavDirections
        = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    /**
     * Takes no arguments, unlike the album and video detail actions, which need an id.
     */
    fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
