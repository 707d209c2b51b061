/*
 * Holds a SKU, whether it exists, and a phone number read from "phone_number".
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SkuData(
    val sku: String,
    val exists: Boolean,

    @Json(name = "phone_number")
    val phone: String
)
