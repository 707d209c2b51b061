/*
 * Supplies the NavDirections factories usable from the radio screen. Only
 * actionRadioToStationDetail is defined here, as an action that carries the
 * radio-to-station-detail action id and no arguments. Each other factory passes its arguments
 * unchanged to the MainGraphDirections factory of the same name. The defaults declared here are
 * always passed explicitly, so when a caller leaves out an argument, this file's default is the
 * value sent. The private constructor leaves the companion object as the only way in.
 */
package galbezo.ir.app.journey.presentation.radio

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

class RadioFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections holds just the action id and no arguments.
     * RadioFragment.onStationClicked therefore stores the station in the activity-scoped view
     * model before calling this.
     */
    fun actionRadioToStationDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_radio_to_stationDetail)

    fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

    fun actionGlobalArchiveFragment(): NavDirections = MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * If source is left out, VideoSourceLocation.DeepLink is sent, so in-app callers must pass
     * their own source or the destination receives DeepLink.
     */
    fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation = VideoSourceLocation.DeepLink):
        NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * showBackButton defaults to true, so only an explicit false changes what is sent.
     */
    fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true, so only an explicit false changes what the login sheet
     * receives.
     */
    fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    fun actionGlobalRateBottomSheetFragment(): NavDirections = MainGraphDirections.actionGlobalRateBottomSheetFragment()

    fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * Only songId is required; song and referrerId default to null, so the player receives only an
     * id unless a caller passes the Song object.
     */
    fun actionGlobalMusicPlayerDialogFragment(
        songId: Int,
        song: Song? = null,
        referrerId: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * toneId is required, while songCut defaults to null when the caller has no SongCut at hand.
     */
    fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null): NavDirections =
        MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

    /**
     * This follows the same pattern as the music player factory: cutId is required, and both
     * songCut and referrerId default to null.
     */
    fun actionGlobalSongCutPlayerDialogFragment(
        cutId: Int,
        songCut: SongCut? = null,
        referrerId: String? = null,
    ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections =
        MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation = AlbumSourceLocation.DeepLink):
        NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerName defaults to an empty string and source to SingerSourceLocation.DeepLink. For
     * example, actionGlobalSingerFragment(7) sends 7, "" and DeepLink.
     */
    fun actionGlobalSingerFragment(
        singerId: Int,
        singerName: String = "",
        source: SingerSourceLocation = SingerSourceLocation.DeepLink,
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
     * This uses the same default pattern as the singer factory. For example,
     * actionGlobalPlaylistDetailFragment(3) sends 3, an empty name and
     * PlaylistSourceLocation.DeepLink.
     */
    fun actionGlobalPlaylistDetailFragment(
        playlistId: Int,
        playlistName: String = "",
        source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink,
    ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

    fun actionGlobalDeepLinkLoginFragment(): NavDirections = MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * This takes an Array rather than a List, the same type it hands to the forwarded factory.
     */
    fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections =
        MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    fun actionGlobalNoConnectionFragment(): NavDirections = MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Neither type nor source has a default, so every caller must supply both.
     */
    fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation): NavDirections =
        MainGraphDirections.actionGlobalPremiumDialog(type, source)

    fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    /**
     * Like the local actionRadioToStationDetail, this takes no parameters, but it goes through the
     * main graph's global action instead of the radio screen's own action id.
     */
    fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
