/*
 * Carries a transaction UUID, an FCM token and an action string, plus optional extra data that
 * defaults to null when omitted.
 */
package galbezo.ir.app.journey.domain.model.pushnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushReportRequestBody(
    @Json(name = "system_transaction_uuid") val transactionUuid: String,
    @Json(name = "fcm_token") val fcmToken: String,
    @Json(name = "action") val action: String,
    @Json(name = "extra_data") val extraData: PushReportExtraData? = null
)
