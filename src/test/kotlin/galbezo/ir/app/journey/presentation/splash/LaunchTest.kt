package galbezo.ir.app.journey.presentation.splash

import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.waitUntil
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    @Test
    fun firstRunShowsOnboarding() {
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            var destination: Int? = null
            waitUntil {
                scenario.onActivity { activity ->
                    val host = activity.supportFragmentManager.findFragmentById(R.id.splash_nav_host) as NavHostFragment
                    destination = host.navController.currentDestination?.id
                }
                destination == R.id.onBoardingFragment
            }
            assertEquals(R.id.onBoardingFragment, destination)
        }
    }
}
