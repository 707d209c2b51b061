/*
 * Callbacks a product detail screen sends to its host for actions on a Query item. Only the first
 * five also pass the item's position in the list; the other ten act on the Query alone.
 */
package galbezo.ir.app.journey.presentation.productdetail

import galbezo.ir.app.journey.domain.model.Query

interface OnProductDetailListener {

  fun onSelectRbtClicked(query: Query, position: Int)

  fun onPlaylistClicked(query: Query, position: Int)

  fun onAlbumClicked(query: Query, position: Int)

  fun onVideoClicked(query: Query, position: Int)

  fun onSingerClicked(query: Query, position: Int)

  fun onDownloadSongClicked(query: Query)

  fun onRemoveDownloadClicked(query: Query)

  fun onCutClicked(query: Query)

  fun onSongClicked(query: Query)

  fun onTrackClicked(query: Query)

  fun onCutToggleClicked(query: Query)

  fun onSongToggleClicked(query: Query)

  fun onTrackToggleClicked(query: Query)

  fun addToPlaylistClicked(query: Query)

  fun addToCurrentListClicked(query: Query)
}
