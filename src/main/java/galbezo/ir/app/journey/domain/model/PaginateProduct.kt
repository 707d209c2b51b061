/*
 * Holds one paginated section read from JSON, with every property optional and defaulting to null;
 * the JSON keys are snake_case names set by @Json.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginateProduct(
    @Json(name = "title") var title: String? = null,
    @Json(name = "query_type") var queryType: Int? = null,
    @Json(name = "query") var query: Pagination<Query>? = null,
    @Json(name = "url") var url: String? = null,
    @Json(name = "feature_avatar") val featureAvatar: String? = null,
)
