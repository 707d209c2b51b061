/*
 * Offers this sheet's navigation actions, all of them global actions of the main graph. Each
 * companion function forwards its arguments unchanged to the MainGraphDirections function of the
 * same name and returns that NavDirections, which NavController.navigate accepts. Defaults are
 * filled in here, so callers may omit them: sources default to DeepLink, and optional models and
 * referrer ids default to null. Functions without parameters build an action that carries no
 * arguments.
 */
package galbezo.ir.app.journey.presentation.rate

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
 * The private constructor blocks instances; call the functions on the class itself, as in
 * RateBottomSheetFragmentDirections.actionGlobalSearch().
 */
class RateBottomSheetFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()
        fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()
        fun actionGlobalArchiveFragment(): NavDirections = MainGraphDirections.actionGlobalArchiveFragment()

        /**
         * Omitting source yields DeepLink, so actionGlobalVideoDetail(5) builds the same action as
         * MainGraphDirections.actionGlobalVideoDetail(5, VideoSourceLocation.DeepLink); pass the
         * real source from in-app entry points.
         */
        fun actionGlobalVideoDetail(
            videoId: Int,
            source: VideoSourceLocation = VideoSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

        fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()
        fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

        /**
         * showBackButton is true unless the caller passes false.
         */
        fun actionGlobalStartUgcFragment(
            showBackButton: Boolean = true
        ): NavDirections = MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

        fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

        /**
         * isFromAction is true unless the caller passes false.
         */
        fun actionGlobalLoginBottomSheetDialogFragment(
            isFromAction: Boolean = true
        ): NavDirections = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

        /**
         * Targets the same rate sheet this class belongs to; it takes no arguments.
         */
        fun actionGlobalRateBottomSheetFragment(): NavDirections = MainGraphDirections.actionGlobalRateBottomSheetFragment()
        fun actionGlobalPackageListDialogFragment(): NavDirections = MainGraphDirections.actionGlobalPackageListDialogFragment()

        /**
         * Requires a non-null Song, passed on as is.
         */
        fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections = MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

        /**
         * Only songId is required; song and referrerId stay null when omitted, so
         * actionGlobalMusicPlayerDialogFragment(7) forwards (7, null, null).
         */
        fun actionGlobalMusicPlayerDialogFragment(
            songId: Int,
            song: Song? = null,
            referrerId: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

        fun actionGlobalNormalPlayerDialogFragment(
            id: Int,
            referrerId: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

        /**
         * Takes no referrerId, unlike actionGlobalSongCutPlayerDialogFragment below; songCut is
         * null when omitted.
         */
        fun actionGlobalNormalCutPlayerDialogFragment(
            toneId: Int,
            songCut: SongCut? = null
        ): NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

        /**
         * cutId is required; songCut and referrerId default to null.
         */
        fun actionGlobalSongCutPlayerDialogFragment(
            cutId: Int,
            songCut: SongCut? = null,
            referrerId: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

        fun actionGlobalCustomBottomSheetDialogFragment(
            dialogModel: DialogModel
        ): NavDirections = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

        /**
         * source defaults to AlbumSourceLocation.DeepLink; albumId is required.
         */
        fun actionGlobalAlbumFragment(
            albumId: Int,
            source: AlbumSourceLocation = AlbumSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

        /**
         * singerName defaults to an empty string and source to DeepLink; only singerId must be
         * given.
         */
        fun actionGlobalSingerFragment(
            singerId: Int,
            singerName: String = "",
            source: SingerSourceLocation = SingerSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

        fun actionGlobalSingerVideosFragment(
            singerId: Int
        ): NavDirections = MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

        fun actionGlobalSingerAlbumsFragment(
            singerId: Int
        ): NavDirections = MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

        fun actionGlobalCampaignFragment(
            campaignId: Int
        ): NavDirections = MainGraphDirections.actionGlobalCampaignFragment(campaignId)

        fun actionGlobalProductDetailFragment(
            productId: Int
        ): NavDirections = MainGraphDirections.actionGlobalProductDetailFragment(productId)

        /**
         * Same defaults as the singer action: an empty name and a DeepLink source.
         */
        fun actionGlobalPlaylistDetailFragment(
            playlistId: Int,
            playlistName: String = "",
            source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

        fun actionGlobalDeepLinkLoginFragment(): NavDirections = MainGraphDirections.actionGlobalDeepLinkLoginFragment()

        /**
         * Takes an Array, not a List; a caller holding a List<Changelog> converts it with
         * toTypedArray() first.
         */
        fun actionGlobalChangelogBottomSheetFragment(
            changelogs: Array<Changelog>
        ): NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

        /**
         * activeTab is required and forwarded unchanged.
         */
        fun actionGlobalDownloadedFragment(
            activeTab: DownloadedTab
        ): NavDirections = MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

        fun actionGlobalNoConnectionFragment(): NavDirections = MainGraphDirections.actionGlobalNoConnectionFragment()

        /**
         * Both arguments are required here, unlike the source parameters above that default to
         * DeepLink.
         */
        fun actionGlobalPremiumDialog(
            type: PremiumType,
            source: PremiumSourceLocation
        ): NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

        fun actionGlobalTonePurchaseBottomSheet(
            argType: PurchaseToneArgType
        ): NavDirections = MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

        /**
         * No arguments are carried by this or the next action.
         */
        fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()
        fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
    }
}
