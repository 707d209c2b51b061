/*
 * Supplies the navigation directions that the playlist detail screen uses to leave for other
 * destinations. One action is defined locally: it packs a playlist id into a Bundle for the share
 * destination. Every other factory passes its arguments, with the same defaults, straight to
 * MainGraphDirections, so this screen reaches graph-wide destinations through one entry point.
 * Callers use only the companion functions; each call returns a new NavDirections whose action id
 * and arguments a NavController consumes.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.os.Bundle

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
 * The private constructor blocks instances, so the class serves only as a namespace for its
 * companion.
 */
public class PlaylistDetailFragmentDirections private constructor() {
  /**
   * Being a data class gives equality by playlistId, so two directions for the same playlist
   * compare equal. Being private means only the companion factory can create it.
   */
  private data class ActionPlaylistDetailToPlaylistShare(
    public val playlistId: Int
  ) : NavDirections {
    /**
     * The NavController resolves the target destination from this action id, so the action has to
     * exist for the destination the controller is currently on.
     */
    public override val actionId: Int = R.id.action_playlistDetail_to_playlistShare

    /**
     * The getter builds a new Bundle on every read, so editing one returned bundle does not change
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving destination reads the value by this exact key, so the key must match the
        // argument name it declares. For example, playlistId 42 yields a bundle holding
        // "playlistId" → 42.
        result.putInt("playlistId", this.playlistId)
        return result
      }
  }

  public companion object {
    /**
     * The return type is the NavDirections interface, which keeps the private data class hidden
     * from callers.
     */
    public fun actionPlaylistDetailToPlaylistShare(playlistId: Int): NavDirections =
        ActionPlaylistDetailToPlaylistShare(playlistId)

    /**
     * This and the following global actions have no logic of their own and simply return what
     * MainGraphDirections builds.
     */
    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections =
        MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * When the caller gives no source, the video detail is opened as if from
     * VideoSourceLocation.DeepLink.
     */
    public fun actionGlobalVideoDetail(videoId: Int,
        source: VideoSourceLocation = VideoSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * By default the UGC start screen is asked to show its back button.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true and is forwarded unchanged.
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
     * Only songId is required; song and referrerId are passed through as null when omitted.
     */
    public fun actionGlobalMusicPlayerDialogFragment(songId: Int, song: Song? = null, referrerId: String?
        = null): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId,
        song, referrerId)

    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? =
        null): NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,
        songCut)

    /**
     * As with the music player, the cut id is required and the SongCut and referrer are optional.
     */
    public fun actionGlobalSongCutPlayerDialogFragment(cutId: Int, songCut: SongCut? = null, referrerId:
        String? = null): NavDirections =
        MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections
        = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    public fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * Only singerId is required; the name and source fall back to their defaults, with the source
     * being SingerSourceLocation.DeepLink.
     */
    public fun actionGlobalSingerFragment(
      singerId: Int,
      singerName: String = "",
      source: SingerSourceLocation = SingerSourceLocation.DeepLink
    ): NavDirections = MainGraphDirections.actionGlobalSingerFragment(
        singerId,
        singerName,
        source
    )

    public fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    public fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    public fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        MainGraphDirections.actionGlobalProductDetailFragment(productId)

    /**
     * This can open another playlist detail from the current one; the source defaults to
     * PlaylistSourceLocation.DeepLink.
     */
    public fun actionGlobalPlaylistDetailFragment(
      playlistId: Int,
      playlistName: String = "",
      source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
    ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(
        playlistId,
        playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The changelog array reaches the bottom sheet exactly as given.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>):
        NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Both the premium type and the source are required here, with no defaults.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    /**
     * The station detail is reached without any arguments.
     */
    public fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
