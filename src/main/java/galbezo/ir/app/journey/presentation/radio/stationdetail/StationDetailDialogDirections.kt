/*
 * Builds NavDirections for the station-detail dialog: one local action that opens the
 * change-station screen, plus the same global actions that the change-station dialog exposes. The
 * local action is built here from a resource id. Every other function forwards its arguments
 * unchanged to MainGraphDirections and returns that result. Nothing here keeps state, so a caller
 * just picks a function, gets the directions and passes them to a NavController.
 */
package galbezo.ir.app.journey.presentation.radio.stationdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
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
 * The private constructor keeps this a pure namespace; callers use the companion functions through
 * the class name.
 */
class StationDetailDialogDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, only the action id. If that id is missing from
     * the current destination's navigation graph, NavController.navigate throws
     * IllegalArgumentException when it runs.
     */
    public fun actionStationDetailToChangeStation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_stationDetail_to_changeStation)

    /**
     * From here on, each function delegates to MainGraphDirections, so changing one of these
     * destinations or its arguments in the main graph changes this result too.
     */
    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections =
        MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * If source is omitted, it becomes VideoSourceLocation.DeepLink; in-app entry points must pass
     * their own source to be told apart.
     */
    public fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
        VideoSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * showBackButton falls back to true before the call is forwarded.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections =
        MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true, so only callers that need false have to pass it.
     */
    public fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true):
        NavDirections =
        MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * songId is the only required argument; with just the id 42 the forwarded call is (42, null,
     * null).
     */
    public fun actionGlobalMusicPlayerDialogFragment(
        songId: Int,
        song: Song? = null,
        referrerId: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song,
        referrerId)

    /**
     * With no referrer given, null is forwarded alongside the id.
     */
    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * A missing songCut is forwarded as null next to the required toneId.
     */
    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,
        songCut)

    /**
     * cutId is required; songCut and referrerId each default to null before the call is forwarded.
     */
    public fun actionGlobalSongCutPlayerDialogFragment(
        cutId: Int,
        songCut: SongCut? = null,
        referrerId: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut,
        referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel):
        NavDirections = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * Leaving out source gives AlbumSourceLocation.DeepLink.
     */
    public fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * A call with only singerId 7 forwards 7, an empty name and SingerSourceLocation.DeepLink, so
     * the singer screen gets no name unless one is passed.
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
     * Defaults match the singer action: an empty name and PlaylistSourceLocation.DeepLink when
     * only the id is given.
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
     * The changelog array goes through as it is.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>):
        NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Neither argument has a default, so every caller must name a PremiumType and a
     * PremiumSourceLocation.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections =
        MainGraphDirections.actionGlobalRadioFragment()

    /**
     * This returns the same global station-detail action that the change-station dialog exposes,
     * so it can be used from either screen.
     */
    public fun actionGlobalStationDetail(): NavDirections =
        MainGraphDirections.actionGlobalStationDetail()
  }
}
