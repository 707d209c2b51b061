/*
 * Declares the user actions a listener must handle: pausing, resuming, opening or removing a
 * DownloadFile, and adding a Song to the current list or to a playlist.
 */
package galbezo.ir.app.journey.presentation.archive.downloadingdetail

import galbezo.ir.app.journey.domain.model.Song
import com.android.downloader.domain.model.DownloadFile

interface DownloadingDetailCallback {

    fun onPauseDownloadClicked(file: DownloadFile)

    fun onResumeDownloadClicked(file: DownloadFile)

    fun onDownloadedSongClicked(file: DownloadFile)

    fun addToCurrentListClicked(song: Song)

    fun addToPlaylistClicked(song: Song)

    fun onRemoveDownloadClicked(file: DownloadFile)

}
