package galbezo.ir.app.journey.presentation.homemusic

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the music screens' tests: lists lay out only on frames, so waits here let the clock run. */
object MusicDriver {
    /** Runs frames (20 ms of clock a turn) until [condition] holds. */
    fun frames(timeoutMs: Long = 15_000, condition: () -> Boolean) =
        waitUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    /** MainActivity after a real login, its music home list shown. */
    fun home(phone: String): MainActivity {
        val activity = AppDriver.loginFromLauncher(phone).activity()
        frames { (activity.findViewById<RecyclerView>(R.id.rv_music_home)?.childCount ?: 0) > 0 }
        return activity
    }

    fun host(activity: FragmentActivity, hostId: Int = R.id.main_nav_host) =
        activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment

    /** The fragment shown in [hostId] once the destination is [destination]. */
    fun at(activity: FragmentActivity, destination: Int, hostId: Int = R.id.main_nav_host): Fragment {
        frames { AppDriver.destination(activity, hostId) == destination && host(activity, hostId).childFragmentManager.primaryNavigationFragment?.view != null }
        return host(activity, hostId).childFragmentManager.primaryNavigationFragment!!
    }

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    /** The shown text view under [root] whose text is [text]; the first list that can scrolls down (a swipe) until it shows. */
    fun text(root: () -> View, text: String): TextView {
        var found: TextView? = null
        frames {
            found = views(root()).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }
            if (found == null) views(root()).filterIsInstance<RecyclerView>().firstOrNull { it.canScrollVertically(1) }?.scrollBy(0, 150)
            found != null
        }
        return found!!
    }

    /** The row of a list that shows the title [title] (the list's item that holds it). */
    fun row(root: () -> View, title: String): () -> View {
        var v: View = text(root, title)
        while (v.parent !is RecyclerView) v = v.parent as View
        val item = v
        return { item }
    }

    /** Taps the row or button that shows [text]: the view itself or its nearest clickable parent. */
    fun tap(root: () -> View, text: String) {
        var v: View = text(root, text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        AppDriver.click(v)
    }

    fun back(activity: FragmentActivity) { AppDriver.click(View(activity)); activity.onBackPressedDispatcher.onBackPressed() }
}
