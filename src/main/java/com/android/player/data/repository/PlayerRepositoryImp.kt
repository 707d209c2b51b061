/*
 * Exposes the player repository by forwarding each call unchanged to the remote data source. The
 * injected local data source is held but never called here.
 */
package com.android.player.data.repository

import com.android.player.domain.repository.PlayerLocalDataSource
import com.android.player.domain.repository.PlayerRemoteDataSource
import com.android.player.domain.repository.PlayerRepository
import javax.inject.Inject

class PlayerRepositoryImp @Inject constructor(
    private val playerLocalDataSource: PlayerLocalDataSource,
    private val playerRemoteDataSource: PlayerRemoteDataSource
) : PlayerRepository {
    /**
     * Results and thrown network errors pass straight through from the remote data source, with no
     * caching or mapping.
     */
    override suspend fun getSongPlayLink(songId: Int, parentType: String?, parentId: Int?) =
        playerRemoteDataSource.getSongPlayLink(songId, parentType, parentId)

    override suspend fun getTonePlayLink(toneId: Int) =
        playerRemoteDataSource.getTonePlayLink(toneId)

    override suspend fun getTrackPlayLink(trackId: Int) =
        playerRemoteDataSource.getTrackPlayLink(trackId)

    override suspend fun getPlaylistSongs(url: String) =
        playerRemoteDataSource.getPlaylistSongs(url)
}
