package galbezo.ir.app.journey.presentation.radio

import android.animation.ValueAnimator
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.session.MediaSessionService
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.ints
import com.torvora.musicstream.presentation.StreamService
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.player.PlayerDriver
import galbezo.ir.app.journey.presentation.player.PlayerDriver.waitTicking
import galbezo.ir.app.journey.presentation.radio.stationdetail.StationDetailDialog
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The music home's radio banner opens the stations; a station's live stream plays in StreamService, showing the song
 * the station plays now, until turned off.
 */
@RunWith(RobolectricTestRunner::class)
class RadioTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @After fun stopBackground() = PlayerDriver.stopBackground()

    @Test
    fun aStationPlaysWithTheRadioBarShownUntilTurnedOff() {
        // The device is online: StreamService pauses a stream started while the network has no internet.
        val cm = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)!!.also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        val service = PlayerDriver.bindRealService(StreamService::class.java, MediaSessionService.SERVICE_INTERFACE)
        AppDriver.loginFromLauncher("09120000630").use { main ->
            val activity = main.activity()
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
            // The featured banner's third page links into the app; the link comes back to the main screen.
            val home = activity.findViewById<RecyclerView>(R.id.rv_music_home)
            waitUntil { (home.findViewHolderForAdapterPosition(0)?.itemView as? RecyclerView)?.adapter?.itemCount == 3 }
            val banners = home.findViewHolderForAdapterPosition(0)!!.itemView as RecyclerView
            banners.scrollToPosition(2)
            waitTicking { banners.findViewHolderForAdapterPosition(2) != null }
            AppDriver.click(banners.findViewHolderForAdapterPosition(2)!!.itemView)
            waitUntil { shadowOf(activity.application).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
            val link = shadowOf(activity.application).nextStartedActivity
            main.onActivity { it.onNewIntent(link) }
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.radioFragment }

            var station: View? = null
            waitUntil { station = PlayerDriver.findText(activity.findViewById(R.id.rv_station_list), "Radio One"); station != null }
            AppDriver.click((station!!.parent as View).findViewById(R.id.card_station))
            val detail = PlayerDriver.sheet(activity, StationDetailDialog::class.java)
            assertEquals("Radio One", (detail.view(R.id.tv_title) as TextView).text.toString())
            // The radio bar's equalizer animates without end while the stream plays; with animations off (as a device's
            // developer option sets them) each of its runs ends at once, so the main looper comes to rest.
            ValueAnimator.setDurationScale(0f)
            // The stream is handed to StreamService's player through the session, to play when ready; the radio bar shows.
            val state = detail.streamHandler.currentMediaState
            val url = TestServers.backend.radio!!.baseUrl + "radio-one"
            waitUntil { service.player.currentMediaItem?.localConfiguration?.uri.toString() == url && service.player.playWhenReady }
            assertEquals(listOf("radio-one", url, true), state.value.let { listOf(it.slug, it.url, it.shouldBeVisible) })
            val bar = activity.findViewById<View>(R.id.main_radio_container)
            assertTrue(bar.isShown)
            // The stream's ICY title block makes the service ask StreamApi what the station plays now; the radio bar names it.
            val title = bar.findViewById<TextView>(R.id.tv_title)
            waitTicking { state.value.currentMedia != null && title.text.isNotEmpty() }
            val now = state.value.currentMedia!!
            assertTrue(now.id in TestServers.backend.list("stations").first { it["slug"] == "radio-one" }.ints("songs"))
            assertEquals(TestServers.backend.songs[now.id]!!["name"], title.text.toString())

            AppDriver.click(detail.view(R.id.btn_radio_off))
            waitUntil { !bar.isShown && service.player.playbackState == Player.STATE_IDLE }
        }
    }
}
