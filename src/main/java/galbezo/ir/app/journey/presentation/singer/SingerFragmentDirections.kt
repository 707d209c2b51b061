/*
 * Builds navigation directions for the singer screen by handing each request to the same-named
 * function in MainGraphDirections, so every function here returns whatever NavDirections that
 * shared graph produces for its arguments. No state is kept and calls can come in any order; a
 * caller passes the result to a navigation controller to move to the target screen or dialog. The
 * defaults declared here decide what the graph receives when callers leave out source locations,
 * flags or optional models.
 */
package galbezo.ir.app.journey.presentation.singer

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
 * The private constructor blocks instances, so these functions are reached only through the
 * companion, as SingerFragmentDirections.actionGlobalMusic().
 */
class SingerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

    fun actionGlobalArchiveFragment(): NavDirections = MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * When the caller omits source, the video screen is reached with VideoSourceLocation.DeepLink,
     * so a call from inside the app should pass its real origin.
     */
    fun actionGlobalVideoDetail(
      videoId: Int,
      source: VideoSourceLocation = VideoSourceLocation.DeepLink,
    ): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * The flag defaults to true, so the UGC start screen gets a back button unless a caller passes
     * false.
     */
    fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections = MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true, so a plain call opens the login sheet as if a user action
     * triggered it.
     */
    fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    fun actionGlobalRateBottomSheetFragment(): NavDirections = MainGraphDirections.actionGlobalRateBottomSheetFragment()

    fun actionGlobalPackageListDialogFragment(): NavDirections = MainGraphDirections.actionGlobalPackageListDialogFragment()

    fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections = MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * Only songId is required; song and referrerId default to null, so
     * actionGlobalMusicPlayerDialogFragment(7) forwards (7, null, null).
     */
    fun actionGlobalMusicPlayerDialogFragment(
      songId: Int,
      song: Song? = null,
      referrerId: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * songCut is optional and forwarded as null when left out, leaving the player with only
     * toneId.
     */
    fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null): NavDirections =
        MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

    /**
     * Mirrors the music player call: cutId is required, while the cut model and referrer are
     * optional and passed on as null.
     */
    fun actionGlobalSongCutPlayerDialogFragment(
      cutId: Int,
      songCut: SongCut? = null,
      referrerId: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections =
        MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * As with videos, an omitted source is forwarded as AlbumSourceLocation.DeepLink.
     */
    fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation = AlbumSourceLocation.DeepLink):
        NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerName and source both have defaults, so a call with only an id forwards an empty name
     * and SingerSourceLocation.DeepLink.
     */
    fun actionGlobalSingerFragment(
      singerId: Int,
      singerName: String = "",
      source: SingerSourceLocation = SingerSourceLocation.DeepLink,
    ): NavDirections = MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

    fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections = MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections = MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    fun actionGlobalCampaignFragment(campaignId: Int): NavDirections = MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    fun actionGlobalProductDetailFragment(productId: Int): NavDirections = MainGraphDirections.actionGlobalProductDetailFragment(productId)

    /**
     * Same pattern as the singer action: the name and source may be omitted and take the defaults
     * declared here.
     */
    fun actionGlobalPlaylistDetailFragment(
      playlistId: Int,
      playlistName: String = "",
      source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink,
    ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

    fun actionGlobalDeepLinkLoginFragment(): NavDirections = MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The changelog array is forwarded without change, so the caller decides its contents and
     * order.
     */
    fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>):
        NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    fun actionGlobalNoConnectionFragment(): NavDirections = MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Neither argument has a default, so every caller must name both the premium type and where
     * the request came from.
     */
    fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType):
        NavDirections = MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    /**
     * Takes no arguments, so the station detail screen opens without an id passed here.
     */
    fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
