/*
 * Queues the date-recording worker with WorkManager, either as a daily periodic job or as a
 * one-off run, both under the same unique name and tag and with no constraints.
 */
package galbezo.ir.app.journey.util.checkdate

import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.TimeUnit

object DateWorkManagerScheduler {
    private const val CheckDateTag = "CheckDateWorker"
    fun refreshPeriodicWork(context: Context) {
        val constraints = Constraints.Builder()
            .build()

        val workRequest = PeriodicWorkRequestBuilder<CheckDateWorker>(24, TimeUnit.HOURS)
            .setConstraints(constraints)
            .addTag(CheckDateTag)
            .build()

        val workManager = WorkManager.getInstance(context)

        // KEEP leaves an already scheduled periodic job untouched, so calling this on every start
        // does not reset its 24-hour cycle.
        workManager.enqueueUniquePeriodicWork(
            CheckDateTag,
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )

    }
    fun oneTimeDateWork(context: Context){
        val constraints = Constraints.Builder()
            .build()

        val workRequest = OneTimeWorkRequestBuilder<CheckDateWorker>()
            .setConstraints(constraints)
            .addTag(CheckDateTag)
            .build()

        val workManager = WorkManager.getInstance(context)

        // REPLACE cancels any pending or running one-off job of the same name and enqueues this
        // one.
        workManager.enqueueUniqueWork(
            CheckDateTag,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

    }
}
