/*
 * Exposes the main navigation graph's global actions from the login name dialog's scope, so code
 * there can reach any global destination without importing MainGraphDirections itself. Each
 * function forwards its arguments unchanged to the function of the same name on
 * MainGraphDirections and returns the resulting NavDirections, which a NavController navigate call
 * consumes. The functions keep no state and can be called in any order.
 */
package galbezo.ir.app.journey.presentation.login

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
 * The private constructor blocks instantiation, so every action is reached through the companion
 * object, as in YelloNameDialogFragmentDirections.actionGlobalSearch().
 */
class YelloNameDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

    fun actionGlobalArchiveFragment(): NavDirections = MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * If the caller leaves out source, the destination receives VideoSourceLocation.DeepLink. For
     * example, actionGlobalVideoDetail(42) carries videoId 42 with source DeepLink, so an in-app
     * caller must pass its own source for the destination to see it.
     */
    fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
        VideoSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId,
        source)

    fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * The default of true is forwarded when the argument is left out, so only callers that want
     * false need to pass it.
     */
    fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true; callers that pass nothing cannot be told apart from callers
     * that pass true explicitly.
     */
    fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    fun actionGlobalRateBottomSheetFragment(): NavDirections = MainGraphDirections.actionGlobalRateBottomSheetFragment()

    fun actionGlobalPackageListDialogFragment(): NavDirections = MainGraphDirections.actionGlobalPackageListDialogFragment()

    fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * Only songId is required. song and referrerId default to null and are forwarded even when
     * null, so the player destination receives the id alone when no Song object is supplied.
     */
    fun actionGlobalMusicPlayerDialogFragment(
        songId: Int,
        song: Song? = null,
        referrerId: String? = null
      ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song,
        referrerId)

    /**
     * referrerId defaults to null, so actionGlobalNormalPlayerDialogFragment(7) forwards id 7 with
     * a null referrer.
     */
    fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null): NavDirections
        = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * songCut is optional and forwarded as null when omitted, leaving toneId as the only value the
     * destination is sure to get.
     */
    fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,
        songCut)

    /**
     * Follows the same pattern as the music player action: cutId is required, while songCut and
     * referrerId default to null and are passed through unchanged.
     */
    fun actionGlobalSongCutPlayerDialogFragment(
        cutId: Int,
        songCut: SongCut? = null,
        referrerId: String? = null
      ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut,
        referrerId)

    fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections =
        MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * An omitted source becomes AlbumSourceLocation.DeepLink, as with the video, singer and
     * playlist actions.
     */
    fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerName and source are both optional; actionGlobalSingerFragment(5) forwards singerId 5,
     * the empty-string default name and SingerSourceLocation.DeepLink.
     */
    fun actionGlobalSingerFragment(
        singerId: Int,
        singerName: String = "",
        source: SingerSourceLocation = SingerSourceLocation.DeepLink
      ): NavDirections = MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

    fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        MainGraphDirections.actionGlobalProductDetailFragment(productId)

    /**
     * Mirrors the singer action: the name defaults to an empty string and the source to
     * PlaylistSourceLocation.DeepLink when left out.
     */
    fun actionGlobalPlaylistDetailFragment(
        playlistId: Int,
        playlistName: String = "",
        source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
      ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId,
        playlistName, source)

    fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The signature allows an empty array, and it is forwarded as is.
     */
    fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<
        Changelog>): NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Both type and source are required here, unlike the other actions that take a source
     * location, which supply a DeepLink default.
     */
    fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation): NavDirections
        = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    /**
     * These last two actions take no arguments and only forward to the graph's global action.
     */
    fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
