/*
 * Reacts to the player's current song. A null song resets both time labels and the seek bar to
 * zero. A non-null song is taken up only for song types 1 and 10, only while detailCalled is false
 * and only when its id differs from currentSong. It then stores the song, updates the download
 * button, shows the title, artist and art, loads details and marks the song as playing in the
 * list.
 */
package galbezo.ir.app.journey.presentation.player.music

import galbezo.ir.app.journey.databinding.FragmentMusicPlayerBinding
import galbezo.ir.app.journey.domain.model.Song
import com.android.player.SongPlayerViewModel
import com.android.player.domain.model.ASong
import com.android.player.domain.model.PlayerSong
import com.android.player.util.formatTimeInMillisToString

internal class SongChangedLambda(
    private val model: SongPlayerViewModel,
    private val fragment: MusicPlayerDialogFragment,
    private val binding: FragmentMusicPlayerBinding
) : Function1<ASong?, Unit> {
    override fun invoke(song: ASong?) {
        if (song != null) {
            if ((song.songType == 1 || song.songType == 10) && !fragment.detailCalled) {
                // Repeated emissions of the same song id are ignored, so details are not loaded
                // again.
                if (fragment.currentSong?.songId != song.songId) {
                    // Any ASong that is not a Song must be a PlayerSong, or this cast throws.
                    fragment.mSong = if (song is Song) song else Song(song as PlayerSong)
                    fragment.currentSong = song
                    fragment.checkDownloadButtonStatus(
                        fragment.downloadManager.getDownloadFile(song.songId, fragment.devicePreference.userId)
                    )
                    fragment.loadInitialData(song.subtitle, song.artist, song.clipArt)
                    fragment.viewModel.loadSongDetails(song.songId)
                    fragment.mAdapter?.updateSongPlayingStatus(song)
                }
            }
        } else {
            binding.tvPassedTime.text = formatTimeInMillisToString(0L)
            binding.tvTotalTime.text = formatTimeInMillisToString(0L)

            binding.seekBar.progress = 0
            binding.seekBar.max = 0
        }
    }
}
