package galbezo.ir.app.journey.presentation.videodetail

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.google.android.exoplayer2.Player
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test helpers of the video part: from the main screen to a video, and the player the detail page keeps. */
object VideoDriver {
    /**
     * Like waitUntil, but the clock runs too (the player's clock, timers), 100 ms a step. Robolectric moves the clock a
     * frame at every vsync as well, so while something animates, time runs on by itself.
     */
    fun playUntil(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /** The screen shown in the main nav host. */
    fun shown(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The row at [i] of the list, once laid out. */
    fun RecyclerView.item(i: Int): View {
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); layoutManager?.findViewByPosition(i) != null }
        return layoutManager!!.findViewByPosition(i)!!
    }

    val VideoDetailFragment.player: Player? get() = binding?.playerView?.player
    val VideoDetailFragment.playing: String? get() = player?.currentMediaItem?.localConfiguration?.uri?.toString()

    /** Logs in as [phone], opens the video tab and taps the first video of its video row; returns the detail page. */
    fun openFirstVideo(phone: String): Pair<ActivityScenario<MainActivity>, VideoDetailFragment> {
        val main = AppDriver.loginFromLauncher(phone)
        val activity = main.activity()
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
        click(activity.findViewById(R.id.videoHomeFragment))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.videoHomeFragment }
        val rows = shown(activity)!!.view(R.id.rv_video_home) as RecyclerView
        waitUntil { (rows.adapter?.itemCount ?: 0) > 1 }
        click(rows.item(1).findViewById<RecyclerView>(R.id.rv_top_artist).item(0))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.videoDetailFragment }
        val detail = shown(activity) as VideoDetailFragment
        waitUntil { detail.playing != null }
        return main to detail
    }
}
