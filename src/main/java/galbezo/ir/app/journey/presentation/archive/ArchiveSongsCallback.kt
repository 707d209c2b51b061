/*
 * Receives row taps from ArchiveSongsAdapter with the song, its list and its index.
 */
package galbezo.ir.app.journey.presentation.archive

import galbezo.ir.app.journey.domain.model.Song

interface ArchiveSongsCallback {
  fun onRecentSongClicked(song: Song, songList: List<Song>, index: Int)
}
