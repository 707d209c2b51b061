package galbezo.ir.app.journey.presentation.cut

import android.app.Activity
import android.app.Application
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
import androidx.test.core.app.ActivityScenario
import backend.Media
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.presentation.waveformseekbar.WaveformView
import galbezo.ir.app.journey.waitUntil
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Steps of the ringback-tone tab's own-voice, cut and group screens, as a user takes them. */
object CutDriver {
    fun current(activity: FragmentActivity, host: Int = R.id.main_nav_host): Fragment =
        (activity.supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** The ringback-tone tab, then one of its dashboard tiles (container_ugc, container_groups ...). */
    fun openTile(activity: FragmentActivity, tile: Int, destination: Int) {
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
        click(activity.findViewById(R.id.pishvazFragment))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.pishvazFragment }
        val home = activity.findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { activity.findViewById<View>(tile) != null || false.also { home.scrollBy(0, 40) } }
        click(activity.findViewById(tile))
        waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == destination }
    }

    /** Taps the item [id] of the popup menu [anchor] opens. */
    fun menu(anchor: View, id: Int) {
        click(anchor)
        val list = shadowOf(anchor.context.applicationContext as Application).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        val i = (0 until list.adapter.count).first { (list.adapter.getItem(it) as MenuItem).itemId == id }
        list.performItemClick(null, i, 0)
    }

    /** The text of the last snackbar [activity] shows, if any. */
    fun snack(activity: Activity): String? = texts(activity.window.decorView, R.id.message_text_view).lastOrNull()

    private fun texts(v: View, id: Int): List<String> = if (v.id == id) listOf((v as TextView).text.toString())
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it), id) } }.orEmpty()

    fun row(list: RecyclerView, i: Int): View {
        waitUntil { list.findViewHolderForAdapterPosition(i) != null || false.also { list.scrollToPosition(i) } }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * On the recorder screen: records for [seconds] (the microphone's take is a WAV the test writes where the recorder
     * writes), confirms, and returns the intent the app started for the cut screen.
     */
    fun record(activity: FragmentActivity, seconds: Double): Intent {
        val recorder = current(activity)
        click(recorder.view(R.id.microphone_animation_view))
        val out = recorder.javaClass.getDeclaredField("mOutputFile").apply { isAccessible = true }.get(recorder) as File
        out.writeBytes(Media.wav(300.0, seconds))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((seconds * 1000).toLong()))
        click(recorder.view(R.id.recorder_confirm_image_view))
        return shadowOf(activity).nextStartedActivityForResult.intent
    }

    /** Opens the cut screen [intent] asks for, waits for its waveform, runs [steps] on it and hands its result back. */
    fun cut(caller: Activity, intent: Intent, soundLoads: Boolean = true, steps: (CutActivity, Fragment) -> Unit) {
        ActivityScenario.launchActivityForResult<CutActivity>(intent).use { scenario ->
            val cut = scenario.activity()
            waitUntil { AppDriver.destination(cut, R.id.cut_nav_host) == R.id.cutFragment }
            val screen = current(cut, R.id.cut_nav_host)
            if (soundLoads) waitUntil { (screen.view(R.id.cut_wave_form_view) as WaveformView).hasSoundFile() }
            steps(cut, screen)
            if (cut.isFinishing) shadowOf(caller).receiveResult(intent, scenario.result.resultCode, scenario.result.resultData)
        }
    }
}
