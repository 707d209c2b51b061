package galbezo.ir.app.journey.presentation.player

import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.player.PlayerDriver.tapText
import galbezo.ir.app.journey.presentation.player.PlayerDriver.waitTicking
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.waitUntil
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
}
