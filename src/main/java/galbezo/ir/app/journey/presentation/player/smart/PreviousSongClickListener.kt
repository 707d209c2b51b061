/*
 * Handles the previous-song button by resetting the seek bar to zero, pausing the player and then
 * stepping back a song.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.view.View

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding

import com.android.player.SongPlayerViewModel

internal class PreviousSongClickListener(private val binding: FragmentSmartPlayerBinding, private val fragment: SmartPlayerDialogFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        // A null list or a single song makes the click a no-op.
        if ((fragment.mSongList?.size ?: 0) > 1) {
            binding.sbProgress.progress = 0
            fragment.playerViewModel?.pause()
            fragment.playerViewModel?.previous()
        }
    }
}
