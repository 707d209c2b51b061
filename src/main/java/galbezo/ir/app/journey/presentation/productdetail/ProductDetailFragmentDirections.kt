/*
 * Exposes the main graph's global navigation actions from the product detail screen, so callers
 * there get each destination from one place. Every method forwards its arguments unchanged to the
 * same-named MainGraphDirections method and returns the NavDirections it builds, which a caller
 * then passes to a NavController to navigate. The class keeps no state, so calls may come in any
 * order.
 */
package galbezo.ir.app.journey.presentation.productdetail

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
 * The private constructor blocks instances, so the companion members are the only way in.
 */
class ProductDetailFragmentDirections private constructor() {
  /**
   * Default values here are filled in before forwarding, so MainGraphDirections always receives
   * concrete arguments, even when a caller omits them.
   */
  companion object {
    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections =
        MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * If source is omitted, VideoSourceLocation.DeepLink is sent, so a call like
     * actionGlobalVideoDetail(42) carries video 42 with the DeepLink source.
     */
    public fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
        VideoSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * showBackButton defaults to true, so the back button stays enabled unless a caller passes
     * false.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true, so a call with no arguments still marks the login sheet as
     * opened from an action.
     */
    public fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections
        = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    /**
     * The Song is passed through as given, and this method adds no null or content check of its
     * own.
     */
    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * Only songId is required, while song and referrerId default to null and are forwarded as null
     * when omitted.
     */
    public fun actionGlobalMusicPlayerDialogFragment(
      songId: Int,
      song: Song? = null,
      referrerId: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song,
        referrerId)

    /**
     * Unlike the music player action, this one takes only an id and an optional referrerId and
     * carries no Song.
     */
    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * toneId is required, and songCut is forwarded as null unless the caller already has a SongCut
     * to hand over.
     */
    public fun actionGlobalNormalCutPlayerDialogFragment(
      toneId: Int,
      songCut: SongCut? = null,
    ): NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,
        songCut)

    /**
     * This takes cutId plus an optional SongCut and referrerId, both null by default, and it
     * differs from the normal cut player action by the extra referrer.
     */
    public fun actionGlobalSongCutPlayerDialogFragment(
      cutId: Int,
      songCut: SongCut? = null,
      referrerId: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut,
        referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections
        = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    /**
     * source falls back to AlbumSourceLocation.DeepLink when the caller does not name where the
     * album was opened from.
     */
    public fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerName and source both have defaults, so actionGlobalSingerFragment(7) still forwards
     * three values, id 7, the default name and SingerSourceLocation.DeepLink.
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
     * This follows the same defaulting pattern as the singer action, with a default playlistName
     * and PlaylistSourceLocation.DeepLink as the source.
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
     * The Changelog array reference is handed over as is, and this method does not copy or check
     * it.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>):
        NavDirections =
        MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    /**
     * activeTab has no default, so the caller must choose which DownloadedTab opens first.
     */
    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Neither type nor source has a default here, so every premium dialog call must name both.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    /**
     * The PurchaseToneArgType is forwarded as the only argument for the tone purchase sheet.
     */
    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections =
        MainGraphDirections.actionGlobalRadioFragment()

    /**
     * Like the radio action above it, this takes no arguments, so any data the station detail
     * screen needs must come from elsewhere.
     */
    public fun actionGlobalStationDetail(): NavDirections =
        MainGraphDirections.actionGlobalStationDetail()
  }
}
