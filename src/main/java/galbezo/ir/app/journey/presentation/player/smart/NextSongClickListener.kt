/*
 * Skips to the next song in the fragment's list, resetting the seek bar and pausing first.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.view.View

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding

class NextSongClickListener(
    private val binding: FragmentSmartPlayerBinding,
    private val fragment: SmartPlayerDialogFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null or one-item list gives nothing to skip to, so the tap is ignored.
        if ((fragment.mSongList?.size ?: 0) > 1) {
            binding.sbProgress.progress = 0
            fragment.playerViewModel?.pause()
            fragment.playerViewModel?.next()
        }
    }
}
