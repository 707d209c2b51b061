package galbezo.ir.app.journey.presentation.archive

import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.archive.listcontainer.ListContainerFragment
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.player.PlayerDriver
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Shadows.shadowOf
import ritm.center.core.data.DevicePreference
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/** The archive tab and the screens it opens, reached by taps. */
object ArchiveDriver {
    /** A screen tall enough for the plain layouts' lists to get rows. */
    const val TALL = "h1200dp"

    /** Logs in as [phone], taps the fifth tab (archive) and waits for the archive's data. */
    fun <T> onArchive(phone: String, block: (MainActivity, ArchiveFragment) -> T): T = AppDriver.loginFromLauncher(phone).use { main ->
        val activity = main.activity()
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
        block(activity, archiveTab(activity))
    }

    /** Taps the archive tab of [activity] and waits for the archive's data. */
    fun archiveTab(activity: MainActivity): ArchiveFragment {
        click(activity.findViewById(R.id.archiveFragment))
        waitUntil { current(activity) is ArchiveFragment }
        val archive = current(activity) as ArchiveFragment
        // the data has come when one of the two subscription boxes is gone
        waitUntil { archive.view(R.id.container_buy_sub).visibility == View.GONE || archive.view(R.id.container_sub_detail).visibility == View.GONE }
        return archive
    }

    /** Plays [song] from the music home the way a user does (a tap on its row); the player service is bound for real. */
    fun playFromHome(activity: MainActivity, song: String, id: Int) {
        PlayerDriver.tapText(activity.window.decorView, song)
        waitUntil { activity.songPlayerViewModel.songPlayingInfo.value?.let { it.songId == id && it.isPlaying } == true }
        // paused at once: the stand-in's songs are short, and the player would go on through the list
        click(activity.findViewById(R.id.player_play_toggle_image_view))
        waitUntil { activity.songPlayerViewModel.songPlayingInfo.value?.isPlaying == false }
    }

    /** Runs frames until the server keeps song [id] as played: the app's listening log for it has come. */
    fun playedOnServer(activity: MainActivity, id: Int) {
        val user = DevicePreference(activity).userId
        val server = TestServers.backend
        frames { synchronized(server) { server.users.values.single { it.id == user }.recent.any { it.first == id } } }
    }

    /** The fragment the main nav host shows now. */
    fun current(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    /** The fragment shown in the list container's own nav host. */
    fun shown(container: ListContainerFragment) =
        container.childFragmentManager.findFragmentById(R.id.list_nav_host)!!.childFragmentManager.primaryNavigationFragment

    /** Taps [id] of [from] and waits for the screen of class [T] in the main nav host. */
    inline fun <reified T : Fragment> open(activity: FragmentActivity, from: Fragment, id: Int): T {
        click(from.view(id))
        frames { (current(activity) as? T)?.view != null }
        return current(activity) as T
    }

    /** Runs frames (lists lay out only on frames) until [condition] holds. */
    fun frames(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }

    fun views(root: View): List<View> = listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The texts shown under [root]. */
    fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

    /** The shown row (the nearest clickable parent of the text [text]) under [root], once laid out. */
    fun row(root: () -> View, text: String): View {
        var v: View? = null
        frames { v = views(root()).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }; v != null }
        while (!v!!.hasOnClickListeners()) v = v!!.parent as View
        return v!!
    }

    /** Picks [item] in the popup menu shown last (a list in a popup window). */
    fun pickMenuItem(item: Int) {
        val list = views(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).filterIsInstance<ListView>().first()
        val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == item }
        list.performItemClick(null, index, list.adapter.getItemId(index))
    }
}
