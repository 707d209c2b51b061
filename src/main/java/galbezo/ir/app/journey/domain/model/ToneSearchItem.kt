/*
 * Holds one search hit as Moshi reads it from underscore-prefixed JSON keys, every field nullable
 * and the payload under _source.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ToneSearchItem(
  @Json(name = "_index") val index: String?,
  @Json(name = "_type") val type: String?,
  @Json(name = "_id") val id: String?,
  @Json(name = "_score") val score: Double?,
  @Json(name = "_source") val source: ToneSearchSource?
)
