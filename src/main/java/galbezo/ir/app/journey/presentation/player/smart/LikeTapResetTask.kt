package galbezo.ir.app.journey.presentation.player.smart

import java.util.TimerTask

class LikeTapResetTask(private val listener: LikeClickListener) : TimerTask() {
    /**
     * Runs on the Timer thread once the 400 ms window has passed.
     */
    override fun run() {
        listener.fragment.likeTappedOnce = false
    }
}
