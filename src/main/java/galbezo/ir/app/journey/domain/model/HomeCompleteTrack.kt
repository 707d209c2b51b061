/*
 * Models a titled block of paginated tracks read from JSON, where the tracks arrive under the
 * query key.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeCompleteTrack(

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "query_type")
    var queryType: Int? = null,

    @Json(name = "query")
    var pagination: Pagination<Track>? = null

)
