/*
 * Pairs a required list of categories with an optional track pagination read from the JSON key
 * songs.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MainCategory(
    @Json(name = "categories")
    val categories: List<Category>,
    @Json(name = "songs")
    val trackPagination: Pagination<Track>? = null
)
