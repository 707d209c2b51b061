/*
 * Sets the toggle button's icon on each playback update: the pause icon while the song is playing,
 * and the play icon otherwise.
 */
package galbezo.ir.app.journey.presentation.player.normal

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding
import com.android.player.domain.model.SongPlayingInfo

internal class PlayIconListener(private val binding: FragmentNormalPlayerBinding) :
    (SongPlayingInfo) -> Unit {

    override fun invoke(songPlayingInfo: SongPlayingInfo) {
        binding.apply {
            ivToggle.setImageResource(
                if (songPlayingInfo.isPlaying)
                    R.drawable.ic_pause_36px_vector else R.drawable.ic_play_36px_vector
            )
        }
    }
}
