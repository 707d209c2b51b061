/*
 * Applies playback position updates to the elapsed-time label and the seek bar, only when the
 * update's song id matches the fragment's current track.
 */
package galbezo.ir.app.journey.presentation.player.normal

import galbezo.ir.app.journey.databinding.FragmentNormalPlayerBinding
import com.android.player.domain.model.SongPositionInfo
import com.android.player.util.formatTimeInMillisToString

internal class SongPositionListener(
    private val fragment: NormalPlayerDialogFragment,
    private val binding: FragmentNormalPlayerBinding
) : (SongPositionInfo) -> Unit {

    override fun invoke(songPositionInfo: SongPositionInfo) {
        if (fragment.mTrack?.songId == songPositionInfo.songId) {
            binding.tvPassedTime.text = formatTimeInMillisToString(songPositionInfo.currentPosition)
            // Progress is on the same scale as the max set from the duration, so the thumb shows
            // position relative to duration.
            binding.sbProgress.progress = songPositionInfo.currentPosition.toInt()
        }
    }
}
