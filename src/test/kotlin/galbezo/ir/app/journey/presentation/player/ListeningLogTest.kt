package galbezo.ir.app.journey.presentation.player

import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.player.PlayerDriver.tapText
import galbezo.ir.app.journey.presentation.player.PlayerDriver.waitTicking
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.row
import galbezo.ir.app.journey.presentation.homepishvaz.Ringback.screen
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Listening logs: StreamLogHandler stores what was heard, LogWorker sends it to the logger. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeviceAudioTrack::class])
class ListeningLogTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @After fun stopBackground() = PlayerDriver.stopBackground()

    @Test
    fun playedSecondsReachTheLoggerUnderThePlaySession() {
        PlayerDriver.bindRealService(SongPlayerService::class.java)
        AppDriver.loginFromLauncher("09120000614").use { main ->
            val activity = main.activity()
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
            val user = TestServers.backend.users.values.first { it.phone.endsWith("9120000614") }
            tapText(activity.window.decorView, "Morning Road")
            // Two seconds heard, then the next song: the first one's log is stored and the worker sends it.
            waitTicking { activity.songPlayerViewModel.songPositionInfo.value?.let { it.songId == 1 && it.currentPosition >= 2000 } == true }
            AppDriver.click(activity.findViewById(R.id.player_next_image_view))
            waitTicking { synchronized(TestServers.backend) { TestServers.backend.sessions.values.any { it.user == user && it.item == 1 && it.logs.isNotEmpty() } } }
            val logged = synchronized(TestServers.backend) { TestServers.backend.sessions.values.first { it.user == user && it.item == 1 && it.logs.isNotEmpty() } }
            assertTrue(logged.logs.toString(), logged.logs.toString().contains("start_time=00:00:00"))
        }
    }

    @Test
    fun aTonesLogWithoutSessionOrDownloadIdLetsTheWorkerFinish() {
        PlayerDriver.bindRealService(SongPlayerService::class.java)
        val (main, activity) = Ringback.openHome("09120000615")
        main.use {
            // A home tone plays as a tone (song type 2), which keeps no session id: its 2 s are stored with neither a
            // session nor a download id when it ends, and the worker is queued for them.
            val tones = row(screen(activity).view(R.id.rv_list) as RecyclerView, 2).findViewById<RecyclerView>(R.id.rv_list)
            AppDriver.click(row(tones, 2))
            val work = { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("log_worker").get() }
            waitTicking { work().let { it.isNotEmpty() && it.all { w -> w.state.isFinished } } }
            assertEquals(WorkInfo.State.SUCCEEDED, work().single().state)
        }
    }
}
