/*
 * Shows the total length of the fragment's song and sizes the seek bar to it, both in
 * milliseconds.
 */
package galbezo.ir.app.journey.presentation.player.smart

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding

import com.android.player.domain.model.SongDurationInfo
import com.android.player.util.formatTimeInMillisToString

class SongDurationObserver(
    private val binding: FragmentSmartPlayerBinding,
    private val fragment: SmartPlayerDialogFragment
) : Observer<SongDurationInfo> {
    override fun onChanged(it: SongDurationInfo) {
        // Updates for other song ids are ignored, so another track's duration does not overwrite
        // this screen.
        if (it.songId == fragment.mSong?.songId) {
            binding.tvTotalTime.text = formatTimeInMillisToString(it.duration)
            binding.sbProgress.max = it.duration.toInt()
        }
    }
}
