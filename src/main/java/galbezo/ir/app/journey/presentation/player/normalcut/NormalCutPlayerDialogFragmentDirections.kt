/*
 * Offers, from the normal cut player dialog, every global destination of the main graph as a
 * NavDirections value. Each function passes its arguments unchanged to the MainGraphDirections
 * function of the same name, so the destination, argument keys and bundle layout are all set
 * there; this class adds only Kotlin default values for optional parameters. Callers hand the
 * result to a navigation controller.
 */
package galbezo.ir.app.journey.presentation.player.normalcut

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
 * The private constructor means the class is never instantiated; only the companion functions are
 * used.
 */
class NormalCutPlayerDialogFragmentDirections private constructor() {
  companion object {
    /**
     * Destinations that take no arguments, like this one, need no values from the caller.
     */
    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections = MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * When no source is given, the video detail screen is told it was opened from
     * VideoSourceLocation.DeepLink, and the same DeepLink fallback holds for the album, singer and
     * playlist actions below.
     */
    public fun actionGlobalVideoDetail(videoId: Int,
        source: VideoSourceLocation = VideoSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * showBackButton defaults to true, so only a caller that wants the back button hidden has to
     * pass false.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * isFromAction defaults to true, so a plain call marks the login sheet as opened from an
     * action.
     */
    public fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    /**
     * song has no default, so a Song must be in hand before the playlist picker can be opened.
     */
    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    public
        /**
         * Both song and referrerId may be left null, in which case only songId identifies what to
         * play.
         */
        fun actionGlobalMusicPlayerDialogFragment(songId: Int, song: Song? = null,
        referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    public
        fun actionGlobalNormalPlayerDialogFragment(id: Int,
        referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * Mirrors NormalCutPlayerDialogFragmentArgs: toneId is required and songCut defaults to null,
     * matching how that class reads a missing "songCut" key back as null.
     */
    public fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

    public
        /**
         * cutId is required, while songCut and referrerId default to null when the caller has
         * neither.
         */
        fun actionGlobalSongCutPlayerDialogFragment(cutId: Int, songCut: SongCut? = null,
        referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    /**
     * The whole DialogModel is passed as the bottom sheet's argument, so its content is set by the
     * caller.
     */
    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections =
        MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    public
        fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation =
        AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    public
        /**
         * singerName defaults to an empty string, so a caller with only an id, as from a deep
         * link, can still build this action.
         */
        fun actionGlobalSingerFragment(singerId: Int, singerName: String = "", source: SingerSourceLocation =
        SingerSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

    public fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    public fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    public fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        MainGraphDirections.actionGlobalProductDetailFragment(productId)

    public
        /**
         * playlistName defaults to an empty string and source to PlaylistSourceLocation.DeepLink,
         * so a playlist id alone is enough.
         */
        fun actionGlobalPlaylistDetailFragment(playlistId: Int, playlistName: String = "", source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink):
        NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId,
        playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The changelogs go across as an Array, so a caller with a List must convert it first.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections =
        MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    /**
     * activeTab has no default, so the caller picks which DownloadedTab opens first.
     */
    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Neither the premium type nor its source has a default, so every caller must state both.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    /**
     * The purchase sheet receives a single PurchaseToneArgType, which the caller builds before
     * navigating.
     */
    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    /**
     * The radio and station detail actions take no arguments, so a station detail screen opened
     * this way gets no station id from here.
     */
    public fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

    public fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
  }
}
