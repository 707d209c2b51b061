/*
 * Clears the fragment's likeTappedOnce flag when the timer fires, on the timer's thread.
 */
package galbezo.ir.app.journey.presentation.player.music

import java.util.TimerTask

class LikeResetTimerTask(private val fragment: MusicPlayerDialogFragment) : TimerTask() {
    override fun run() {
        fragment.likeTappedOnce = false
    }
}
