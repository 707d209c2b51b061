/*
 * Sends push reports through the injected PushService. Each call suspends until the service
 * returns.
 */
package galbezo.ir.app.journey.data.repository.pushnotification

import galbezo.ir.app.journey.data.source.remote.PushService
import galbezo.ir.app.journey.domain.model.pushnotification.PushReportRequestBody
import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationRemoteDataSource
import javax.inject.Inject

class PushNotificationRemoteDataSourceImp @Inject constructor(
    private val pushService: PushService
) : PushNotificationRemoteDataSource {
    override suspend fun sendPushReport(requestBody: PushReportRequestBody) {
        // The service's result, if any, is dropped, and any exception it throws reaches the caller
        // unchanged.
        pushService.sendPushReport(requestBody)
    }
}
