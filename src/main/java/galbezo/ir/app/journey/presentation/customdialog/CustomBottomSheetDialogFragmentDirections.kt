/*
 * Builds the navigation targets reachable from the custom bottom sheet, each returned as a
 * NavDirections value. It holds no state: the class cannot be instantiated, and every function
 * passes its arguments unchanged to the matching MainGraphDirections function. The only logic here
 * is the set of default argument values a caller gets by leaving parameters out.
 */
package galbezo.ir.app.journey.presentation.customdialog

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.archive.downloaded.DownloadedTab
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.premium.PremiumType
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.eventhandler.PremiumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.eventhandler.VideoSourceLocation

/**
 * Navigation directions available from [CustomBottomSheetDialogFragment]; each action
 * delegates to the equivalent global action in [MainGraphDirections].
 */
class CustomBottomSheetDialogFragmentDirections private constructor() {
    /**
     * Functions sit on the companion so they are called on the class name; the private constructor
     * leaves no other way to reach them.
     */
    companion object {

        fun actionGlobalMusic(): NavDirections =
            MainGraphDirections.actionGlobalMusic()

        fun actionGlobalPishvazHome(): NavDirections =
            MainGraphDirections.actionGlobalPishvazHome()

        fun actionGlobalArchiveFragment(): NavDirections =
            MainGraphDirections.actionGlobalArchiveFragment()

        /**
         * Only the video id is required; leaving out source records the navigation as coming from
         * VideoSourceLocation.DeepLink, and the same default applies to the album, singer and
         * playlist actions below.
         */
        fun actionGlobalVideoDetail(
            videoId: Int,
            source: VideoSourceLocation = VideoSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

        fun actionGlobalSearch(): NavDirections =
            MainGraphDirections.actionGlobalSearch()

        fun actionGlobalVideo(): NavDirections =
            MainGraphDirections.actionGlobalVideo()

        /**
         * With no argument the target is asked to show its back button, since showBackButton
         * defaults to true.
         */
        fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
            MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

        fun actionGlobalUgcFragment(): NavDirections =
            MainGraphDirections.actionGlobalUgcFragment()

        /**
         * isFromAction defaults to true, so a bare call passes true; callers that open login for
         * another reason must pass false explicitly.
         */
        fun actionGlobalLoginBottomSheetDialogFragment(
            isFromAction: Boolean = true
        ): NavDirections = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

        fun actionGlobalRateBottomSheetFragment(): NavDirections =
            MainGraphDirections.actionGlobalRateBottomSheetFragment()

        fun actionGlobalPackageListDialogFragment(): NavDirections =
            MainGraphDirections.actionGlobalPackageListDialogFragment()

        /**
         * Takes a non-null Song, unlike the player actions, so a caller must already hold the full
         * song object.
         */
        fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

        /**
         * songId is always sent, while song and referrerId default to null; for example
         * actionGlobalMusicPlayerDialogFragment(42) forwards (42, null, null).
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
         * Unlike the song cut action below, this one has no referrerId parameter, so none can be
         * passed through it.
         */
        fun actionGlobalNormalCutPlayerDialogFragment(
            toneId: Int,
            songCut: SongCut? = null
        ): NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

        fun actionGlobalSongCutPlayerDialogFragment(
            cutId: Int,
            songCut: SongCut? = null,
            referrerId: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

        /**
         * Opens another instance of this same sheet type, described by the DialogModel passed in;
         * DialogModel is Parcelable, which lets it travel as a navigation argument.
         */
        fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections =
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

        fun actionGlobalAlbumFragment(
            albumId: Int,
            source: AlbumSourceLocation = AlbumSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

        /**
         * singerId alone is enough; singerName and source fall back to the defaults declared here.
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
         * Same pattern as the singer action: playlistId is required, while the name and source
         * have defaults.
         */
        fun actionGlobalPlaylistDetailFragment(
            playlistId: Int,
            playlistName: String = "",
            source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
        ): NavDirections = MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

        fun actionGlobalDeepLinkLoginFragment(): NavDirections =
            MainGraphDirections.actionGlobalDeepLinkLoginFragment()

        /**
         * Changelogs are passed as an Array, not a List, matching what the main graph action
         * accepts.
         */
        fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections =
            MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

        fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
            MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

        fun actionGlobalNoConnectionFragment(): NavDirections =
            MainGraphDirections.actionGlobalNoConnectionFragment()

        /**
         * Both the premium type and the source location are required, so every caller must state
         * where the premium prompt came from.
         */
        fun actionGlobalPremiumDialog(
            type: PremiumType,
            source: PremiumSourceLocation
        ): NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

        fun actionGlobalTonePurchaseBottomSheet(
            argType: PurchaseToneArgType
        ): NavDirections = MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

        fun actionGlobalRadioFragment(): NavDirections =
            MainGraphDirections.actionGlobalRadioFragment()

        fun actionGlobalStationDetail(): NavDirections =
            MainGraphDirections.actionGlobalStationDetail()
    }
}
