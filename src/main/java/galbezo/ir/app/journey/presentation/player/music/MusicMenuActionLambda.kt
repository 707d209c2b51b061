/*
 * Carries out one music menu choice against the player fragment, reading the current song, user
 * id, lyrics and report detail straight from the fragment's fields. Each branch either logs an
 * event and calls the view model, opens a sheet or dialog, or navigates. Choices that need a
 * signed-in user check userId first and fall back to the login sheet. A branch that lacks the data
 * it needs does nothing, apart from the analytics events, which are always sent.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuResponse
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.safeNavigate

internal class MusicMenuActionLambda(
    private val response: MusicMenuResponse,
    private val fragment: MusicPlayerDialogFragment
) : () -> Unit {
    override fun invoke() {
        when (response) {
            MusicMenuResponse.ShareSong -> {
                // Missing fields fall back to empty text, but a null songId or singer id becomes
                // the text "null", because toString is called on the nullable value.
                fragment.eventHandler.onShareButtonClick(
                    fragment.mSong?.subtitle ?: "",
                    fragment.mSong?.songId.toString(),
                    fragment.mSong?.singer?.name ?: "",
                    fragment.mSong?.singer?.id.toString(),
                    0
                )
                // The share link is requested only when the song has an id; the event above is
                // sent either way.
                fragment.mSong?.id?.let { fragment.viewModel.getSongShareLink(it) }
            }
            MusicMenuResponse.AddToPlaylist -> {
                // A null userId means nobody is signed in, so the login sheet opens instead of the
                // playlist picker.
                if (fragment.userId != null) {
                    fragment.mSong?.let { fragment.showSelectPlaylistBottomSheet(it) }
                } else {
                    fragment.showLoginBottomSheetDialogFragment()
                }
            }
            MusicMenuResponse.Subtitle -> {
                fragment.eventHandler.onSongLyricsClick(
                    fragment.mSong?.subtitle ?: "",
                    fragment.mSong?.songId.toString(),
                    fragment.mSong?.singer?.name ?: "",
                    fragment.mSong?.singer?.id.toString()
                )
                // Lyrics are opened only once mSongLyrics has been loaded; until then the menu
                // item just logs the click.
                fragment.mSongLyrics?.let { lyrics ->
                    fragment.findNavController().safeNavigate(
                        MusicPlayerDialogFragmentDirections.actionMusicPlayerToLyrics(lyrics)
                    )
                }
            }
            MusicMenuResponse.ArtistPage -> {
                // Without a singer id nothing happens, not even the pop below.
                fragment.mSong?.singer?.id?.let { id ->
                    fragment.findNavController().popBackStack(R.id.musicPlayerDialogFragment, true)
                    fragment.findNavController().safeNavigate(
                        MainGraphDirections.actionGlobalSingerFragment(
                            id,
                            fragment.mSong?.singer?.name ?: "",
                            SingerSourceLocation.MusicPlayer
                        )
                    )
                }
            }
            MusicMenuResponse.AlbumPage -> {}
            MusicMenuResponse.TonesPage -> {
                // Same login gate as AddToPlaylist.
                if (fragment.userId != null) {
                    fragment.showMusicToneListDialogFragment()
                } else {
                    fragment.showLoginBottomSheetDialogFragment()
                }
            }
            MusicMenuResponse.SleepTimer -> {
                fragment.findNavController().safeNavigate(
                    MusicPlayerDialogFragmentDirections.actionMusicPlayerToSleepTimer()
                )
            }
            MusicMenuResponse.ReportMusic -> {
                // Both the song id and the report detail must be present before the report screen
                // opens; if either is missing the choice does nothing.
                val songId = fragment.mSong?.songId
                fragment.mReportDetail?.let {
                    if (songId != null) {
                        fragment.findNavController().safeNavigate(
                            MusicPlayerDialogFragmentDirections.actionMusicPlayerToReportMusic(songId, it)
                        )
                    }
                }
            }
        }
    }
}
