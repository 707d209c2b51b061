/*
 * Receives Firebase Cloud Messaging token refreshes and hands each new token to
 * SendFirebaseTokenUseCase on a background coroutine, so onNewToken returns without waiting for
 * the network. The use case's state flow is collected, and only a Success state writes the token
 * into DevicePreference as fcmToken. Hilt injects both collaborators into their fields before the
 * service's callbacks run.
 */
package galbezo.ir.app.journey.util.firebase

import android.app.PendingIntent
import android.os.Build
import android.util.Log
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.user.SendFirebaseTokenUseCase
import galbezo.ir.app.journey.util.backgroundLaunch
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ritm.center.core.data.DevicePreference

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    @Inject
    lateinit var devicePreference: DevicePreference

    @Inject
    lateinit var sendFirebaseTokenUseCase: SendFirebaseTokenUseCase

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // Store the token locally only after the server accepted it
        backgroundLaunch {
            // Every emitted state is checked. Any state other than Success falls through, so a
            // failed send leaves the previously stored fcmToken unchanged.
            sendFirebaseTokenUseCase(token).collect {
                if (it is DataState.Success) {
                    Log.i("yyy", "onNewToken successful")
                    devicePreference.fcmToken = token
                }
            }
        }
    }

    companion object {
        const val KEY_TRANSACTION_UUID = "key_transaction_uuid"

        private val immutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
    }
}
