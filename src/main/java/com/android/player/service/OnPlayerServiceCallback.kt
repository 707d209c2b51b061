/*
 * Declares the callbacks an implementer receives to follow player state: the current song and
 * playlist, progress, buffering, visibility, playing info, loaded batches of songs, new playlists
 * and service stop.
 */
package com.android.player.service

import com.android.player.domain.model.ASong
import com.android.player.domain.model.PaginateType
import com.android.player.domain.model.SongDurationInfo
import com.android.player.domain.model.SongPlayingInfo
import com.android.player.domain.model.SongPositionInfo

interface OnPlayerServiceCallback {
    /**
     * Both arguments are nullable, so implementers must handle a missing song or a missing
     * playlist.
     */
    fun updateSongData(song: ASong?, playlist: List<ASong>?)
    fun updateSongProgress(
        songPositionInfo: SongPositionInfo,
        songDurationInfo: SongDurationInfo
    )
    fun setBufferingData(isBuffering: Boolean)
    fun setVisibilityData(isVisibility: Boolean)
    fun setPlayingInfo(songPlayingInfo: SongPlayingInfo)
    fun addLoadedPaginateSongsToCurrentList(songs: List<ASong>, paginateType: PaginateType)
    fun playNewPlaylistCalled()
    fun stopService()
}
