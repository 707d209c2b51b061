/*
 * Models a product's id, title and query type from JSON. Moshi skips the @Transient paginateQuery,
 * so it stays null unless it is set in code.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductDetail(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "query_type")
    var queryType: Int? = null,
    @Transient
    var paginateQuery: Pagination<Query>? = null
)
