package galbezo.ir.app.journey.presentation.player.normal

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

class LikeTapResetTask(
    private val fragment: NormalPlayerDialogFragment
) : TimerTask() {
    override fun run() {
        // Runs on the Timer's own thread, not the main thread, so likeTappedOnce is cleared on the main thread.
        Handler(Looper.getMainLooper()).post { fragment.likeTappedOnce = false }
    }
}
