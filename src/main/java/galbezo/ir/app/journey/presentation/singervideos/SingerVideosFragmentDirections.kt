/*
 * Gathers the navigation actions reachable from the singer videos screen as factory functions on a
 * companion object. Each one forwards its arguments unchanged to the function of the same name on
 * MainGraphDirections and returns the resulting NavDirections. The private constructor prevents
 * instances, so callers use only the companion members. A default declared here applies when a
 * caller omits that argument and is then passed explicitly to MainGraphDirections, so it wins over
 * any default declared there.
 */
package galbezo.ir.app.journey.presentation.singervideos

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

class SingerVideosFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

        fun actionGlobalPishvazHome(): NavDirections =
            MainGraphDirections.actionGlobalPishvazHome()

        fun actionGlobalArchiveFragment(): NavDirections =
            MainGraphDirections.actionGlobalArchiveFragment()

        /**
         * When source is omitted, the video detail is requested with VideoSourceLocation.DeepLink,
         * so in-app callers must pass their own source to record a different origin.
         */
        fun actionGlobalVideoDetail(
            videoId: Int,
            source: VideoSourceLocation = VideoSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

        fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

        fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

        /**
         * showBackButton is forwarded as true unless a caller passes false explicitly.
         */
        fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
            MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

        fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

        /**
         * isFromAction is passed by name, so it binds to the parameter of that name in
         * MainGraphDirections whatever its position there.
         */
        fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true):
            NavDirections = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction = isFromAction)

        fun actionGlobalRateBottomSheetFragment(): NavDirections =
            MainGraphDirections.actionGlobalRateBottomSheetFragment()

        fun actionGlobalPackageListDialogFragment(): NavDirections =
            MainGraphDirections.actionGlobalPackageListDialogFragment()

        fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

        /**
         * Only songId is required; song and referrerId default to null and are forwarded as null
         * when omitted.
         */
        fun actionGlobalMusicPlayerDialogFragment(
            songId: Int,
            song: Song? = null,
            referrerId: String? = null
        ): NavDirections =
            MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

        fun actionGlobalNormalPlayerDialogFragment(
            id: Int,
            referrerId: String? = null
        ): NavDirections =
            MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

        /**
         * Only toneId is required; songCut is forwarded as null when the caller has no SongCut
         * object at hand.
         */
        fun actionGlobalNormalCutPlayerDialogFragment(
            toneId: Int,
            songCut: SongCut? = null
        ): NavDirections =
            MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

        /**
         * Mirrors the music player action for cuts: cutId is required, while songCut and
         * referrerId fall back to null.
         */
        fun actionGlobalSongCutPlayerDialogFragment(
            cutId: Int,
            songCut: SongCut? = null,
            referrerId: String? = null
        ): NavDirections =
            MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

        fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections =
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

        /**
         * An omitted source becomes AlbumSourceLocation.DeepLink, the same fallback the video,
         * singer and playlist actions use.
         */
        fun actionGlobalAlbumFragment(
            albumId: Int,
            source: AlbumSourceLocation = AlbumSourceLocation.DeepLink
        ): NavDirections =
            MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

        /**
         * singerName defaults to an empty string and source to SingerSourceLocation.DeepLink; both
         * are forwarded even when the caller omits them.
         */
        fun actionGlobalSingerFragment(
            singerId: Int,
            singerName: String = "",
            source: SingerSourceLocation = SingerSourceLocation.DeepLink
        ): NavDirections =
            MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

        fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
            MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

        fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
            MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

        fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
            MainGraphDirections.actionGlobalCampaignFragment(campaignId)

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
            MainGraphDirections.actionGlobalProductDetailFragment(productId)

        /**
         * Like the singer action, playlistName falls back to an empty string and source to
         * PlaylistSourceLocation.DeepLink when omitted.
         */
        fun actionGlobalPlaylistDetailFragment(
            playlistId: Int,
            playlistName: String = "",
            source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
        ): NavDirections =
            MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

        fun actionGlobalDeepLinkLoginFragment(): NavDirections =
            MainGraphDirections.actionGlobalDeepLinkLoginFragment()

        /**
         * The changelogs array is passed straight through as the only argument of the changelog
         * sheet.
         */
        fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections =
            MainGraphDirections.actionGlobalChangelogBottomSheetFragment(
                changelogs
            )

        /**
         * activeTab has no default, so every caller must choose which DownloadedTab opens.
         */
        fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
            MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

        fun actionGlobalNoConnectionFragment(): NavDirections = MainGraphDirections.actionGlobalNoConnectionFragment()

        /**
         * Both type and source are required here, unlike the video, album, singer and playlist
         * actions, whose source defaults to DeepLink.
         */
        fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation): NavDirections =
            MainGraphDirections.actionGlobalPremiumDialog(type, source)

        /**
         * The whole purchase request travels as one PurchaseToneArgType value rather than as
         * separate ids.
         */
        fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                argType
            )

        /**
         * Neither this action nor actionGlobalStationDetail takes a parameter, so the returned
         * NavDirections carry no caller-supplied value.
         */
        fun actionGlobalRadioFragment(): NavDirections =
            MainGraphDirections.actionGlobalRadioFragment()

        fun actionGlobalStationDetail(): NavDirections =
            MainGraphDirections.actionGlobalStationDetail()
    }
}
