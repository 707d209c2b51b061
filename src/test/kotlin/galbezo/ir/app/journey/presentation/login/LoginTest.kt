package galbezo.ir.app.journey.presentation.login

import galbezo.ir.app.journey.AppDriver
import galbezo.ir.app.journey.AppDriver.activity
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.waitUntil
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @Test
    fun phoneAndSmsCodeLogInAndOpenTheMainScreen() {
        AppDriver.loginFromLauncher().use { main ->
            val activity = main.activity()
            waitUntil { AppDriver.destination(activity, R.id.main_nav_host) == R.id.musicHomeFragment }
        }
    }
}
