package galbezo.ir.app.journey.presentation.player.normal

import java.util.TimerTask

class LikeTapResetTask(
    private val fragment: NormalPlayerDialogFragment
) : TimerTask() {
    override fun run() {
        // Runs on the Timer's own thread, not the main thread, and clears likeTappedOnce.
        fragment.likeTappedOnce = false
    }
}
