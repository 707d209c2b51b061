package galbezo.ir.app.journey.presentation.player.smart

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

class LikeTapResetTask(private val listener: LikeClickListener) : TimerTask() {
    /**
     * Runs on the Timer thread once the 400 ms window has passed, so the flag is cleared on the
     * main thread.
     */
    override fun run() {
        Handler(Looper.getMainLooper()).post { listener.fragment.likeTappedOnce = false }
    }
}
