/*
 * Moshi model of one search hit that maps underscore-prefixed keys such as _score and _source;
 * every field is nullable, so absent keys are accepted.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElasticSearchItem (
    @Json(name = "_index"  ) val index  : String?,
    @Json(name = "_type"   ) val type   : String?,
    @Json(name = "_id"     ) val id     : String?,
    @Json(name = "_score"  ) val score  : Double?,
    @Json(name = "_source" ) val source : ElasticSearchSource?
)
