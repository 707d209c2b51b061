/*
 * Holds a token together with user identity fields. @JsonClass requests a generated Moshi adapter,
 * and each Json name maps a property to its snake_case key; token, userId and type have no
 * defaults.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserToken(
    @Json(name = "token") var token: String,
    @Json(name = "refresh") val refresh: String? = null,
    @Json(name = "nickname") var nickname: String? = null,
    @Json(name = "phone_number") var phoneNumber: String? = null,
    @Json(name = "user_id") var userId: Int,
    @Json(name = "device_uuid") var deviceId: String? = null,
    @Json(name = "type_home") var type: Int
)
