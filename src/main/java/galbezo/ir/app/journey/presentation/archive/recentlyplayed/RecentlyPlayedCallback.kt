/*
 * Lets the recently played list report more-button clicks and register per-title song listeners.
 */
package galbezo.ir.app.journey.presentation.archive.recentlyplayed

import galbezo.ir.app.journey.domain.model.Song

interface RecentlyPlayedCallback {
    fun onRecentlyMoreClicked(songList: List<Song>)
    fun fetchLatestStatus(title: String)
    fun setSongActionListener(title: String, listener: RecentlySongActionListener)
}
