package galbezo.ir.app.journey.presentation.player

import android.app.Application
import android.app.DownloadManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerDialogFragment
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** Test helpers of the player, downloads and radio part. */
object PlayerDriver {
    private val made = mutableListOf<ServiceController<*>>()

    /**
     * Robolectric binds no service by itself: the service is created for real and handed to every bind, as the system
     * does. [action]: the bind's.
     */
    fun <S : Service> bindRealService(cls: Class<S>, action: String? = null): S {
        AppDriver.deviceWorkManager()
        val app = ApplicationProvider.getApplicationContext<Application>()
        made.removeAll { it.get().application !== app }
        val service = Robolectric.buildService(cls).create().also { made += it }.get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), service.onBind(Intent(action).setClass(app, cls)))
        return service
    }

    /**
     * Ends this test's background as its process would end: its running work is let finish (it would report to the
     * next test's main looper), and its services are destroyed (their players would play on). Call in an `@After`.
     */
    fun stopBackground() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        waitTicking { WorkManager.getInstance(app).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty() }
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
        made.removeAll { if (it.get().application === app) it.destroy(); true }
    }

    /** The first view under [root] showing [text]. */
    fun findText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the row that shows [text] (its nearest clickable parent). */
    fun tapText(root: View, text: String) {
        waitUntil { findText(root, text) != null }
        var v = findText(root, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        AppDriver.click(v)
    }

    /** Like waitUntil, but lets the app's clock run too (100 ms a round), for work it delays. */
    fun waitTicking(condition: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); condition() }

    /** The dialog shown by the main nav host whose class is [cls], once it shows. */
    fun <F> sheet(activity: FragmentActivity, cls: Class<F>): F {
        try { waitTicking { cls.isInstance(AppDriver.shownDialog(activity, R.id.main_nav_host)) } } catch (e: AssertionError) {
            val host = activity.supportFragmentManager.findFragmentById(R.id.main_nav_host)!!
            println("FRAGMENTS " + host.childFragmentManager.fragments.map { it.javaClass.simpleName + " " + ((it as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing) })
            throw e
        }
        @Suppress("UNCHECKED_CAST") return AppDriver.shownDialog(activity, R.id.main_nav_host) as F
    }

    /**
     * Logs in as [phone], taps the first song of the music home and opens the full player on it, paused. The caller
     * closes the scenario.
     */
    fun openFullPlayer(phone: String): Triple<ActivityScenario<MainActivity>, MainActivity, MusicPlayerDialogFragment> {
        bindRealService(SongPlayerService::class.java)
        val main = AppDriver.loginFromLauncher(phone)
        val activity = main.activity()
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
        tapText(activity.window.decorView, "Morning Road")
        waitUntil { activity.songPlayerViewModel.songPlayingInfo.value?.let { it.songId == 1 && it.isPlaying } == true }
        AppDriver.click(activity.findViewById(R.id.main_player_container))
        val full = sheet(activity, MusicPlayerDialogFragment::class.java)
        waitUntil { full.mSong?.songId == 1 && full.mReportDetail != null && full.mSongLyrics != null }
        // Paused once the song has its own source (a source that comes later restarts it).
        waitTicking { activity.songPlayerViewModel.songDurationInfo.value?.let { it.songId == 1 && it.duration > 0 } == true }
        AppDriver.click(full.requireView().findViewById(R.id.iv_toggle))
        waitUntil { !activity.songPlayerViewModel.isPlaying() }
        return Triple(main, activity, full)
    }

    /**
     * Stands in for the system's download service: every request queued in Robolectric's DownloadManager is fetched
     * and written where it asks, then reported successful. Returns how many it completed.
     */
    fun completeSystemDownloads(): Int {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        var done = 0
        for (id in SystemDownloadManager.ids.toList()) {
            val request = shadowOf(manager.getRequest(id) ?: continue)
            if (request.status != DownloadManager.STATUS_PENDING) continue
            val bytes = URL(request.uri.toString()).readBytes()
            File(request.destination.path!!).writeBytes(bytes)
            request.totalSize = bytes.size.toLong()
            request.bytesSoFar = bytes.size.toLong()
            request.status = DownloadManager.STATUS_SUCCESSFUL
            done++
        }
        return done
    }
}
