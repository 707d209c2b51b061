/*
 * Builds the navigation actions that leave the downloading-detail destination. Only the action to
 * the downloaded screen is built here, and it packs its activeTab into a Bundle. Every other
 * function forwards its arguments unchanged to the matching MainGraphDirections call, so those
 * global actions behave the same from any destination in that graph. Callers hand the returned
 * NavDirections to a NavController, which reads actionId and arguments to navigate.
 */
package galbezo.ir.app.journey.presentation.archive.downloadingdetail

import android.os.Bundle
import android.os.Parcelable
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
import java.io.Serializable

/**
 * The private constructor blocks instantiation; every action is reached through the companion
 * object.
 */
class DownloadingDetailFragmentDirections private constructor() {
    /**
     * Holds the tab the downloaded screen should open; as a data class, two actions with the same
     * tab compare equal.
     */
    private data class ActionDownloadingDetailFragmentToDownloadedFragment(
        val activeTab: DownloadedTab
    ) : NavDirections {
        /**
         * This id must match an action declared for this destination in the navigation graph the
         * NavController uses.
         */
        override val actionId: Int = R.id.action_downloadingDetailFragment_to_downloadedFragment

        /**
         * A fresh Bundle is built on every read, so changing a returned Bundle does not alter the
         * action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The branch is chosen from DownloadedTab's declared class, not from the runtime
                // value; for example, an enum DownloadedTab that does not implement Parcelable
                // fails this check and takes the Serializable branch, because every Java enum is
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(DownloadedTab::class.java)) {
                    // The key activeTab must match the argument name the receiving destination
                    // reads.
                    result.putParcelable("activeTab", this.activeTab as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DownloadedTab::class.java)) {
                    result.putSerializable("activeTab", this.activeTab as Serializable)
                } else {
                    // Reached only when DownloadedTab is neither Parcelable nor Serializable, in
                    // which case every read of arguments throws.
                    throw UnsupportedOperationException(
                        DownloadedTab::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * The only action built in this class; it returns the private data class behind the
         * NavDirections interface.
         */
        fun actionDownloadingDetailFragmentToDownloadedFragment(activeTab: DownloadedTab):
                NavDirections =
            ActionDownloadingDetailFragmentToDownloadedFragment(activeTab)

        /**
         * From here on, each function only delegates to MainGraphDirections with the same
         * arguments, so the action ids and Bundle keys for these live there.
         */
        fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

        fun actionGlobalPishvazHome(): NavDirections =
            MainGraphDirections.actionGlobalPishvazHome()

        fun actionGlobalArchiveFragment(): NavDirections =
            MainGraphDirections.actionGlobalArchiveFragment()

        /**
         * source defaults to VideoSourceLocation.DeepLink, so a caller that omits it passes
         * DeepLink on.
         */
        fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation =
                VideoSourceLocation.DeepLink): NavDirections =
            MainGraphDirections.actionGlobalVideoDetail(videoId, source)

        fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

        fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

        /**
         * showBackButton is true unless the caller passes false.
         */
        fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
            MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

        fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

        fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections
            = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

        fun actionGlobalRateBottomSheetFragment(): NavDirections =
            MainGraphDirections.actionGlobalRateBottomSheetFragment()

        fun actionGlobalPackageListDialogFragment(): NavDirections =
            MainGraphDirections.actionGlobalPackageListDialogFragment()

        fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
            MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

        /**
         * Only songId is required; song and referrerId are passed on as null when omitted.
         */
        fun actionGlobalMusicPlayerDialogFragment(
            songId: Int,
            song: Song? = null,
            referrerId: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalMusicPlayerDialogFragment(
                songId,
                song,
                referrerId
            )

        fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
                NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id,
            referrerId)

        fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
                NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(
                toneId, songCut)

        /**
         * Named arguments keep cutId, songCut and referrerId matched to the target's parameters by
         * name rather than by position.
         */
        fun actionGlobalSongCutPlayerDialogFragment(
            cutId: Int,
            songCut: SongCut? = null,
            referrerId: String? = null
        ): NavDirections = MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(
            cutId = cutId,
            songCut = songCut,
            referrerId = referrerId
        )

        fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel):
                NavDirections =
            MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

        fun actionGlobalAlbumFragment(
            albumId: Int,
            source: AlbumSourceLocation = AlbumSourceLocation.DeepLink,
        ):
                NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

        /**
         * singerName and source have defaults, so a singer action can be built from an id alone;
         * the playlist action below follows the same pattern.
         */
        fun actionGlobalSingerFragment(
            singerId: Int,
            singerName: String = "",
            source: SingerSourceLocation = SingerSourceLocation.DeepLink,
        ): NavDirections =
            MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

        fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
            MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

        fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
            MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

        fun actionGlobalCampaignFragment(campaignId: Int): NavDirections
                = MainGraphDirections.actionGlobalCampaignFragment(campaignId)

        fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
            MainGraphDirections.actionGlobalProductDetailFragment(productId)

        fun actionGlobalPlaylistDetailFragment(
            playlistId: Int,
            playlistName: String = "",
            source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink,
        ): NavDirections =
            MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

        fun actionGlobalDeepLinkLoginFragment(): NavDirections =
                MainGraphDirections.actionGlobalDeepLinkLoginFragment()

        fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections
            = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

        /**
         * Reaches the downloaded screen like actionDownloadingDetailFragmentToDownloadedFragment,
         * but through the graph-wide action, whose id and argument packing are handled in
         * MainGraphDirections.
         */
        fun actionGlobalDownloadedFragment(activeTab: DownloadedTab):
                NavDirections = MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

        fun actionGlobalNoConnectionFragment(): NavDirections =
            MainGraphDirections.actionGlobalNoConnectionFragment()

        /**
         * Both type and source are required; neither has a default here.
         */
        fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation)
                : NavDirections =
            MainGraphDirections.actionGlobalPremiumDialog(type, source)

        fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

        fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

        fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
    }
}
