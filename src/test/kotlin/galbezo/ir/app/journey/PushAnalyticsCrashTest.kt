/*
 * Checks that the app reports to four outside services through the shared test backend: the push
 * token after login, tapped notifications from a cold start and from a running main screen, screen
 * views in the UXCam and Metrix logs, and a refused request in the crash reporter. Each test
 * drives the app through AppDriver, then polls what the backend recorded with waitUntil. It reads
 * the backend's lists inside a lock on the backend object. The tests that log in each use their
 * own phone number, so the users the backend keeps for the whole JVM stay apart.
 */
package galbezo.ir.app.journey

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.uxcam.UXCam
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.presentation.splash.SplashActivity
import galbezo.ir.app.journey.util.firebase.MyFirebaseMessagingService
import ir.metrix.Metrix
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ritm.center.core.data.DevicePreference

/** The push token reaches the server, screens reach the analytics, refused requests reach the crash reporter. */
@RunWith(RobolectricTestRunner::class)
class PushAnalyticsCrashTest {
    companion object {
        /** The crash reporter (Sentry) sends to the stand-in in these tests only (its DSN is empty elsewhere). */
        @BeforeClass @JvmStatic fun servers() {
            System.setProperty("server.sentry", TestServers.backend.baseUrl.replace("//", "//public@") + "sentry/1")
        }
        /**
         * Cleared after the class, so later test classes in the same JVM run with no crash server
         * set.
         */
        @AfterClass @JvmStatic fun noCrashServer() { System.clearProperty("server.sentry") }
    }

    private val backend get() = TestServers.backend

    @Test
    fun aPushTokenIsSentToTheServerAfterLogin() {
        val phone = "09121140001"
        // The login scenario is closed at once. Only its effects are needed: a logged-in user and
        // the app's startup. The token below goes through a service built without any activity.
        AppDriver.loginFromLauncher(phone).close()
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Checks that the app's startup set up Firebase before the token is handed over.
        assertTrue(FirebaseApp.getApps(app).isNotEmpty())
        // Firebase hands the app a token (its servers are out of reach here, so the test gives it one).
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("push-token-1")
        // The backend keeps users under its own key for the phone. The token must reach that
        // user's fcm list and also the device preference.
        waitUntil { "push-token-1" in backend.users[backend.phoneKey(phone)]!!.fcm }
        waitUntil { DevicePreference(app).fcmToken == "push-token-1" }
    }

    @Test
    fun aTappedPushIsReportedFromTheLauncherAndFromTheRunningMainScreen() {
        // True once any push report recorded by the backend, each a plain map, carries the given
        // transaction uuid.
        fun reported(uuid: String) = synchronized(backend) { backend.pushReports.any { (it as Map<*, *>)["system_transaction_uuid"] == uuid } }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val tapped = Intent(app, SplashActivity::class.java).putExtra(MyFirebaseMessagingService.KEY_TRANSACTION_UUID, "tx-bar-5501")
        // Cold start: SplashActivity is launched with the extra that a tapped notification brings.
        // The scenario stays open until the report arrives.
        ActivityScenario.launch<SplashActivity>(tapped).use { waitUntil { reported("tx-bar-5501") } }
        AppDriver.loginFromLauncher("09121140003").use { main ->
            assertTrue(!reported("tx-bar-5502"))
            main.onActivity { it.onNewIntent(Intent().putExtra(MyFirebaseMessagingService.KEY_TRANSACTION_UUID, "tx-bar-5502")) }
            waitUntil { reported("tx-bar-5502") }
        }
    }

    @Test
    fun screensReachTheAnalytics() {
        // The SDKs' logs are static and shared by every test in the JVM, so they are emptied
        // before this test relies on them.
        UXCam.LOGGED.clear(); Metrix.LOGGED.clear()
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            waitUntil { AppDriver.destination(splash.activity(), R.id.splash_nav_host) == R.id.onBoardingFragment }
        }
        // The whole log is the failure message, so a missing entry shows what was logged instead.
        assertTrue(UXCam.LOGGED.toString(), UXCam.LOGGED.containsAll(listOf("tagScreenName OnBoardingFragment", "logEvent screenView {item_name=OnBoardingFragment}")))
        assertTrue(Metrix.LOGGED.toString(), "screenView {item_name=OnBoardingFragment}" in Metrix.LOGGED)
    }

    @Test
    fun aRefusedRequestIsReportedToTheCrashServer() {
        val phone = "09121140002"
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            val activity = splash.activity()
            // loginSheet gets the steps that open the sheet: wait for onboarding, then tap
            // register.
            val sheet = AppDriver.loginSheet(activity, R.id.splash_nav_host) {
                waitUntil { AppDriver.destination(activity, R.id.splash_nav_host) == R.id.onBoardingFragment }
                AppDriver.click(activity.findViewById(R.id.onboarding_ugc_register_button))
            }
            AppDriver.sendPhone(sheet, phone)
            // Types a code that is sure to differ from the one the backend sent ("22222" if it
            // sent "11111", else "11111"), so the token request is refused.
            AppDriver.type(sheet.view(R.id.et_verification_code), if (backend.smsCode(phone) == "11111") "22222" else "11111")
            // Passes once one crash report names both the 400 status and the token endpoint.
            waitUntil { synchronized(backend) { backend.crashReports.any { "Code 400 on POST" in it && "auth/obtain-token" in it } } }
        }
    }
}
