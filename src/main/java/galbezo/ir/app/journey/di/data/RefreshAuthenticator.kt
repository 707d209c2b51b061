/*
 * OkHttp calls authenticate after a 401 response, and the method reaches the suspending
 * AuthService through runBlocking, which blocks the OkHttp thread until the refresh and any logout
 * finish. A new token is written to DevicePreference and UserDao before the request is rebuilt
 * with a "JWT" Authorization header, so later requests and the stored user agree.
 */
package galbezo.ir.app.journey.di.data

import android.util.Log
import galbezo.ir.app.journey.data.source.local.dao.UserDao
import galbezo.ir.app.journey.data.source.remote.AuthService
import galbezo.ir.app.journey.domain.model.RefreshToken
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import ritm.center.core.data.DevicePreference

class RefreshAuthenticator(
    private val userDao: UserDao,
    private val authService: AuthService,
    private val devicePreference: DevicePreference,
) : Authenticator {

    // Refreshes the token; if that fails the user is logged out and the request retried without auth.
    override fun authenticate(route: Route?, response: Response): Request? {
        return runBlocking {
            // Returning null tells OkHttp to stop retrying and hand the 401 to the caller.
            if (devicePreference.token.isEmpty()) {
                Log.i("yyy", "authenticate: no token")
                return@runBlocking null
            }
            // Any exception from the refresh call, including network errors, sends control to the
            // logout branch.
            val newToken = try {
                getRefreshToken()
            } catch (e: Exception) {
                null
            }
            newToken?.token?.let { token ->
                devicePreference.token = token
                userDao.updateUserToken(token)
                response.request.newBuilder().header("Authorization", "JWT $token")
                    .build()
            } ?: let {
                logoutUser()
                response.request.newBuilder().removeHeader("Authorization")
                    .build()
            }
        }
    }

    private suspend fun logoutUser() {
        try {
            authService.logoutUser()
        } catch (e: Exception) {
            Log.i("yyy", "logoutUser error: $e")
        } finally {
            // In finally, so local user data is cleared even when the remote logout throws.
            userDao.deleteUser()
            devicePreference.logoutUser()
        }
    }

    private suspend fun getRefreshToken(): RefreshToken =
        authService.getRefreshToken(devicePreference.refresh)
}
