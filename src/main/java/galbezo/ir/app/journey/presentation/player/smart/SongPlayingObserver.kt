/*
 * Switches the play/pause icon to match the player's state, but only for the fragment's own song.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding

import com.android.player.domain.model.SongPlayingInfo

class SongPlayingObserver(
    private val binding: FragmentSmartPlayerBinding,
    private val fragment: SmartPlayerDialogFragment
) : Observer<SongPlayingInfo> {
    override fun onChanged(it: SongPlayingInfo) {
        // Only a matching songId is applied. While the song is playing the icon offers pause,
        // otherwise it offers play.
        if (it.songId == fragment.mSong?.songId)
            binding.ivToggle.setImageResource(
                if (it.isPlaying) R.drawable.ic_pause_36px_vector
                else R.drawable.ic_play_36px_vector
            )
    }
}
