/*
 * Holds a category detail response: sub-categories, which the JSON must supply, and an optional
 * page of tracks read from the songs key.
 */
package galbezo.ir.app.journey.domain.model.normal

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Track
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NormalCategoryDetail(
        @Json(name = "categories")
        val subCategories: List<NormalCategory>,
        @Json(name = "songs")
        val trackPagination: Pagination<Track>? = null)
