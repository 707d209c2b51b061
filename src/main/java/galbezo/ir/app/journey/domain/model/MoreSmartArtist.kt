/*
 * Holds a titled page of SmartArtist results, read from the JSON keys title, query_type and query.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreSmartArtist(
    val title: String?,
    @Json(name = "query_type")
    val queryType: Int?,
    @Json(name = "query")
    val pagination: Pagination<SmartArtist>?
)
