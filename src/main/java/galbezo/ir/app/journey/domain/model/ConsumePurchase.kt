/*
 * Holds one purchase token string, serialized by a Moshi-generated adapter.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsumePurchase(
    val token: String
)
