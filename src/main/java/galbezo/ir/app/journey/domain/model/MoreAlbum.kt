/*
 * Holds a titled, paginated album list from JSON, with albums under the query key.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreAlbum(

    val title: String?,

    @Json(name = "query_type")
    val queryType: Int?,

    @Json(name = "query")
    val pagination: Pagination<Album>?

)
