/*
 * Forwards a push notification report body to the repository; the base use case passes the body in
 * as nullable, so run checks it before sending.
 */
package galbezo.ir.app.journey.domain.usecase.pushnotification

import galbezo.ir.app.journey.domain.model.pushnotification.PushReportRequestBody
import galbezo.ir.app.journey.domain.repository.pushnotification.PushNotificationRepository
import galbezo.ir.app.journey.domain.usecase.base.DataStateSimpleUseCase
import javax.inject.Inject

class SendPushNotificationReportUseCase @Inject constructor(
    private val pushNotificationRepository: PushNotificationRepository
) : DataStateSimpleUseCase<PushReportRequestBody, Unit>() {

    override suspend fun run(params: PushReportRequestBody?) {
        // A null body throws IllegalArgumentException before any repository call is made.
        require(params != null) { "push notification request body can not be null" }
        pushNotificationRepository.sendPushReport(params)
    }
}
