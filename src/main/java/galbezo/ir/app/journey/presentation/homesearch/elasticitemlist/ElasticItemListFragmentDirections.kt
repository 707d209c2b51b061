/*
 * Gives this screen a navigation action that delegates to the graph-level global action, so it can
 * reopen itself with a new index, query and history flag.
 */
package galbezo.ir.app.journey.presentation.homesearch.elasticitemlist

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.SearchTabGraphDirections

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class ElasticItemListFragmentDirections private constructor() {
    companion object {
        fun actionGlobalElasticItemList(index: String, query: String, isHistorySearch: Boolean): NavDirections {
            return SearchTabGraphDirections.actionGlobalElasticItemList(index, query, isHistorySearch)
        }
    }
}
