/*
 * Holds one search hit with its index, type, id, score and nested GroupSearchSource, read from
 * underscore-prefixed JSON keys.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupSearchItem(
    @Json(name = "_index") val index: String?,
    @Json(name = "_type") val type: String?,
    @Json(name = "_id") val id: String?,
    @Json(name = "_score") val score: Double?,
    @Json(name = "_source") val source: GroupSearchSource?
)
