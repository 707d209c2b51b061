/*
 * Gives the domain layer push reporting by passing each request body to the injected remote data
 * source. The local source is injected alongside it.
 */
package galbezo.ir.app.journey.data.repository.pushnotification

import galbezo.ir.app.journey.domain.model.pushnotification.PushReportRequestBody
import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationLocalDataSource
import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationRemoteDataSource
import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationRepository
import javax.inject.Inject

class PushNotificationRepositoryImp @Inject constructor(
    private val localDataSource: PushNotificationLocalDataSource,
    private val remoteDataSource: PushNotificationRemoteDataSource
): PushNotificationRepository {
    /**
     * This suspends until the remote send finishes, and failures propagate to the caller because
     * nothing here catches them.
     */
    override suspend fun sendPushReport(requestBody: PushReportRequestBody) {
        remoteDataSource.sendPushReport(requestBody)
    }
}
