/*
 * Holds one user ID, read from and written to JSON as user_id.
 */
package galbezo.ir.app.journey.domain.model.pushnotification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushReportExtraData(@Json(name = "user_id") val userId: Int)
