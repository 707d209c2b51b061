/*
 * Holds an optional email and a phone number read from the phone_number key, defaulting to zero.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Gifted(

    val email: String? = null,
    @Json(name = "phone_number")
    val phoneNumber: Long = 0,
)
