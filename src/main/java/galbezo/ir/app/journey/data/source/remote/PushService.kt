/*
 * Retrofit endpoint that posts a push report body to the message-log path and ignores the response
 * body.
 */
package galbezo.ir.app.journey.data.source.remote

import galbezo.ir.app.journey.domain.model.pushnotification.PushReportRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface PushService {

    @POST("sender/api/v1/notification/message-log/")
    suspend fun sendPushReport(@Body requestBody: PushReportRequestBody)

}
