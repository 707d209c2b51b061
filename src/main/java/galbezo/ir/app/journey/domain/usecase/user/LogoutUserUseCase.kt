/*
 * Logs the user out by asking AuthService to end the session remotely, then clears the local user
 * row and the logout state in DevicePreference.
 */
package galbezo.ir.app.journey.domain.usecase.user

import android.util.Log

import galbezo.ir.app.journey.data.source.local.dao.UserDao
import galbezo.ir.app.journey.data.source.remote.AuthService
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase

import javax.inject.Inject

import ritm.center.core.data.DevicePreference

class LogoutUserUseCase @Inject constructor(
    private val userDao: UserDao,
    private val devicePreference: DevicePreference,
    private val authService: AuthService,
) : DataStateSimpleUseCase<Any?, Unit>() {

    override suspend fun run(params: Any?) {
        // A failing remote logout is only logged, so the local logout still goes ahead, for
        // example when the device is offline.
        try {
            authService.logoutUser()
        } catch (e: Exception) {
            Log.i("yyy", "logoutUser error: $e")
        } finally {
            Log.i("yyy", "finally:")

            // Both local steps sit in finally, so they run whether the remote call returned
            // normally or threw.
            userDao.deleteUser() // To delete UserEntity from user table
            devicePreference.logoutUser()
        }
    }
}
