package galbezo.ir.app.journey.presentation.homemusic

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Helpers of the music screens' tests. Lists lay out only on frames, so the waits here let the clock run. */
object MusicDriver {
    /** A screen tall enough for the detail pages' plain layouts to show their lists. */
    const val TALL = "w360dp-h2400dp"

    val server get() = TestServers.backend

    /** Runs frames (20 ms of clock a turn) until [condition] holds. */
    fun frames(condition: () -> Boolean) =
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    /** Lets [ms] of clock pass in frames, with background work running between them. */
    fun settle(ms: Long = 1000) = repeat((ms / 20).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }

    /** Robolectric binds no service by itself: the player's service is made for real and handed to the app's binds. */
    fun bindPlayer() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(SongPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SongPlayerService::class.java), service.onBind(Intent(app, SongPlayerService::class.java)))
    }

    /** MainActivity after a real login, its music home list shown. */
    fun home(phone: String): MainActivity {
        val activity = AppDriver.loginFromLauncher(phone).activity()
        frames { (activity.findViewById<RecyclerView>(R.id.rv_music_home)?.childCount ?: 0) > 0 }
        return activity
    }

    /** The music home's view. */
    fun homeView(a: FragmentActivity) = { at(a, R.id.musicHomeFragment).requireView() }

    /** The fragment shown by the main nav host once its destination is [destination]. */
    fun at(activity: FragmentActivity, destination: Int): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        frames { AppDriver.destination(activity, R.id.main_nav_host) == destination && host.childFragmentManager.primaryNavigationFragment?.view != null }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** The dialog or sheet the main nav host shows, once it is a [cls]. */
    fun <F> sheet(activity: FragmentActivity, cls: Class<F>): F {
        frames { cls.isInstance(AppDriver.shownDialog(activity, R.id.main_nav_host)) }
        return cls.cast(AppDriver.shownDialog(activity, R.id.main_nav_host))!!
    }

    fun views(root: View): Sequence<View> = sequence {
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    fun texts(root: View) = views(root).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.toList()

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

    /** The item of a list that shows [title] (a home row by its title, a song by its name). */
    fun row(root: () -> View, title: String): () -> View {
        var v: View = text(root, title)
        while (v.parent !is RecyclerView) v = v.parent as View
        val item = v
        return { item }
    }

    /** Taps what shows [text]: the view itself or its nearest parent that takes taps. */
    fun tap(root: () -> View, text: String) {
        var v: View = text(root, text)
        while (!v.hasOnClickListeners()) v = v.parent as View
        AppDriver.click(v)
    }

    /** Picks [title] in the popup menu shown last (a row's menu). */
    fun choose(title: String) {
        val list = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).title.toString() == title }
        list.performItemClick(null, i, 0)
    }

    fun back(activity: FragmentActivity) = activity.onBackPressedDispatcher.onBackPressed()
}
