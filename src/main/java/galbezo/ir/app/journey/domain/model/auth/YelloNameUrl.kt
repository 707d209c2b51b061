/*
 * Wraps one URL string, read from JSON by a Moshi-generated adapter.
 */
package galbezo.ir.app.journey.domain.model.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class YelloNameUrl(
    val url: String
)
