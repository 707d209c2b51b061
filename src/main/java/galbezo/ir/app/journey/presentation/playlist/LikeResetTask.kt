/*
 * Clears the fragment's likeTappedOnce flag when fired, on the Timer's own thread.
 */
package galbezo.ir.app.journey.presentation.playlist

import java.util.TimerTask

class LikeResetTask(private val fragment: PlaylistDetailFragment) : TimerTask() {
    override fun run() {
        fragment.likeTappedOnce = false
    }
}
