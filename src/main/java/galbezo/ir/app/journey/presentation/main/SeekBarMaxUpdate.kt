/*
 * Sets the seek bar's maximum from each duration update, and SeekBarProgressUpdate must report
 * progress in the same unit.
 */
package galbezo.ir.app.journey.presentation.main

import galbezo.ir.app.journey.databinding.ContainerPlayerBinding
import com.android.player.domain.model.SongDurationInfo

class SeekBarMaxUpdate(
    private val binding: ContainerPlayerBinding
) : (SongDurationInfo) -> Unit {
    override fun invoke(duration: SongDurationInfo) {
        binding.sbProgress.max = duration.duration.toInt()
    }
}
