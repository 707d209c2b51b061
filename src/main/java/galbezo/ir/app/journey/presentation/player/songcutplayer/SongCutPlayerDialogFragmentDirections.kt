/*
 * Lists the navigation actions that can start from the song-cut player dialog. Each companion
 * function is a one-line wrapper that forwards its arguments unchanged to the same-named
 * MainGraphDirections function and returns the NavDirections it builds. Any default declared here
 * is filled in before forwarding, so MainGraphDirections always receives explicit values.
 */
package galbezo.ir.app.journey.presentation.player.songcutplayer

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
 * The constructor is private, so callers use only the companion functions and never create an
 * instance.
 */
class SongCutPlayerDialogFragmentDirections private constructor() {
    companion object {
		/**
		 * Actions without parameters, like this one, carry no arguments to their destination.
		 */
		fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

		fun actionGlobalPishvazHome(): NavDirections = MainGraphDirections.actionGlobalPishvazHome()

		fun actionGlobalArchiveFragment(): NavDirections = MainGraphDirections.actionGlobalArchiveFragment()

		/**
		 * When the caller gives only videoId, source falls back to VideoSourceLocation.DeepLink.
		 */
		fun actionGlobalVideoDetail(videoId: Int, source: VideoSourceLocation = VideoSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalVideoDetail(videoId, source)

		fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

		fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

		/**
		 * showBackButton defaults to true, so actionGlobalStartUgcFragment() and
		 * actionGlobalStartUgcFragment(true) build the same directions.
		 */
		fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections = MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

		fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

		/**
		 * isFromAction defaults to true when the caller omits it.
		 */
		fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true): NavDirections = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

		fun actionGlobalRateBottomSheetFragment(): NavDirections = MainGraphDirections.actionGlobalRateBottomSheetFragment()

		fun actionGlobalPackageListDialogFragment(): NavDirections = MainGraphDirections.actionGlobalPackageListDialogFragment()

		/**
		 * song is non-null here, so a Song must already be loaded before this action can be built.
		 */
		fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections = MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

		/**
		 * Only songId is required; song and referrerId default to null when the caller has just
		 * the id.
		 */
		fun actionGlobalMusicPlayerDialogFragment(
			songId: Int,
			song: Song? = null,
			referrerId: String? = null
		): NavDirections =
				MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

		fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
				NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

		/**
		 * toneId is required, and songCut may be left null.
		 */
		fun actionGlobalNormalCutPlayerDialogFragment(toneId: Int, songCut: SongCut? = null):
				NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId, songCut)

		/**
		 * Takes the same three values, in the same order and with the same null defaults, that
		 * SongCutPlayerDialogFragmentArgs holds. For example,
		 * actionGlobalSongCutPlayerDialogFragment(5) forwards (5, null, null).
		 */
		fun actionGlobalSongCutPlayerDialogFragment(
			cutId: Int,
			songCut: SongCut? = null,
			referrerId: String? = null
		): NavDirections =
				MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

		fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel): NavDirections = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

		/**
		 * albumId is required; source defaults to AlbumSourceLocation.DeepLink.
		 */
		fun actionGlobalAlbumFragment(albumId: Int, source: AlbumSourceLocation = AlbumSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

		/**
		 * singerName defaults to an empty string and source to SingerSourceLocation.DeepLink, so
		 * actionGlobalSingerFragment(7) forwards (7, "", DeepLink).
		 */
		fun actionGlobalSingerFragment(singerId: Int, singerName: String = "", source: SingerSourceLocation = SingerSourceLocation.DeepLink): NavDirections = MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

		fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections = MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

		fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections = MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

		fun actionGlobalCampaignFragment(campaignId: Int): NavDirections = MainGraphDirections.actionGlobalCampaignFragment(campaignId)

		fun actionGlobalProductDetailFragment(productId: Int): NavDirections = MainGraphDirections.actionGlobalProductDetailFragment(productId)

		/**
		 * playlistName defaults to an empty string and source to PlaylistSourceLocation.DeepLink.
		 */
		fun actionGlobalPlaylistDetailFragment(
			playlistId: Int,
			playlistName: String = "",
			source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink
		): NavDirections =
				MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

		fun actionGlobalDeepLinkLoginFragment(): NavDirections = MainGraphDirections.actionGlobalDeepLinkLoginFragment()

		/**
		 * The changelogs array is forwarded as-is, with no check for emptiness.
		 */
		fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

		/**
		 * activeTab has no default, so the caller must pick the DownloadedTab.
		 */
		fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections = MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

		fun actionGlobalNoConnectionFragment(): NavDirections = MainGraphDirections.actionGlobalNoConnectionFragment()

		/**
		 * Neither type nor source has a default here, unlike the other source-taking actions.
		 */
		fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation): NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

		/**
		 * argType is required and forwarded unchanged.
		 */
		fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections = MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

		fun actionGlobalRadioFragment(): NavDirections = MainGraphDirections.actionGlobalRadioFragment()

		fun actionGlobalStationDetail(): NavDirections = MainGraphDirections.actionGlobalStationDetail()
	}
}
