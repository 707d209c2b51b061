/*
 * Callbacks the search home screen receives when a singer or category row is tapped, with that
 * row's index.
 */
package galbezo.ir.app.journey.presentation.homesearch

import galbezo.ir.app.journey.domain.model.search.SearchCategory
import galbezo.ir.app.journey.domain.model.singer.Singer

interface SearchHomeCallback {
    fun onSingerClicked(singer: Singer, index: Int)
    fun onSearchCategoryClicked(category: SearchCategory, index: Int)

}
