/*
 * Groups a titled list of products with a URL; none of the three properties accepts null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
        @Json(name = "title")
        var title: String,
        @Json(name = "products")
        val products: List<Product>,
        @Json(name = "url")
        var url: String
)
