/*
 * Gives the changelog bottom sheet a set of global navigation actions. Each one forwards its
 * arguments unchanged to the matching MainGraphDirections function and returns the NavDirections
 * it gets back, which a caller hands to a NavController. Nothing is stored, so there is no shared
 * state and no required call order. Every argument is passed on explicitly, so the defaults
 * declared here, not any in MainGraphDirections, decide what a caller gets when it leaves an
 * argument out.
 */
package galbezo.ir.app.journey.presentation.changelog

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
 * The private constructor means the class is never instantiated; every action is called through
 * the companion, e.g. ChangelogBottomSheetFragmentDirections.actionGlobalSearch().
 */
class ChangelogBottomSheetFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * When source is omitted it falls back to VideoSourceLocation.DeepLink, so
     * actionGlobalVideoDetail(42) is forwarded as (42, DeepLink).
     */
    public fun actionGlobalVideoDetail(videoId: Int,
        source: VideoSourceLocation = galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation.DeepLink):
        NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * showBackButton defaults to true and is forwarded as given.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true, so callers that want false must pass it explicitly.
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
     * Only songId is required. song and referrerId default to null and are forwarded as null, so
     * actionGlobalMusicPlayerDialogFragment(5) becomes (5, null, null).
     */
    public fun actionGlobalMusicPlayerDialogFragment(
      songId: Int,
      song: Song? = null,
      referrerId: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song,
        referrerId)

    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * toneId is required, while songCut is optional and forwarded as null when left out.
     */
    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

    /**
     * Same shape as the music player action. cutId is required and both songCut and referrerId
     * default to null.
     */
    public fun actionGlobalSongCutPlayerDialogFragment(
      cutId: Int,
      songCut: SongCut? = null,
      referrerId: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut,
        referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections
        = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * source defaults to AlbumSourceLocation.DeepLink, so a call with only albumId is forwarded as
     * (albumId, DeepLink).
     */
    public fun actionGlobalAlbumFragment(albumId: Int,
        source: AlbumSourceLocation = galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation.DeepLink):
        NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerName defaults to an empty string and source to SingerSourceLocation.DeepLink, so
     * actionGlobalSingerFragment(7) is forwarded as (7, "", DeepLink).
     */
    public fun actionGlobalSingerFragment(
      singerId: Int,
      singerName: String = "",
      source: SingerSourceLocation = galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation.DeepLink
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
     * This follows the singer action's defaults: actionGlobalPlaylistDetailFragment(3) is
     * forwarded as (3, "", PlaylistSourceLocation.DeepLink).
     */
    public fun actionGlobalPlaylistDetailFragment(
      playlistId: Int,
      playlistName: String = "",
      source: PlaylistSourceLocation = galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation.DeepLink
    ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId,
        playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The changelog entries are passed on as an Array, and their length is not checked here, so an
     * empty array is forwarded as is.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections
        = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    /**
     * activeTab has no default, so every caller must choose a DownloadedTab.
     */
    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Both type and source are required here, unlike the video, album, singer and playlist
     * actions, whose source defaults to DeepLink.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    /**
     * The PurchaseToneArgType is required and is forwarded unchanged.
     */
    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    public fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
