/*
 * Gives navigation that starts from the campaign screen access to the app-wide actions of the main
 * graph. Each function builds a NavDirections by passing its arguments unchanged to the
 * MainGraphDirections function of the same name, and adds no logic of its own. The private
 * constructor leaves the companion object as the only way in. Several functions declare defaults
 * here for a source location, a name, a flag or a nullable model, so callers may leave those out.
 * Those defaults are the values the main graph receives when they are left out.
 */
package galbezo.ir.app.journey.presentation.ugc.campaing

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

class CampaignFragmentDirections private constructor() {
    companion object {

        /**
         * Actions that take no arguments only return the main graph's directions for that
         * destination.
         */
        fun actionGlobalMusic(): NavDirections =
            MainGraphDirections.actionGlobalMusic()

        fun actionGlobalPishvazHome(): NavDirections =
            MainGraphDirections.actionGlobalPishvazHome()

        fun actionGlobalArchiveFragment(): NavDirections =
            MainGraphDirections.actionGlobalArchiveFragment()

        /**
         * The source defaults to VideoSourceLocation.DeepLink. For example,
         * actionGlobalVideoDetail(12) forwards 12 and DeepLink.
         */
        fun actionGlobalVideoDetail(videoId: Int,
                source: VideoSourceLocation = VideoSourceLocation.DeepLink): NavDirections =
            MainGraphDirections.actionGlobalVideoDetail(videoId, source)

        fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

        fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

        /**
         * showBackButton defaults to true, so only callers that want it off need to pass a value.
         */
        fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
            MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

        fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

        /**
         * isFromAction also defaults to true; passing false is the only way to forward a different
         * flag.
         */
        fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true):
                NavDirections =
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

        fun actionGlobalRateBottomSheetFragment(): NavDirections =
            MainGraphDirections.actionGlobalRateBottomSheetFragment()

        fun actionGlobalPackageListDialogFragment(): NavDirections =
            MainGraphDirections.actionGlobalPackageListDialogFragment()

        fun actionGlobalSelectPlaylistDialog(song: Song):
                NavDirections = MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

        /**
         * song and referrerId both default to null. For example,
         * actionGlobalMusicPlayerDialogFragment(5) forwards 5, null and null, and the id is always
         * required.
         */
        fun actionGlobalMusicPlayerDialogFragment(songId: Int, song: Song? = null,
                referrerId: String? = null): NavDirections =
            MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

        fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
                NavDirections =
            MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

        /**
         * Unlike the song-cut player below, this action takes no referrer; only the optional cut
         * model, which defaults to null, goes with the tone id.
         */
        fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
                NavDirections =
            MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

        /**
         * cutId is required, while songCut and referrerId default to null and are forwarded in
         * that order.
         */
        fun actionGlobalSongCutPlayerDialogFragment(cutId: Int, songCut: SongCut? = null,
                referrerId: String? = null): NavDirections =
            MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

        fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel):
                NavDirections =
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

        fun actionGlobalAlbumFragment(albumId: Int,
                source: AlbumSourceLocation = AlbumSourceLocation.DeepLink): NavDirections =
            MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

        /**
         * Name and source are optional. For example, actionGlobalSingerFragment(7) forwards 7, an
         * empty name and SingerSourceLocation.DeepLink.
         */
        fun actionGlobalSingerFragment(singerId: Int, singerName: String = "",
                source: SingerSourceLocation = SingerSourceLocation.DeepLink): NavDirections =
            MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

        fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
            MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

        fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
            MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

        /**
         * The campaign id is forwarded without any range check, so zero or negative values pass
         * through unchanged.
         */
        fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
            MainGraphDirections.actionGlobalCampaignFragment(campaignId)

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
            MainGraphDirections.actionGlobalProductDetailFragment(productId)

        /**
         * This follows the same pattern as the singer action: the name defaults to an empty string
         * and the source defaults to PlaylistSourceLocation.DeepLink.
         */
        fun actionGlobalPlaylistDetailFragment(playlistId: Int, playlistName: String = "",
                source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink):
                NavDirections =
            MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId,
                playlistName, source)

        fun actionGlobalDeepLinkLoginFragment(): NavDirections =
            MainGraphDirections.actionGlobalDeepLinkLoginFragment()

        /**
         * Takes an Array rather than a List. An empty array is forwarded as it is, with no check
         * made here.
         */
        fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections
                = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

        /**
         * From here on the functions use block bodies, but they behave the same way as the ones
         * above. activeTab has no default, so callers must choose a tab.
         */
        fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections {
            return MainGraphDirections.actionGlobalDownloadedFragment(activeTab)
        }

        fun actionGlobalNoConnectionFragment(): NavDirections {
            return MainGraphDirections.actionGlobalNoConnectionFragment()
        }

        /**
         * Both the type and the source are required here, unlike the source parameters above,
         * which default to DeepLink.
         */
        fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
                NavDirections {
            return MainGraphDirections.actionGlobalPremiumDialog(type, source)
        }

        /**
         * The purchase argument is required and is forwarded unchanged.
         */
        fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections {
            return MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)
        }

        fun actionGlobalRadioFragment(): NavDirections {
            return MainGraphDirections.actionGlobalRadioFragment()
        }

        /**
         * Like the radio action above, this takes no arguments and forwards none.
         */
        fun actionGlobalStationDetail(): NavDirections {
            return MainGraphDirections.actionGlobalStationDetail()
        }
    }
}
