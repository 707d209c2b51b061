/*
 * Register request body: a required phone number and version code, plus an optional resend flag
 * keyed "resend".
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequestBody(
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "version_code")
    val versionCode: Int,
    val resend: Boolean?,
)
