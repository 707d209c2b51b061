/*
 * Tests three ways into a logged-in session: phone number and SMS code from the splash onboarding,
 * the web login dialog and its redirect, and the login sheet raised by an action on the archive
 * tab. AppDriver does the tapping and waiting. The backend's SMS codes, web endpoints and operator
 * setting let each test finish the login the way a user would. DevicePreference.isUserLogin is how
 * a test checks whether the app now counts a user as logged in. The operator test resets that
 * setting in a finally block, because every test shares one backend.
 */
package galbezo.ir.app.journey.presentation.login

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.AppDriver.view
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.presentation.splash.SplashActivity
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ritm.center.core.data.DevicePreference
import java.net.HttpURLConnection
import java.net.URL

/** Logging in by phone number and SMS code, by the web login, and from an action that needs a user. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    /**
     * A getter, so each use reads TestServers.backend again instead of keeping a copy in a field.
     */
    private val backend get() = TestServers.backend

    /** The splash's onboarding, and the login sheet its register button opens. */
    private fun onboardingSheet(activity: SplashActivity) = AppDriver.loginSheet(activity, R.id.splash_nav_host) {
        // The register button is only clicked once the splash nav host is on the onboarding
        // destination.
        waitUntil { AppDriver.destination(activity, R.id.splash_nav_host) == R.id.onBoardingFragment }
        AppDriver.click(activity.findViewById(R.id.onboarding_ugc_register_button))
    }

    @Test
    fun phoneAndSmsCodeLogInAndOpenTheMainScreen() {
        // Uses AppDriver's default phone number and closes the main scenario when the block ends.
        AppDriver.loginFromLauncher().use { main ->
            val activity = main.activity()
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
        }
    }

    @Test
    fun aWrongSmsCodeIsRefusedAndTheRightOneThenLogsIn() {
        val phone = "09121130001"
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            val activity = splash.activity()
            val sheet = onboardingSheet(activity)
            AppDriver.sendPhone(sheet, phone)
            val code = backend.smsCode(phone)!!
            // Always types a code that differs from the real one: if the real code is "11111" it
            // types "22222", and for any other code it types "11111".
            AppDriver.type(sheet.view(R.id.et_verification_code), if (code == "11111") "22222" else "11111")
            // The server's answer is shown on the sheet (a snack bar) and nobody is logged in.
            waitUntil { "The verification code is not correct." in AppDriver.texts(sheet.requireDialog().window!!.decorView) }
            assertFalse(DevicePreference(activity).isUserLogin())
            AppDriver.type(sheet.view(R.id.et_verification_code), code)
            // Obtains the main screen scenario from the splash and closes it at once; the login
            // check below follows it.
            AppDriver.mainFrom(activity).close()
            assertTrue(DevicePreference(activity).isUserLogin())
        }
    }

    @Test
    fun theWebLoginOpensItsPageAndItsRedirectLogsIn() {
        ActivityScenario.launch(SplashActivity::class.java).use { splash ->
            val activity = splash.activity()
            val sheet = onboardingSheet(activity)
            AppDriver.click(sheet.view(R.id.btn_yello_name))
            waitUntil { AppDriver.shownDialog(activity, R.id.splash_nav_host) is YelloNameDialogFragment }
            val web = AppDriver.shownDialog(activity, R.id.splash_nav_host)!!.view(R.id.web_view) as WebView
            // The dialog's web view must have loaded the backend's login page.
            assertEquals("${backend.baseUrl}yelloname/login", shadowOf(web).lastLoadedUrl)
            // The user sends the page's form; the server answers with the redirect the app waits for.
            val form = URL("${backend.baseUrl}yelloname/authorize?phone=09121130002").openConnection() as HttpURLConnection
            // Without this, the connection would follow the redirect, and the Location header read
            // below would come from the final response instead of the redirect.
            form.instanceFollowRedirects = false
            val redirect = Uri.parse(form.getHeaderField("Location"))
            // Hands the redirect target to the app's web view client as a main-frame GET redirect;
            // true means the client handled the URL itself instead of letting the page load it.
            assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
                override fun getUrl() = redirect
                override fun isForMainFrame() = true
                override fun isRedirect() = true
                override fun hasGesture() = false
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }))
            // Obtaining the main screen from the splash is the check that the redirect logged the
            // user in.
            AppDriver.mainFrom(activity).close()
        }
    }

    @Test
    fun anActionThatNeedsAUserOpensTheLoginSheetAndComesBackLoggedIn() {
        // On a mobile operator's network a new user starts on the main screen without logging in.
        backend.operator("Operator")
        // The operator setting lives on the shared backend, so the finally block clears it even if
        // the test fails.
        try {
            ActivityScenario.launch(SplashActivity::class.java).use { splash ->
                AppDriver.mainFrom(splash.activity()).use { main ->
                    val activity = main.activity()
                    waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
                    AppDriver.click(activity.findViewById(R.id.archiveFragment))
                    waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.archiveFragment }
                    val sheet = AppDriver.loginSheet(activity, R.id.main_nav_host) {
                        // The login prompt on the archive tab must be shown before tapping the
                        // favourite songs, the action that needs a user.
                        waitUntil { activity.findViewById<View>(R.id.container_login).isShown }
                        AppDriver.click(activity.findViewById(R.id.container_favorite_songs))
                    }
                    // The sheet opened by an action explains that logging in is needed, which the
                    // onboarding sheet's description need not do.
                    assertEquals(activity.getString(R.string.to_do_this_you_should_login), (sheet.view(R.id.login_phone_description_text_view) as TextView).text)
                    AppDriver.sendPhone(sheet, "09121130003")
                    AppDriver.type(sheet.view(R.id.et_verification_code), backend.smsCode("09121130003")!!)
                    // Waits for both conditions together: the sheet has closed and the preference
                    // reports a logged-in user.
                    waitUntil { AppDriver.shownDialog(activity, R.id.main_nav_host) == null && DevicePreference(activity).isUserLogin() }
                    // After logging in, the app stays on the archive tab where the action started.
                    assertEquals(R.id.archiveFragment, AppDriver.destination(activity, R.id.main_nav_host))
                }
            }
        } finally {
            backend.operator(null)
        }
    }
}
