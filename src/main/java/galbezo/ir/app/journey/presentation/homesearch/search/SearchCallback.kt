/*
 * Receives search screen events: a history item click with its position, a history deletion, and a
 * tab selection.
 */
package galbezo.ir.app.journey.presentation.homesearch.search

import galbezo.ir.app.journey.domain.model.search.SearchHistory

interface SearchCallback {
    fun onSearchHistoryClicked(searchHistory:SearchHistory,clickedPosition:Int)
    fun onDeleteSearchHistoryClicked(searchHistory:SearchHistory)
    fun onNewTabClicked(searchTab: SearchTab)
}
