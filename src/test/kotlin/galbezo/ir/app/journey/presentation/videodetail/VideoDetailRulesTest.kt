/*
 * Checks the video detail page for a user who never paid, and navigation between videos.
 * VideoDriver.openFirstVideo logs in, opens the video tab and returns the scenario and the detail
 * fragment. The tests read the player's current URI through VideoDriver.playing. An unpaid user
 * gets the "?preview" stream. A WorkManager is installed for the device before each test and
 * dropped after it.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.click
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.videodetail.VideoDriver.item
import galbezo.ir.app.journey.presentation.videodetail.VideoDriver.playing
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the video page: what a user without a subscription gets, and moving between videos. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailRulesTest {
    companion object {
        const val PHONE = "09120000017"   // never paid
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * Each test gets a WorkManager before the app starts, and forgetWorkManager clears it after,
     * so work doesn't carry across tests.
     */
    @Before fun workManager() = AppDriver.deviceWorkManager()
    @After fun done() = AppDriver.forgetWorkManager()

    @Test
    fun withoutASubscriptionThePreviewPlaysAndBuyingOpensThePackages() {
        val (main, detail) = VideoDriver.openFirstVideo(PHONE)
        main.use {
            // Without a subscription the player loads the "?preview" form of video 1's stream.
            assertEquals("${TestServers.backend.baseUrl}media/video/1.mp4?preview", detail.playing)
            assertEquals(View.VISIBLE, detail.view(R.id.tv_demo).visibility)
            // The unpaid page shows the demo label and hides the tones button.
            assertEquals(View.GONE, detail.view(R.id.btn_show_tones).visibility)
            click(detail.view(R.id.btn_buy_sub))
            // The buy button leads to the package list.
            waitUntil { AppDriver.destination(main.activity(), R.id.main_nav_host) == R.id.packageListDialogFragment }
        }
    }

    @Test
    fun nextPreviousAndRelatedVideosLoadTheirOwnStream() {
        val (main, detail) = VideoDriver.openFirstVideo(PHONE)
        main.use {
            val b = TestServers.backend
            // Waits on both the player's URI and the title, since the stream and the title text
            // change at different times.
            fun shows(id: Int, name: String) = waitUntil {
                detail.playing == "${b.baseUrl}media/video/$id.mp4?preview" && (detail.view(R.id.tv_video_title) as TextView).text == name
            }
            // The previous and next buttons live in the player view's controls, not in the
            // fragment's own layout.
            val controls = detail.binding!!.playerView
            assertFalse(controls.findViewById<View>(R.id.btn_previous).isEnabled)   // nothing watched before
            click(controls.findViewById(R.id.btn_next))                              // the first next video not watched yet
            shows(2, "Blue Harbor (clip)")
            assertTrue(controls.findViewById<View>(R.id.btn_previous).isEnabled)
            // Previous returns to video 1 and is disabled again there.
            click(controls.findViewById(R.id.btn_previous))
            shows(1, "Morning Road (live)")
            assertFalse(controls.findViewById<View>(R.id.btn_previous).isEnabled)
            val related = detail.view(R.id.rv_video_list) as RecyclerView
            // The related list loads asynchronously; it must hold two videos before one is tapped.
            waitUntil { related.adapter?.itemCount == 2 }
            click(related.item(1))
            // The second related video is video 3, with its own preview stream and title.
            shows(3, "Old Stone (acoustic)")
        }
    }
}
