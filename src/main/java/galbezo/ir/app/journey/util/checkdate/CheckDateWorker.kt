/*
 * Background job that stores the current wall-clock time in device preferences each time it runs,
 * and reports success, or failure if the write throws.
 */
package galbezo.ir.app.journey.util.checkdate

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope

import ritm.center.core.data.DevicePreference

class CheckDateWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    val devicePreference: DevicePreference
) : CoroutineWorker(context, workerParams) {
    val coroutineScope = CoroutineScope(Dispatchers.IO)

    override suspend fun doWork(): Result = coroutineScope {
        try {
            // Records wall-clock milliseconds, so the stored value follows the device's clock
            // setting.
            devicePreference.lastDeviceTimestamp = System.currentTimeMillis()
            Result.success()
        } catch (e: Exception) {
            Log.i("yyy", "CheckDateWorker Exception: $e")
            Result.failure()
        }
    }
}
