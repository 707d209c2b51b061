/*
 * Uses the app's repositories, built by appBinding, against the test backend after the backend has
 * expired the user's access token. It checks where the tokens end up: DevicePreference and the
 * user stored in the database. One test expects a renewed token and the other a logout after the
 * refresh token is refused.
 */
package galbezo.ir.app.journey.data

import galbezo.ir.app.journey.TestServers
import galbezo.ir.app.journey.domain.repository.SmartRepository
import galbezo.ir.app.journey.domain.repository.UserRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import ritm.center.core.data.DevicePreference

/** The app's token refresh (RefreshAuthenticator) as its repositories meet an expired token, through the app's own wiring. */
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    companion object {
        @BeforeClass @JvmStatic fun servers() { TestServers.backend }
    }

    private val smart get() = appBinding<SmartRepository>()

    /**
     * Returns the HTTP status of a failed call, or null when the call succeeds; any other
     * exception passes through.
     */
    private fun httpCode(call: suspend () -> Unit): Int? =
        try { runBlocking { call() }; null } catch (e: HttpException) { e.code() }

    @Test
    fun anExpiredTokenIsRefreshedByTheApp() = runBlocking {
        val phone = "09125550002"
        val old = logIn(phone).token
        TestServers.backend.expireAccessToken(phone)
        // A new user has no playlists, so the call returns a count of 0 even though the token had
        // expired.
        assertEquals(0, smart.getUserPlaylists().count)
        val renewed = appBinding<DevicePreference>().token
        assertNotEquals(old, renewed)
        assertEquals(renewed, appBinding<UserRepository>().getUserFromDatabase()?.token)
    }

    @Test
    fun aRefusedRefreshLogsTheUserOut() = runBlocking {
        val phone = "09125550003"
        logIn(phone)
        // A refresh value the backend cannot accept, so the refresh fails.
        appBinding<DevicePreference>().refresh = "not-a-refresh-token"
        TestServers.backend.expireAccessToken(phone)
        assertEquals(401, httpCode { smart.getUserPlaylists() })
        // After the failed refresh, the saved token is empty and no user is stored.
        assertEquals("", appBinding<DevicePreference>().token)
        assertEquals(null, appBinding<UserRepository>().getUserFromDatabase())
    }
}
