/*
 * Holds a titled query result. Every property defaults to null, so an instance can be built when
 * any key is missing, and the "query" key fills pagination.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCompleteNormalCut(
    @Json(name = "title")
     var title: String? = null,

    @Json(name = "query_type")
     var queryType: Int? = null,

    @Json(name = "query")
     var pagination: Pagination<Query>? = null
)
