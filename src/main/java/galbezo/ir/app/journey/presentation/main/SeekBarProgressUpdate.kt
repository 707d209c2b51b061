/*
 * Moves the seek bar to each reported playback position, measured against the maximum that
 * SeekBarMaxUpdate sets.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.databinding.ContainerPlayerBinding
import com.android.player.domain.model.SongPositionInfo

class SeekBarProgressUpdate(
    private val binding: ContainerPlayerBinding
) : (SongPositionInfo) -> Unit {
    override fun invoke(position: SongPositionInfo) {
        binding.sbProgress.progress = position.currentPosition.toInt()
    }
}
