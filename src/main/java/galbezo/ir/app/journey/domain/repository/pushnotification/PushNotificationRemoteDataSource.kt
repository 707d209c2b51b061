/*
 * Declares one suspending call, sendPushReport, which takes a PushReportRequestBody and returns
 * nothing.
 */
package galbezo.ir.app.journey.domain.repository.pushnotification

import galbezo.ir.app.journey.domain.model.pushnotification.PushReportRequestBody

interface PushNotificationRemoteDataSource
{
    suspend fun sendPushReport(requestBody:PushReportRequestBody)
}
