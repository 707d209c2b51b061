/*
 * Holds a collection's id, title and nullable list of containers, read from same-named JSON keys,
 * all defaulting to null.
 */
package galbezo.ir.app.journey.domain.model.home

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Collection(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "title")
    var title: String? = null,

    @Json(name = "containers")
    val containers: List<Container?>? = null
)
