/*
 * Tests the main screen: tab navigation, the mini player, the panel shown without a network,
 * background sync into local storage, and the changelog and rate sheets over two launches. Most
 * tests log in from the launcher with their own phone number and then wait on the main nav host's
 * destination or shown dialog. Robolectric's shadows stand in for the system where a test needs
 * it. A shadow hands the player service's binder to bind calls, the connectivity manager's shadow
 * turns the default network off and on, and looper idling moves the clock. The network test and
 * the changelog test each launch the splash a second time on state kept from an earlier login.
 */
package galbezo.ir.app.journey.presentation.main

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.android.player.service.SongPlayerService
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.data.appBinding
import galbezo.ir.app.journey.data.source.local.dao.PriceDao
import galbezo.ir.app.journey.data.source.local.pref.ChangelogPreference
import galbezo.ir.app.journey.presentation.changelog.ChangelogBottomSheetFragment
import galbezo.ir.app.journey.presentation.rate.RateBottomSheetFragment
import galbezo.ir.app.journey.presentation.splash.SplashActivity
import galbezo.ir.app.journey.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ritm.center.core.data.DevicePreference
import java.time.Duration

/** The main screen's tabs, mini player, background sync, and its changelog and rate sheets. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * The current destination id of the main nav host.
     */
    private fun destination(activity: MainActivity) = AppDriver.destination(activity, R.id.main_nav_host)

    @Test
    fun eachTabOpensItsRootScreen() {
        AppDriver.loginFromLauncher("09121120001").use { main ->
            val activity = main.activity()
            waitUntil { destination(activity) == R.id.musicHomeFragment }
            // Ends on the music home tab, so the loop also checks that going back to the first tab
            // works after the others.
            for (tab in listOf(R.id.videoHomeFragment, R.id.searchHomeFragment, R.id.pishvazFragment, R.id.archiveFragment, R.id.musicHomeFragment)) {
                AppDriver.click(activity.findViewById(tab))
                waitUntil { destination(activity) == tab }
            }
        }
    }

    @Test
    fun aSongTappedInMusicHomeShowsTheMiniPlayer() {
        // Android hands a bound connection the service's binder; Robolectric needs to be given it.
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, SongPlayerService::class.java)
        val service = Robolectric.buildService(SongPlayerService::class.java, intent).create().get()
        // Robolectric does not bind services on its own; this makes each bind to SongPlayerService
        // receive the binder of a service created here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, SongPlayerService::class.java), service.onBind(intent))
        AppDriver.loginFromLauncher("09121120002").use { main ->
            val activity = main.activity()
            val player = activity.findViewById<View>(R.id.main_player_container)
            // The mini player is hidden until a song plays, so it must be gone before the tap.
            assertEquals(View.GONE, player.visibility)
            AppDriver.tapText(activity.findViewById(R.id.rv_music_home), "Morning Road")
            waitUntil { player.isShown }
            // The mini player must show the name of the song that was tapped.
            assertEquals("Morning Road", activity.findViewById<TextView>(R.id.player_song_name_text_view).text)
        }
    }

    @Test
    fun withoutANetworkTheMainScreenShowsTheConnectionPanelUntilTriedAgain() {
        // Logs in and closes at once, so the launch below starts as a user who is already logged
        // in.
        AppDriver.loginFromLauncher("09121120005").close()
        val network = shadowOf(ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java))
        // Turns off the default network before the app starts again, so the main screen opens
        // without one.
        network.setDefaultNetworkActive(false)
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            AppDriver.mainFrom(splash.activity()).use { main ->
                val activity = main.activity()
                val panel = activity.findViewById<View>(R.id.container_connection_error)
                waitUntil { panel.isShown }
                // A user who may use the app offline is offered the downloaded songs.
                assertTrue(panel.findViewById<View>(R.id.btn_downloaded).isShown)
                network.setDefaultNetworkActive(true)
                AppDriver.click(panel.findViewById(R.id.btn_try_again))
                // Moves the clock one second, so work started by the retry tap can run.
                shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
                // The panel must hide and the music home list must fill, which shows that the
                // retry loaded data.
                waitUntil { !panel.isShown && (activity.findViewById<RecyclerView>(R.id.rv_music_home).adapter?.itemCount ?: 0) > 0 }
            }
        }
    }

    @Test
    fun theBackgroundSyncKeepsTonePricesTheSubscriptionAndTheServerTime() {
        val phone = "09121120003"
        // Marks the user paid on the backend before login, so the sync has a subscription to
        // store.
        TestServers.backend.markPaid(phone)
        AppDriver.loginFromLauncher(phone).use { main ->
            val prefs = DevicePreference(main.activity())
            // Reads prices from the app's own local storage rather than through the screen.
            val prices = appBinding<PriceDao>()
            // runBlocking is needed because getTonePrice is called from a suspending context.
            waitUntil { runBlocking<Long?> { prices.getTonePrice(2, 2, 30) } == 35000L }   // null until the sync has stored it
            val paidUntil = TestServers.backend.users[TestServers.backend.phoneKey(phone)]!!.paidUntil
            // Integer division by 1000 and multiplication by 1000 drop the sub-second part of the
            // backend's value, for example 1234567 becomes 1234000. A positive currentTimestamp
            // shows that the server time was stored as well.
            waitUntil { prefs.subscriptionExpireTimestamp == paidUntil / 1000 * 1000 && prefs.currentTimestamp > 0 }
        }
    }

    @Test
    fun theChangelogShowsOnceAfterTheTourAndTheRateSheetOnTheNextStart() {
        AppDriver.loginFromLauncher("09121120004").use { main ->
            val activity = main.activity()
            AppDriver.finishTour(activity)
            waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) is ChangelogBottomSheetFragment }
            val sheet = AppDriver.shownDialog(activity, R.id.main_nav_host)!!
            // The changelog sheet is expected to list three entries.
            assertEquals(3, (sheet.view(R.id.rv_changelogs) as RecyclerView).adapter!!.itemCount)
            AppDriver.click(sheet.view(R.id.btn_got_it))
            // Tapping the button must record the launched version in ChangelogPreference.
            waitUntil { ChangelogPreference(activity).lastVersionUserLaunched == 401040 }
            // A first launch is not yet one to ask for a rating in (the sheet's rule: two launches).
            shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2))
            // Two seconds later no dialog is shown on this first launch.
            assertNull(AppDriver.shownDialog(activity, R.id.main_nav_host))
        }
        // The second start through the splash, where the rate sheet is expected.
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            AppDriver.mainFrom(splash.activity()).use { main ->
                val activity = main.activity()
                waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) is RateBottomSheetFragment }
                AppDriver.click(AppDriver.shownDialog(activity, R.id.main_nav_host)!!.view(R.id.tv_no))
                // Declining must store the opt-out flag in the "RateThisApp" preferences, and the
                // test polls that flag.
                waitUntil { activity.getSharedPreferences("RateThisApp", 0).getBoolean("rta_opt_out", false) }
            }
        }
    }
}
