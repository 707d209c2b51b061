/*
 * Pairs a required package with an optional active flag, final price and gift value, named in JSON
 * by the annotations.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class GiftPackage(
    @Json(name = "package") val pack: Package,
    @Json(name = "is_active") val isActive: Boolean?,
    @Json(name = "package_final_price") val finalPrice: Int?,
    @Json(name = "gift") val gift: Int?
)
