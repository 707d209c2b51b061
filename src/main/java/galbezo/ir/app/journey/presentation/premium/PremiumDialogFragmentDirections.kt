/*
 * Builds the navigation directions used to leave the premium dialog. Only the action to the
 * package graph is defined here: it wraps a single action id and carries no arguments. Every other
 * method forwards its arguments unchanged to the function of the same name on MainGraphDirections,
 * so the main graph's global actions can be reached from this dialog under the same names. The
 * class holds no state, and its methods can be called in any order.
 */
package galbezo.ir.app.journey.presentation.premium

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
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation

/**
 * The private constructor stops callers from creating an instance, so everything is reached
 * through the companion object, for example PremiumDialogFragmentDirections.actionGlobalSearch().
 */
public class PremiumDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * This is the one method that builds its own directions. ActionOnlyNavDirections holds just
     * the action id and an empty argument bundle, so nothing can be passed to the package graph
     * through this action.
     */
    public fun actionPremiumDialogToPackageGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_premiumDialog_to_package_graph)

    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * Only videoId is required. When source is omitted, DeepLink is forwarded as the origin, so a
     * caller inside the app must pass its own location to be told apart from a deep link.
     */
    public fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
        VideoSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * If the argument is left out, true is forwarded, so the start screen shows its back button
     * unless the caller passes false.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    public
        /**
         * If the argument is left out, true is forwarded as isFromAction. A caller must pass false
         * explicitly to mean anything else.
         */
        fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections
        = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * Only songId is required. When song and referrerId are omitted, null is forwarded for both,
     * so the receiving screen must cope without a preloaded Song.
     */
    public fun actionGlobalMusicPlayerDialogFragment(
      songId: Int,
      song: Song? = null,
      referrerId: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * Only toneId is required. When songCut is omitted, it is forwarded as null.
     */
    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

    /**
     * Only cutId is required. When songCut and referrerId are omitted, null is forwarded for both.
     */
    public fun actionGlobalSongCutPlayerDialogFragment(
      cutId: Int,
      songCut: SongCut? = null,
      referrerId: String? = null
    ): NavDirections =
        MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel):
        NavDirections = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * When source is omitted, DeepLink is forwarded, as in actionGlobalVideoDetail.
     */
    public fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * Only singerId is required. singerName and source fall back to their defaults, with DeepLink
     * as the source.
     */
    public fun actionGlobalSingerFragment(
      singerId: Int,
      singerName: String = "",
      source: SingerSourceLocation = SingerSourceLocation.DeepLink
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
     * Only playlistId is required. The name and source fall back to their defaults in the same way
     * as in actionGlobalSingerFragment.
     */
    public fun actionGlobalPlaylistDetailFragment(
      playlistId: Int,
      playlistName: String = "",
      source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
    ): NavDirections =
        MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The array is handed on as given; no copy is made here.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>):
        NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Both type and source must be given, with no defaults. This action can open the premium
     * dialog again, this time with a different PremiumType.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    public fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
