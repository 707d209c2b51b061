/*
 * Holds a mutable, nullable country name and code, serialized through a generated Moshi adapter.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
        var name: String?,
        var code: String?
)
