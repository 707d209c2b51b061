/*
 * Exposes a navigation action to the elastic item list through a holder that cannot be
 * instantiated. Its single companion function passes index, query and the history-search flag
 * unchanged to SearchTabGraphDirections.
 */
package galbezo.ir.app.journey.presentation.homesearch.elastic

import androidx.navigation.NavDirections

import galbezo.ir.app.journey.SearchTabGraphDirections

class ElasticSearchFragmentDirections private constructor() {
    companion object {
        fun actionGlobalElasticItemList(
            index: String,
            query: String,
            isHistorySearch: Boolean
        ): NavDirections =
            SearchTabGraphDirections.actionGlobalElasticItemList(
                index,
                query,
                isHistorySearch
            )
    }
}
