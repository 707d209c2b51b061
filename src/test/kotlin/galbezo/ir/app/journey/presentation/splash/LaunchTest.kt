/*
 * Starts SplashActivity under various server and network conditions and checks where the launcher
 * goes next: onboarding, the main screen, an update sheet, a VPN panel or an error panel. Tests
 * change the backend's release values and down flag, or the network capabilities, before
 * launching; the After hook puts the backend back. A stored user comes from an earlier login that
 * is closed before the second launch. Each check waits for the splash nav host's destination or
 * for a panel to be shown.
 */
package galbezo.ir.app.journey.presentation.splash

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.update.UpdateAppBottomSheetFragment
import galbezo.ir.app.journey.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The launcher's config, update, network and VPN checks, the onboarding, and a start with a stored user. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    /**
     * Reading TestServers.backend before any test forces it to be created.
     */
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private val backend get() = TestServers.backend

    @After fun serverAsItWas() {
        // Restores the backend after every test. With release(401050, 401050) the update sheet
        // says an update is required and hides close; with release(401050, 401040) it says one is
        // available and close goes on.
        backend.release(401040, 401040); backend.down = false
    }

    /**
     * Each call launches a fresh splash activity; callers close it with use.
     */
    private fun launch() = ActivityScenario.launch(SplashActivity::class.java)

    /**
     * Waits until the update sheet is the dialog over the splash nav host and returns it.
     */
    private fun updateSheet(activity: SplashActivity): UpdateAppBottomSheetFragment {
        waitUntil { AppDriver.shownDialog(activity, R.id.splash_nav_host) is UpdateAppBottomSheetFragment }
        return AppDriver.shownDialog(activity, R.id.splash_nav_host) as UpdateAppBottomSheetFragment
    }

    @Test
    fun firstRunShowsOnboardingPagesAndTheLoginSheet() {
        launch().use { scenario ->
            val activity = scenario.activity()
            waitUntil { AppDriver.destination(activity, R.id.splash_nav_host) == R.id.onBoardingFragment }
            val pager = activity.findViewById<ViewPager>(R.id.onboarding_view_pager)
            // Onboarding has four pages; previous stays hidden on the first page and shows after
            // next moves to page 1.
            assertEquals(4, pager.adapter!!.count)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.onboarding_footer_previous_text_view).visibility)
            AppDriver.click(activity.findViewById(R.id.onboarding_footer_next_text_view))
            assertEquals(1, pager.currentItem)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.onboarding_footer_previous_text_view).visibility)
            // The login sheet opens from the register button and asks for the phone number first.
            val sheet = AppDriver.loginSheet(activity, R.id.splash_nav_host) { AppDriver.click(activity.findViewById(R.id.onboarding_ugc_register_button)) }
            assertEquals(activity.getString(R.string.enter_your_mtn_number_first), (sheet.view(R.id.login_phone_description_text_view) as TextView).text)
        }
    }

    @Test
    fun aStoredUserGoesStraightToTheMainScreen() {
        // The first launch logs in and stores the user; closing it leaves that user stored for the
        // second launch.
        AppDriver.loginFromLauncher("09121110001").close()
        launch().use { scenario ->
            val activity = scenario.activity()
            // The splash hands off to the main screen and finishes itself.
            AppDriver.mainFrom(activity).close()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun aForcedUpdateLeavesOnlyTheUpdateButtonWhichOpensTheStore() {
        backend.release(401050, 401050)
        launch().use { scenario ->
            val activity = scenario.activity()
            val sheet = updateSheet(activity)
            waitUntil { (sheet.view(R.id.tv_description) as TextView).text == "A newer version is required." }
            // A required update hides close, so update is the only way on.
            assertEquals(View.GONE, sheet.view(R.id.tv_close).visibility)
            AppDriver.click(sheet.view(R.id.tv_update))
            waitUntil { activity.isFinishing }
            // Update finishes the splash and opens the store page for the app's package through a
            // market link.
            val store = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=galbezo.ir.app.journey", store.dataString)
        }
    }

    @Test
    fun anOptionalUpdateClosedGoesOnToOnboarding() {
        backend.release(401050, 401040)
        launch().use { scenario ->
            val activity = scenario.activity()
            val sheet = updateSheet(activity)
            waitUntil { (sheet.view(R.id.tv_description) as TextView).text == "A newer version is available." }
            // Closing an optional update lets the launch continue to onboarding.
            AppDriver.click(sheet.view(R.id.tv_close))
            waitUntil { AppDriver.destination(activity, R.id.splash_nav_host) == R.id.onBoardingFragment }
        }
    }

    @Test
    fun aVpnShowsItsPanelUntilRetriedWithoutIt() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        // The active network reports both cellular and VPN transports.
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        launch().use { scenario ->
            val activity = scenario.activity()
            val panel = activity.findViewById<View>(R.id.splash_vpn_container)
            waitUntil { panel.isShown }
            // While the VPN panel shows, the launcher stays on the splash fragment.
            assertEquals(R.id.splashFragment, AppDriver.destination(activity, R.id.splash_nav_host))
            // The VPN transport is removed from the same capabilities object set on the active
            // network, then retry lets the launch go on to onboarding.
            shadowOf(caps).removeTransportType(NetworkCapabilities.TRANSPORT_VPN)
            AppDriver.click(panel.findViewById(R.id.btn_retry))
            waitUntil { AppDriver.destination(activity, R.id.splash_nav_host) == R.id.onBoardingFragment }
        }
    }

    @Test
    fun onAVpnWithNoOtherNetworkANewUserGetsTheOnboardingNotTheVpnPanel() {
        val cm = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        // With VPN as the only transport, a new user goes to onboarding and no VPN panel is shown.
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        launch().use { scenario ->
            val activity = scenario.activity()
            waitUntil { AppDriver.destination(activity, R.id.splash_nav_host) == R.id.onBoardingFragment }
        }
    }

    @Test
    fun aServerDownShowsTheErrorPanelAndTryAgainGoesOn() {
        // With the server down, the error panel shows; the server is brought back before try
        // again, which then goes on to onboarding.
        backend.down = true
        launch().use { scenario ->
            val activity = scenario.activity()
            val panel = activity.findViewById<View>(R.id.splash_error_container)
            waitUntil { panel.isShown }
            backend.down = false
            AppDriver.click(panel.findViewById(R.id.btn_try_again))
            waitUntil { AppDriver.destination(activity, R.id.splash_nav_host) == R.id.onBoardingFragment }
        }
    }

    @Test
    fun withTheServerDownAStoredUserWhoMayUseTheAppOfflineGetsIn() {
        // A user stored by an earlier login reaches the main screen even while the server is down.
        AppDriver.loginFromLauncher("09121110002").close()
        backend.down = true
        launch().use { scenario -> AppDriver.mainFrom(scenario.activity()).close() }
    }
}
