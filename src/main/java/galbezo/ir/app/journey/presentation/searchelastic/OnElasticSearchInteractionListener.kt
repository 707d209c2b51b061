/*
 * Callbacks for a result click, a show-all request by index, and playing a song.
 */
package galbezo.ir.app.journey.presentation.searchelastic

import galbezo.ir.app.journey.domain.model.ElasticSearchItem

interface OnElasticSearchInteractionListener {
    fun onItemClicked(item: ElasticSearchItem)
    fun onShowAll(index: String)
    fun onPlaySongClicked(item: ElasticSearchItem)
}
