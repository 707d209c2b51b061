/*
 * Pairs a search category with its items for Moshi to read from JSON; both are null when absent.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCategoryDetail(
    var category: SearchCategory?=null,
    var items: List<SearchCategoryItem>?=null,
)
