package galbezo.ir.app.journey.presentation.player

import android.app.Application
import android.app.DownloadManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerDialogFragment
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.net.URL
import java.time.Duration

/** Test helpers of the player, downloads and radio part. */
object PlayerDriver {
    /** Robolectric binds no service by itself: the service is created for real and handed to every bind, as the system does. */
    fun <S : Service> bindRealService(cls: Class<S>): S {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val service = Robolectric.buildService(cls).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, cls), service.onBind(Intent(app, cls)))
        return service
    }

    /**
     * WorkManager schedules work only in the app's default process and runs network work on a validated network;
     * Robolectric names the process otherwise and validates no network, so both are set as on a device. Call before
     * the app first uses WorkManager.
     */
    fun runWorkManagerHere() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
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
     * Logs in as [phone], taps the first song of the music home and opens the full player on it, paused (the test
     * songs last 3 s). The caller closes the scenario.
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

    fun dump(v: View, d: String = "") {
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "?" } else ""
        println("$d${v.javaClass.simpleName} $id ${(v as? TextView)?.text ?: ""} ${v.width}x${v.height} vis=${v.visibility}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }
}
