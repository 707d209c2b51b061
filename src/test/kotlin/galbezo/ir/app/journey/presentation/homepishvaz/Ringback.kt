package galbezo.ir.app.journey.presentation.homepishvaz

import backend.Tone
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.payment.purchasetone.TonePurchaseBottomSheet
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Drives the ringback-tone (pishvaz) tab the way a user does; shared by the ringback tests. */
object Ringback {
    /** Logs [phone] in from the launcher and taps the fourth tab; returns the main screen on the ringback-tone home. */
    fun openHome(phone: String): Pair<ActivityScenario<MainActivity>, MainActivity> {
        val main = AppDriver.loginFromLauncher(phone)
        val activity = main.activity()
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
        AppDriver.click(activity.findViewById(R.id.pishvazFragment))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.pishvazFragment }
        return main to activity
    }

    /** The dialog of class [cls] the main nav host shows, once it shows. */
    fun <F> dialog(activity: MainActivity, cls: Class<F>): F {
        waitUntil { cls.isInstance(AppDriver.shownDialog(activity, R.id.main_nav_host)) }
        return cls.cast(AppDriver.shownDialog(activity, R.id.main_nav_host))
    }

    /** Robolectric binds no service: the song player service is created for real and handed to every bind, as the system does. */
    fun bindPlayer() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(SongPlayerService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SongPlayerService::class.java), service.onBind(Intent()))
    }

    /** The first text view under [root] showing [text]. */
    fun findText(root: View, text: String): View? = if (root is TextView && root.text.toString() == text) root
        else (root as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findText(g.getChildAt(it), text) } }

    /** Taps the nearest clickable parent of the first text view under [root] showing [text]. */
    fun tapText(root: View, text: String) {
        until { findText(root, text) != null }
        var v = findText(root, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        AppDriver.click(v)
    }

    /** Taps "set as ringback tone" on the first home tone (tone 101, "Morning Road") and returns its purchase sheet. */
    fun buyFirstHomeTone(activity: MainActivity): TonePurchaseBottomSheet {
        val tones = row(screen(activity).view(R.id.rv_list) as RecyclerView, 2).findViewById<RecyclerView>(R.id.rv_list)
        AppDriver.click(row(tones, 0).findViewById(R.id.btn_set_rbt))
        return dialog(activity, TonePurchaseBottomSheet::class.java)
    }

    /** [phone]'s own cut of [song], as the cut screen makes one on the stand-in. */
    fun ownCut(phone: String, song: Int): Int = TestServers.backend.run {
        synchronized(this) { newId().also { tones[it] = Tone(it, song, "00:00:05", "00:00:25", 800000 + it, 20000, user(phone), null, now()) } }
    }

    /** The screen (not dialog) the main nav host shows. */
    fun screen(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    fun at(activity: MainActivity, destination: Int) = waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == destination }

    /** The item view at [position] of [list], scrolled into view once the list has that many items. */
    fun row(list: RecyclerView, position: Int): View {
        waitUntil { (list.adapter?.itemCount ?: 0) > position }
        until { list.scrollToPosition(position); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Waits for [condition] while the clock runs (debounces, delayed hides and layout passes need it to). */
    fun until(condition: () -> Boolean) = waitUntil { frame(); condition() }

    /** Lets the clock run to the next frame, so pending layout passes run. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Picks the item [itemId] of the pop-up menu just shown (an appcompat PopupMenu, seen through its PopupWindow). */
    fun pickFromMenu(itemId: Int) {
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val list = find(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView)!!
        list.performItemClick(null, (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == itemId }, 0)
    }

    fun text(view: View, id: Int): String = view.findViewById<TextView>(id).text.toString()
}
