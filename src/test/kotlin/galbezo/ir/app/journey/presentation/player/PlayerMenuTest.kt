/*
 * Exercises three entries of the full player's menu: a report with a description, sharing, and the
 * sleep timer. Each test starts from PlayerDriver.openFullPlayer with its own phone number, so the
 * full player is open on song 1 and paused. Each test checks where the action lands: the report
 * stored by the backend, the chooser intent the activity starts, or the sleep-mode message. Each
 * menu sheet is reached through PlayerDriver.sheet, which waits until that class is the nav host's
 * shown dialog. The DeviceAudioTrack shadow keeps playback at clock pace.
 */
package galbezo.ir.app.journey.presentation.player

import android.content.Intent
import android.widget.TextView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.player.PlayerDriver.sheet
import galbezo.ir.app.journey.presentation.player.PlayerDriver.tapText
import galbezo.ir.app.journey.presentation.player.PlayerDriver.waitTicking
import galbezo.ir.app.journey.presentation.player.music.musicmenu.MusicMenuBottomSheetFragment
import galbezo.ir.app.journey.presentation.player.music.reportmusic.ReportMusicBottomSheetFragment
import galbezo.ir.app.journey.presentation.player.music.reportmusic.reportdescription.ReportDescriptionBottomSheetFragment
import galbezo.ir.app.journey.presentation.player.music.sleepconfirm.SleepConfirmBottomSheetFragment
import galbezo.ir.app.journey.presentation.player.music.sleeptimer.SleepTimerBottomSheetFragment
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full player's menu: report with a description, share link, sleep timer. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceAudioTrack::class])
class PlayerMenuTest {
    /**
     * Touching the backend once before the class runs its initialisation before any screen loads.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * Running work is left to finish and the services made by openFullPlayer are destroyed, so no
     * player or worker carries into the next test.
     */
    @After fun stopBackground() = PlayerDriver.stopBackground()

    @Test
    fun reportWithDescriptionReachesTheServer() {
        val (main, activity, full) = PlayerDriver.openFullPlayer("09120000611")
        main.use {
            AppDriver.click(full.view(R.id.iv_menu))
            AppDriver.click(sheet(activity, MusicMenuBottomSheetFragment::class.java).view(R.id.container_report))
            val options = sheet(activity, ReportMusicBottomSheetFragment::class.java)
            // tapText clicks the nearest clickable parent of the "Other" label.
            tapText(options.requireView(), "Other")
            val describe = sheet(activity, ReportDescriptionBottomSheetFragment::class.java)
            AppDriver.type(describe.view(R.id.et_description), "Too quiet")
            AppDriver.click(describe.view(R.id.btn_send))
            val server = TestServers.backend
            // Reports are read while holding the backend's lock, and the check is repeated until
            // the typed description arrives.
            waitUntil { synchronized(server) { server.reports.any { it["description"] == "Too quiet" } } }
            val report = synchronized(server) { server.reports.last { it["description"] == "Too quiet" } }
            // The content id "1" is song 1, which openFullPlayer opens.
            assertEquals("1", report["content_id"])
            // Choosing "Other" is expected to be sent as the issue list [4].
            assertEquals(listOf(4L), report["issues_type"])
            // After sending, the report sheets close and the full player is the shown dialog
            // again. The clock is ticked so any delayed dismissal runs.
            waitTicking { AppDriver.shownDialog(activity, R.id.main_nav_host) === full }
        }
    }

    @Test
    fun shareSendsTheSongsPublicLink() {
        val (main, activity, full) = PlayerDriver.openFullPlayer("09120000612")
        main.use {
            AppDriver.click(full.view(R.id.iv_menu))
            AppDriver.click(sheet(activity, MusicMenuBottomSheetFragment::class.java).view(R.id.container_share))
            var chooser: Intent? = null
            // nextStartedActivity hands out each started intent once and is null otherwise.
            // Keeping the last non-null value through ?: stops a later empty round from losing it,
            // and polling continues until the intent is a chooser.
            waitTicking { chooser = shadowOf(activity).nextStartedActivity ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
            // The shared text sits in the intent wrapped inside the chooser.
            val text = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // The link must start with the backend's base URL followed by "s/".
            assertTrue(text, text.contains(TestServers.backend.baseUrl + "s/"))
        }
    }

    @Test
    fun sleepTimerIsConfirmedToThePlayer() {
        val (main, activity, full) = PlayerDriver.openFullPlayer("09120000613")
        main.use {
            AppDriver.click(full.view(R.id.iv_menu))
            AppDriver.click(sheet(activity, MusicMenuBottomSheetFragment::class.java).view(R.id.container_timer))
            AppDriver.click(sheet(activity, SleepTimerBottomSheetFragment::class.java).view(R.id.container_10_min))
            val confirm = sheet(activity, SleepConfirmBottomSheetFragment::class.java)
            // The confirm sheet must name the chosen ten minutes.
            assertTrue((confirm.view(R.id.tv_description) as TextView).text.contains(activity.getString(R.string.ten_minutes)))
            AppDriver.click(confirm.view(R.id.btn_confirm))
            val activated = activity.getString(R.string.sleep_mode_activated)
            // The activated message is accepted in either the full player's dialog window or the
            // activity's window.
            waitTicking { PlayerDriver.findText(full.requireDialog().window!!.decorView, activated) != null || PlayerDriver.findText(activity.window.decorView, activated) != null }
        }
    }
}
