/*
 * Supplies the no-connection screen's navigation actions. Each one hands its arguments, unchanged,
 * to the function of the same name on MainGraphDirections and returns that result. Some actions
 * fill in default arguments before forwarding them. An omitted source location becomes the
 * DeepLink variant, and an omitted singer or playlist name becomes an empty string.
 */
package galbezo.ir.app.journey.presentation.noconnection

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
 * The private constructor stops any instance from being created, so callers reach the actions
 * through the companion, as in NoConnectionFragmentDirections.actionGlobalSearch().
 */
class NoConnectionFragmentDirections private constructor() {
    companion object {
        fun actionGlobalMusic() = MainGraphDirections.actionGlobalMusic()

        fun actionGlobalPishvazHome() = MainGraphDirections.actionGlobalPishvazHome()

        fun actionGlobalArchiveFragment() = MainGraphDirections.actionGlobalArchiveFragment()

        /**
         * Callers that give only a video id are reported with VideoSourceLocation.DeepLink as the
         * source; other callers must pass their source explicitly.
         */
        fun actionGlobalVideoDetail(
            videoId: Int,
            source: VideoSourceLocation = VideoSourceLocation.DeepLink
        ) = MainGraphDirections.actionGlobalVideoDetail(videoId = videoId, source = source)

        fun actionGlobalSearch() = MainGraphDirections.actionGlobalSearch()

        fun actionGlobalVideo() = MainGraphDirections.actionGlobalVideo()

        /**
         * When called with no argument, this forwards showBackButton = true, so a back button is
         * requested unless the caller passes false.
         */
        fun actionGlobalStartUgcFragment(showBackButton: Boolean = true) =
            MainGraphDirections.actionGlobalStartUgcFragment(showBackButton = showBackButton)

        fun actionGlobalUgcFragment() = MainGraphDirections.actionGlobalUgcFragment()

        /**
         * When the argument is omitted, isFromAction is forwarded as true.
         */
        fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true) =
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction = isFromAction)

        fun actionGlobalRateBottomSheetFragment() =
            MainGraphDirections.actionGlobalRateBottomSheetFragment()

        fun actionGlobalPackageListDialogFragment() =
            MainGraphDirections.actionGlobalPackageListDialogFragment()

        fun actionGlobalSelectPlaylistDialog(song: Song) =
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song = song)

        /**
         * Only songId is required. When the song object and referrerId are omitted, they are
         * forwarded as null, so the destination receives just the id.
         */
        fun actionGlobalMusicPlayerDialogFragment(
            songId: Int,
            song: Song? = null,
            referrerId: String? = null
        ) =
            MainGraphDirections.actionGlobalMusicPlayerDialogFragment(
                songId = songId,
                song = song,
                referrerId = referrerId,
            )

        /**
         * An omitted referrerId is forwarded as null.
         */
        fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null) =
            MainGraphDirections.actionGlobalNormalPlayerDialogFragment(
                id = id,
                referrerId = referrerId
            )

        /**
         * Only toneId is required; an omitted songCut is forwarded as null.
         */
        fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null) =
            MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(
                toneId = toneId,
                songCut = songCut
            )

        /**
         * As with the music player action, only cutId is required, and songCut and referrerId
         * default to null.
         */
        fun actionGlobalSongCutPlayerDialogFragment(
            cutId: Int,
            songCut: SongCut? = null,
            referrerId: String? = null
        ) =
            MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(
                cutId = cutId,
                songCut = songCut,
                referrerId = referrerId,
            )

        fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel) =
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel = dialogModel)

        fun actionGlobalAlbumFragment(
            albumId: Int,
            source: AlbumSourceLocation = AlbumSourceLocation.DeepLink
        ) =
            MainGraphDirections.actionGlobalAlbumFragment(albumId = albumId, source = source)

        /**
         * Calling actionGlobalSingerFragment(5) forwards singerId 5, singerName "" and
         * SingerSourceLocation.DeepLink.
         */
        fun actionGlobalSingerFragment(
            singerId: Int,
            singerName: String = "",
            source: SingerSourceLocation = SingerSourceLocation.DeepLink
        ) =
            MainGraphDirections.actionGlobalSingerFragment(
                singerId = singerId,
                singerName = singerName,
                source = source
            )

        fun actionGlobalSingerVideosFragment(singerId: Int) =
            MainGraphDirections.actionGlobalSingerVideosFragment(singerId = singerId)

        fun actionGlobalSingerAlbumsFragment(singerId: Int) =
            MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId = singerId)

        fun actionGlobalCampaignFragment(campaignId: Int) =
            MainGraphDirections.actionGlobalCampaignFragment(campaignId = campaignId)

        fun actionGlobalProductDetailFragment(productId: Int) =
            MainGraphDirections.actionGlobalProductDetailFragment(productId = productId)

        /**
         * Calling actionGlobalPlaylistDetailFragment(7) forwards playlistId 7, an empty
         * playlistName and PlaylistSourceLocation.DeepLink.
         */
        fun actionGlobalPlaylistDetailFragment(
            playlistId: Int,
            playlistName: String = "",
            source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
        ) =
            MainGraphDirections.actionGlobalPlaylistDetailFragment(
                playlistId = playlistId,
                playlistName = playlistName,
                source = source
            )

        fun actionGlobalDeepLinkLoginFragment() =
            MainGraphDirections.actionGlobalDeepLinkLoginFragment()

        /**
         * The changelog entries are passed as an Array rather than a List, and the array is
         * forwarded as given.
         */
        fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>) =
            MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs = changelogs)

        fun actionGlobalDownloadedFragment(activeTab: DownloadedTab) =
            MainGraphDirections.actionGlobalDownloadedFragment(activeTab = activeTab)

        fun actionGlobalNoConnectionFragment() =
            MainGraphDirections.actionGlobalNoConnectionFragment()

        /**
         * Both arguments are required here: there is no default type or source.
         */
        fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation) =
            MainGraphDirections.actionGlobalPremiumDialog(type = type, source = source)

        fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType) =
            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType = argType)

        fun actionGlobalRadioFragment() = MainGraphDirections.actionGlobalRadioFragment()

        fun actionGlobalStationDetail() = MainGraphDirections.actionGlobalStationDetail()
    }
}
