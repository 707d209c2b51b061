/*
 * Gives the deep-link login screen the global actions of the main navigation graph. Each function
 * forwards its arguments unchanged to the function of the same name in MainGraphDirections and
 * returns the NavDirections it gets back. No function keeps any state. The video, album, singer
 * and playlist actions default their source to the DeepLink location. A screen opened through them
 * without an explicit source therefore records that it came from a deep link.
 */
package galbezo.ir.app.journey.presentation.login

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
 * The private constructor means nothing creates an instance. Callers use only the companion
 * functions, for example DeepLinkLoginFragmentDirections.actionGlobalMusic().
 */
class DeepLinkLoginFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalMusic(): NavDirections = MainGraphDirections.actionGlobalMusic()

    public fun actionGlobalPishvazHome(): NavDirections =
        MainGraphDirections.actionGlobalPishvazHome()

    public fun actionGlobalArchiveFragment(): NavDirections =
        MainGraphDirections.actionGlobalArchiveFragment()

    /**
     * Only videoId is required. Leaving out source gives VideoSourceLocation.DeepLink, which
     * differs from whatever default the main graph itself might use.
     */
    public fun actionGlobalVideoDetail(videoId: Int,
        source: VideoSourceLocation = VideoSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalVideoDetail(videoId, source)

    public fun actionGlobalSearch(): NavDirections = MainGraphDirections.actionGlobalSearch()

    public fun actionGlobalVideo(): NavDirections = MainGraphDirections.actionGlobalVideo()

    /**
     * If the caller passes nothing, showBackButton is true.
     */
    public fun actionGlobalStartUgcFragment(showBackButton: Boolean = true): NavDirections =
        MainGraphDirections.actionGlobalStartUgcFragment(showBackButton)

    public fun actionGlobalUgcFragment(): NavDirections = MainGraphDirections.actionGlobalUgcFragment()

    /**
     * The default of true matches the default in LoginBottomSheetDialogFragmentArgs. Both omitting
     * the argument here and a bundle without the key give the sheet isFromAction = true.
     */
    public fun actionGlobalLoginBottomSheetDialogFragment(isFromAction: Boolean = true):
        NavDirections = MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment(isFromAction)

    public fun actionGlobalRateBottomSheetFragment(): NavDirections =
        MainGraphDirections.actionGlobalRateBottomSheetFragment()

    public fun actionGlobalPackageListDialogFragment(): NavDirections =
        MainGraphDirections.actionGlobalPackageListDialogFragment()

    public fun actionGlobalSelectPlaylistDialog(song: Song): NavDirections =
        MainGraphDirections.actionGlobalSelectPlaylistDialog(song)

    /**
     * songId is always required. song and referrerId default to null, and those nulls are
     * forwarded as they are.
     */
    public fun actionGlobalMusicPlayerDialogFragment(songId: Int, song: Song? = null,
        referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalMusicPlayerDialogFragment(songId, song, referrerId)

    public fun actionGlobalNormalPlayerDialogFragment(id: Int, referrerId: String? = null):
        NavDirections = MainGraphDirections.actionGlobalNormalPlayerDialogFragment(id, referrerId)

    /**
     * Unlike the song and cut player actions, this one takes no referrerId. Only toneId and an
     * optional SongCut reach the main graph.
     */
    fun actionGlobalNormalCutPlayerDialogFragment(
        toneId: Int,
        songCut: SongCut? = null,
    ): NavDirections = MainGraphDirections.actionGlobalNormalCutPlayerDialogFragment(toneId,songCut)

    public fun actionGlobalSongCutPlayerDialogFragment(cutId: Int, songCut: SongCut? = null,
        referrerId: String? = null): NavDirections =
        MainGraphDirections.actionGlobalSongCutPlayerDialogFragment(cutId, songCut, referrerId)

    public fun actionGlobalCustomBottomSheetDialogFragment(dialogModel: DialogModel):
        NavDirections = MainGraphDirections.actionGlobalCustomBottomSheetDialogFragment(dialogModel)

    public fun actionGlobalAlbumFragment(albumId: Int,
        source: AlbumSourceLocation = AlbumSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalAlbumFragment(albumId, source)

    /**
     * singerId is the only required argument. singerName and source take defaults when left out.
     */
    public fun actionGlobalSingerFragment(singerId: Int, singerName: String = "",
        source: SingerSourceLocation = SingerSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalSingerFragment(singerId, singerName, source)

    public fun actionGlobalSingerVideosFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerVideosFragment(singerId)

    public fun actionGlobalSingerAlbumsFragment(singerId: Int): NavDirections =
        MainGraphDirections.actionGlobalSingerAlbumsFragment(singerId)

    public fun actionGlobalCampaignFragment(campaignId: Int): NavDirections =
        MainGraphDirections.actionGlobalCampaignFragment(campaignId)

    public fun actionGlobalProductDetailFragment(productId: Int): NavDirections =
        MainGraphDirections.actionGlobalProductDetailFragment(productId)

    /**
     * This follows the same shape as the singer action: a required id, a name with a default, and
     * a source that defaults to DeepLink.
     */
    public fun actionGlobalPlaylistDetailFragment(playlistId: Int, playlistName: String = "",
        source: PlaylistSourceLocation = PlaylistSourceLocation.DeepLink): NavDirections =
        MainGraphDirections.actionGlobalPlaylistDetailFragment(playlistId, playlistName, source)

    public fun actionGlobalDeepLinkLoginFragment(): NavDirections =
        MainGraphDirections.actionGlobalDeepLinkLoginFragment()

    /**
     * The Changelog array is passed on as the same reference, not copied here.
     */
    public fun actionGlobalChangelogBottomSheetFragment(changelogs: Array<Changelog>): NavDirections
        = MainGraphDirections.actionGlobalChangelogBottomSheetFragment(changelogs)

    public fun actionGlobalDownloadedFragment(activeTab: DownloadedTab): NavDirections =
        MainGraphDirections.actionGlobalDownloadedFragment(activeTab)

    public fun actionGlobalNoConnectionFragment(): NavDirections =
        MainGraphDirections.actionGlobalNoConnectionFragment()

    /**
     * Neither argument has a default, so every caller must choose both the premium type and the
     * source location.
     */
    public fun actionGlobalPremiumDialog(type: PremiumType, source: PremiumSourceLocation):
        NavDirections = MainGraphDirections.actionGlobalPremiumDialog(type, source)

    public fun actionGlobalTonePurchaseBottomSheet(argType: PurchaseToneArgType): NavDirections =
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(argType)

    public fun actionGlobalRadioFragment(): NavDirections =
        MainGraphDirections.actionGlobalRadioFragment()

    public fun actionGlobalStationDetail(): NavDirections =
        MainGraphDirections.actionGlobalStationDetail()
  }
}
