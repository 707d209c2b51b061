package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data for Api call
 * @property phone is the phone number
 * @property sku is the id of the product
 * @property purchaseToken is token of the purchase detail
 * @property originalJson is the purchase detail in json
 */
@JsonClass(generateAdapter = true)
data class ConsumePurchaseRequestBody(
    @Json(name = "phone_number") val phone: String,
    @Json(name = "sku") val sku: String,
    @Json(name = "purchase_token") val purchaseToken: String,
    @Json(name = "original_json") val originalJson: String
)
