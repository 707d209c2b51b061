/*
 * Suspending network calls that resolve a play link for a song, a tone or a track by its id, and
 * load one page of playlist songs from a given URL.
 */
package com.android.player.domain.repository

import com.android.player.domain.model.PlayerLink
import com.android.player.domain.model.PlayerPagination
import com.android.player.domain.model.PlayerSong

interface PlayerRemoteDataSource {
    suspend fun getSongPlayLink(songId: Int, parentType: String?, parentId: Int?): PlayerLink
    suspend fun getTonePlayLink(toneId: Int): PlayerLink
    suspend fun getTrackPlayLink(trackId: Int): PlayerLink
    suspend fun getPlaylistSongs(url: String): PlayerPagination<PlayerSong>
}
