/*
 * Builds the navigation requests the downloaded screen can issue: two local actions that carry a
 * title and an order id to the downloading-detail and remove-downloading destinations, plus a
 * forward to each global action of the main graph. Callers get only NavDirections values from the
 * companion functions, while the concrete action types stay private. A NavController takes the
 * destination from actionId and the arguments from the Bundle each direction builds when asked.
 */
package galbezo.ir.app.journey.presentation.archive.downloaded

import android.os.Bundle
import androidx.navigation.NavDirections
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.customdialog.DialogModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation

/**
 * The private constructor and lack of instance members mean this class is used only through its
 * companion object, as a namespace of factory functions.
 */
class DownloadedFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same title and order id compare equal and hash alike.
   */
  private data class ActionDownloadedToDownloadingDetail(
    val title: String,
    val orderId: Long
  ) : NavDirections {
    /**
     * Fixed for the class, so every instance targets the same action id in the navigation graph.
     */
    public override val actionId: Int = R.id.action_downloaded_to_downloadingDetail

    /**
     * Computed on each read, so every access returns a new Bundle. The keys must match the
     * argument names the destination reads. For example, title "A" and orderId 42 are read back as
     * getString("title") == "A" and getLong("orderId") == 42.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putLong("orderId", this.orderId)
        return result
      }
  }

  /**
   * Carries the same payload as the detail action plus a flag, and showDescription is true when a
   * caller leaves it out.
   */
  private data class ActionDownloadedToRemoveDownloading(
    val title: String,
    val orderId: Long,
    val showDescription: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.action_downloaded_to_removeDownloading

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("title", this.title)
        result.putLong("orderId", this.orderId)
        // The flag is written even when it holds its default, so the destination always finds an
        // explicit value under this key.
        result.putBoolean("showDescription", this.showDescription)
        return result
      }
  }

  /**
   * Each actionGlobal function only forwards to MainGraphDirections with the same parameters and
   * defaults, so any change to a global action's arguments in the main graph has to be mirrored in
   * these signatures.
   */
  companion object {
    public fun actionGlobalMusic(): NavDirections =
        MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections =
        MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * When no source is passed, the call is attributed to VideoSourceLocation.DeepLink. The album,
     * singer and playlist actions below follow the same pattern with their own DeepLink values.
     */
    public fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
        VideoSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId,
        source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    public fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true):
        NavDirections = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * Only songId is required, and song and referrerId are passed on as null when omitted.
     */
    public fun actionGlobalMusicPlayerDialogFragment(
      songId: Int,
      song: Song? = null,
      referrerId: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song,
        referrerId)

    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,
        songCut)

    public fun actionGlobalSongCutPlayerDialogFragment(
      cutId: Int,
      songCut: SongCut? = null,
      referrerId: String? = null
    ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut,
        referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel):
        NavDirections = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    public fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId,
        source)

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

    public fun actionGlobalPlaylistDetailFragment(
      playlistId: Int,
      playlistName: String = "",
      source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
    ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId,
        playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The changelog array is handed over as is, and MainGraphDirections decides how it is stored
     * in the arguments.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>):
        NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    /**
     * Takes the tab that should be active when the downloaded screen opens, using the
     * DownloadedTab enum from this package.
     */
    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    public fun actionGlobalStationDetail(): NavDirections =
        MainGraphDirections.actionGlobalStationDetail()

    /**
     * This is the public entry point for the local detail action. The result is typed as
     * NavDirections so callers never depend on the private class.
     */
    public fun actionDownloadedToDownloadingDetail(title: String, orderId: Long): NavDirections =
        ActionDownloadedToDownloadingDetail(title, orderId)

    /**
     * Passes showDescription through, and its default of true matches the default of the data
     * class.
     */
    public fun actionDownloadedToRemoveDownloading(
      title: String,
      orderId: Long,
      showDescription: Boolean = true
    ): NavDirections = ActionDownloadedToRemoveDownloading(title, orderId, showDescription)
  }
}
