/*
 * Sets the player's toggle button icon from each playing-state update: the pause icon while a song
 * plays, and the play icon whenever isPlaying is false.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ContainerPlayerBinding
import com.android.player.domain.model.SongPlayingInfo

class PlayToggleIconUpdate(
    private val binding: ContainerPlayerBinding
) : (SongPlayingInfo) -> Unit {
    override fun invoke(playAndPause: SongPlayingInfo) {
        if (playAndPause.isPlaying){
            binding.playerPlayToggleImageView.setImageResource(R.drawable.ic_pause_24px_vector)
        }else{
            binding.playerPlayToggleImageView.setImageResource(R.drawable.ic_play_24px_vector)

        }
    }
}
