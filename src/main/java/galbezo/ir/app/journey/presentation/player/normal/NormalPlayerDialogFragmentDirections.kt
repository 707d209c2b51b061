/*
 * Gives code leaving the normal player dialog access to the main graph's global actions. Each
 * method forwards its arguments unchanged to the same-named MainGraphDirections builder and
 * returns that NavDirections, so the defaults written here only take effect when a caller omits
 * arguments through this object. The private constructor leaves the companion object as the only
 * way in.
 */
package galbezo.ir.app.journey.presentation.player.normal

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

class NormalPlayerDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Actions like this take no arguments and simply hand back the main graph's direction.
     */
    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections =
        MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * When source is omitted the value passed on is DeepLink; the album, singer and playlist
     * actions share that default.
     */
    public fun actionGlobalVideoDetail(
      videoId: Int,
      source: VideoSourceLocation = VideoSourceLocation.DeepLink,
    ): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * showBackButton defaults to true, so only callers that pass false change it.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    public
        /**
         * isFromAction likewise defaults to true unless a caller passes false.
         */
        fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections
        = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    /**
     * The whole Song object travels as the argument, not just its id.
     */
    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    public
        /**
         * songId is required while song and referrerId default to null, so a caller holding only
         * the id can still open the player.
         */
        fun actionGlobalMusicPlayerDialogFragment(
            songId: Int,
            song: Song? = null,
            referrerId: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song,
        referrerId)

    public
        /**
         * Its id and referrerId line up with the fields NormalPlayerDialogFragmentArgs reads,
         * including the null default for referrerId.
         */
        fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    public
        /**
         * Unlike the song-cut action that follows, this one takes no referrerId.
         */
        fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,
        songCut)

    public
        fun actionGlobalSongCutPlayerDialogFragment(
            cutId: Int,
            songCut: SongCut? = null,
            referrerId: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId,
        songCut, referrerId)

    public
        fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections =
        MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    public fun actionGlobalAlbumFragment(albumId: Int,
        source: AlbumSourceLocation = AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerName defaults to an empty string, so a singer can be opened from its id alone;
     * playlistName below follows the same rule.
     */
    public fun actionGlobalSingerFragment(singerId: Int, singerName: String = "",
        source: SingerSourceLocation = SingerSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

    public fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    public fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    /**
     * Campaign and product, like the singer video and album lists above, take only an integer id
     * with no defaults.
     */
    public fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        MainGraphDirections.actionGlobalProductDetailFragment(productId)

    public fun actionGlobalPlaylistDetailFragment(playlistId: Int, playlistName: String = "",
        source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * changelogs is an Array to match the builder's parameter type, and it is forwarded as is.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections
        = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    /**
     * activeTab has no default, so every caller must pick the tab.
     */
    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Both type and source are required here; no DeepLink default is supplied as for the other
     * source parameters.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections =
        MainGraphDirections.actionGlobalRadioFragment()

    /**
     * Takes no station id, so nothing identifying a station is passed through this action.
     */
    public fun actionGlobalStationDetail(): NavDirections =
        MainGraphDirections.actionGlobalStationDetail()
  }
}
