/*
 * Walks a paying user through the video detail page: the full stream plays, pausing works, liking
 * and un-liking reach the server, and the cut list opens and returns. At the end the video is
 * played to its end. The test checks that the listening log of the page's session reaches the
 * backend. VideoDriver.playUntil advances Robolectric's main looper clock, and that clock is what
 * moves the player. The like checks and the session-log check read the backend's state inside its
 * lock.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.videodetail.VideoDriver.item
import galbezo.ir.app.journey.presentation.videodetail.VideoDriver.player
import galbezo.ir.app.journey.presentation.videodetail.VideoDriver.playing
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the video tab to a video, played, liked and un-liked, its listening log sent, and its cuts. */
@RunWith(RobolectricTestRunner::class)
class WatchVideoTest {
    companion object {
        const val PHONE = "09120000016"
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @Before fun workManager() = AppDriver.deviceWorkManager()
    @After fun done() = AppDriver.forgetWorkManager()

    @Test
    fun aSubscriberWatchesAVideoFromTheVideoTab() {
        val b = TestServers.backend
        // Paid, so the first video's URI carries no "?preview".
        b.markPaid(PHONE)
        val (main, detail) = VideoDriver.openFirstVideo(PHONE)
        main.use {
            val activity = main.activity()
            assertEquals("${b.baseUrl}media/video/1.mp4", detail.playing)
            waitUntil { (detail.view(R.id.tv_video_title) as TextView).text.toString() == "Morning Road (live)" }
            val related = detail.view(R.id.rv_video_list) as RecyclerView
            waitUntil { related.adapter?.itemCount == 2 }
            click(detail.binding!!.playerView.findViewById(R.id.exo_pause))
            // The pause control stops playback: playWhenReady turns false.
            assertFalse(detail.player!!.playWhenReady)

            // Reads the like set under the backend's lock, which request handlers also take.
            fun liked() = synchronized(b) { "video:1" in b.user(PHONE).likes }
            // the page knows whether the user likes the video: an answer that came after the tap would undo it
            waitUntil { detail.viewModel.userLikedBefore.value != null }
            click(detail.view(R.id.iv_video_like))
            waitUntil { liked() }
            click(detail.view(R.id.iv_video_like))
            // A second tap removes the like on the server.
            waitUntil { !liked() }

            click(detail.view(R.id.btn_show_tones))
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.videoCutListFragment }
            val cutList = VideoDriver.shown(activity)!!
            waitUntil { (cutList.view(R.id.rv_list) as RecyclerView).adapter?.itemCount == 2 }   // song 1's two public cuts
            click(cutList.view(R.id.iv_back))
            // Back on the detail page, the wait also covers the player being set again before it
            // is used.
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.videoDetailFragment && detail.player != null }

            // The session id is read before play, so the log check looks up the session this
            // playback writes to.
            val session = detail.sessionId
            click(detail.binding!!.playerView.findViewById(R.id.exo_play))
            // played to its end (3 s): the listening log of its session reaches the logger
            VideoDriver.playUntil { synchronized(b) { "end_time=00:00:03" in b.sessions[session]!!.logs.toString() } }
        }
    }
}
