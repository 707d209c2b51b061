/*
 * Applies duration updates from the player to the total-time label and the seek bar, ignoring
 * updates whose song id differs from the fragment's current track.
 */
package galbezo.ir.app.journey.presentation.player.normal

import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding
import com.android.player.domain.model.SongDurationInfo
import com.android.player.util.formatTimeInMillisToString

internal class SongDurationListener(
    private val fragment: NormalPlayerDialogFragment,
    private val binding: FragmentNormalPlayerBinding
) : (SongDurationInfo) -> Unit {

    override fun invoke(songDurationInfo: SongDurationInfo) {
        if (fragment.mTrack?.songId == songDurationInfo.songId) {
            binding.tvTotalTime.text = formatTimeInMillisToString(songDurationInfo.duration)
            // The max uses the same value passed to the formatter, so progress values set by
            // SongPositionListener share its scale.
            binding.sbProgress.max = songDurationInfo.duration.toInt()
        }
    }
}
