/*
 * Moshi serializes this request body to create a UGC, mapping each property to its snake_case key,
 * so singerId goes out as "singer" and groupId as "group". Every field is nullable and defaults to
 * null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UGCCreateRequestBody(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "description")
    val description: String? = null,
    @Json(name = "start_from")
    val startTime: String? = null,
    @Json(name = "end_at")
    val endTime: String? = null,
    @Json(name = "singer_name")
    val singerName: String? = null,
    @Json(name = "singer")
    val singerId: String? = null,
    @Json(name = "ownership")
    val ownership: Int? = null,
    @Json(name = "group")
    val groupId: Int? = null
)
