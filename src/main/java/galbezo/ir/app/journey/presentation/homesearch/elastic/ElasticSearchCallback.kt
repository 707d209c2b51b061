/*
 * Lets a host receive taps on elastic search results, with one method per result kind, each given
 * the tapped item and its position.
 */
package galbezo.ir.app.journey.presentation.homesearch.elastic

import galbezo.ir.app.journey.domain.model.search.ElasticSearchItem

interface ElasticSearchCallback {
    fun onPlaySongClicked(item: ElasticSearchItem, index: Int)
    fun onPlaylistClicked(item: ElasticSearchItem, index: Int)
    fun onAlbumClicked(item: ElasticSearchItem, index: Int)
    fun onSingerClicked(item: ElasticSearchItem, index: Int)
    fun onVideoClicked(item: ElasticSearchItem, index: Int)
}
