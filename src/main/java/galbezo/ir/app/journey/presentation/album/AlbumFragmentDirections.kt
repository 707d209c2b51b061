/*
 * Offers the album screen the graph-wide navigation actions. Each returns the NavDirections built
 * by the MainGraphDirections function of the same name, with the arguments passed through
 * unchanged. Callers hand the result to a NavController. Nothing is stored here, so the default
 * values declared on these wrappers are what a caller gets by leaving an argument out.
 */
package galbezo.ir.app.journey.presentation.album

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
 * The private constructor means the class is used only through its companion functions.
 */
class AlbumFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

        fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

        fun actionGlobalArchiveFragment(): NavDirections = MainGraphDirections.actionGlobalArchiveFragment()

        /**
         * Leaving out source marks the video screen as opened from DeepLink, the same default used
         * for the album, singer and playlist actions.
         */
        fun actionGlobalVideoDetail(
            videoId: Int,
            source: VideoSourceLocation = VideoSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

        fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

        fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

        /**
         * The back button is requested unless the caller passes false.
         */
        fun actionGlobalStartUgcFragment(showBackButton: Boolean = true):
                NavDirections = MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

        fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

        /**
         * isFromAction is true unless the caller passes false.
         */
        fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true):
                NavDirections = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

        fun actionGlobalRateBottomSheetFragment(): NavDirections =
                MainGraphDirections.actionGlobalRateBottomSheetFragment()

        fun actionGlobalPackageListDialogFragment(): NavDirections =
                MainGraphDirections.actionGlobalPackageListDialogFragment()

        fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
                MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

        /**
         * songId must always be given, even when a song is also passed. song and referrerId may be
         * null and are forwarded as they are.
         */
        fun actionGlobalMusicPlayerDialogFragment(
            songId: Int,
            song: Song? = null,
            referrerId: String? = null
        ): NavDirections =
                MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

        /**
         * The referrer is optional and is forwarded as null when left out.
         */
        fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
                NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

        /**
         * toneId is required, while songCut may be left null.
         */
        fun actionGlobalNormalCutPlayerDialogFragment(
            toneId: Int,
            songCut: SongCut? = null
        ): NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

        /**
         * cutId is required, while songCut and referrerId default to null and pass through
         * unchanged.
         */
        fun actionGlobalSongCutPlayerDialogFragment(cutId: Int, songCut: SongCut? = null,
                                                    referrerId: String? = null):
                NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

        fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel):
                NavDirections = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

        /**
         * Its default source matches the one in AlbumFragmentArgs, so an album opened by either
         * route without a source reads as DeepLink.
         */
        fun actionGlobalAlbumFragment(
            albumId: Int,
            source: AlbumSourceLocation = AlbumSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

        /**
         * Only singerId is required. The name and source fall back to their declared defaults.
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
         * Only playlistId is required. The name and source fall back to their declared defaults.
         */
        fun actionGlobalPlaylistDetailFragment(
            playlistId: Int,
            playlistName: String = "",
            source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

        fun actionGlobalDeepLinkLoginFragment(): NavDirections =
                MainGraphDirections.actionGlobalDeepLinkLoginFragment()

        /**
         * The changelogs are taken as an Array to match the argument type of the
         * MainGraphDirections function.
         */
        fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>):
                NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

        /**
         * activeTab has no default, so every caller must choose which downloaded tab opens.
         */
        fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
                MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

        fun actionGlobalNoConnectionFragment(): NavDirections =
                MainGraphDirections.actionGlobalNoConnectionFragment()

        /**
         * Both type and source are required here, unlike the other source parameters, which
         * default to DeepLink.
         */
        fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation): NavDirections =
                MainGraphDirections.actionGlobalPremiumDialog(type, source)

        /**
         * argType has no default and is passed through unchanged.
         */
        fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
                MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

        /**
         * Takes no arguments, like the station detail action below.
         */
        fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

        fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
    }
}
