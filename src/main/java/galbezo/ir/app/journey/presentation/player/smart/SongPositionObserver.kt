/*
 * Moves the elapsed-time label and seek bar to the player's position for the fragment's song.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding

import com.android.player.domain.model.SongPositionInfo
import com.android.player.util.formatTimeInMillisToString

class SongPositionObserver(
    private val binding: FragmentSmartPlayerBinding,
    private val fragment: SmartPlayerDialogFragment
) : Observer<SongPositionInfo> {
    override fun onChanged(it: SongPositionInfo) {
        if (it.songId == fragment.mSong?.songId) {
            binding.tvPassedTime.text = formatTimeInMillisToString(it.currentPosition)
            // Progress uses milliseconds, like the max set from the duration. So 30000 on a 120000
            // max puts the thumb a quarter along.
            binding.sbProgress.progress = it.currentPosition.toInt()
        }
    }
}
