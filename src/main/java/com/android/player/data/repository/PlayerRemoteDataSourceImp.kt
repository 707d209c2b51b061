/*
 * Fetches play links and playlist pages from the player API and attaches the stored device id to
 * each play-link request. An empty device id is sent as null, so Retrofit leaves the device_uuid
 * query parameter out.
 */
package com.android.player.data.repository

import com.android.player.data.source.remote.PlayerApi
import com.android.player.domain.repository.PlayerRemoteDataSource
import ritm.center.core.data.DevicePreference
import javax.inject.Inject

class PlayerRemoteDataSourceImp @Inject constructor(
    private val playerApi: PlayerApi,
    private val devicePreference: DevicePreference
) : PlayerRemoteDataSource {
    /**
     * Parent type and id go to the API as the source and source_id query values, and either may be
     * null.
     */
    override suspend fun getSongPlayLink(
        songId: Int,
        parentType: String?,
        parentId: Int?
    ) = playerApi.getSongPlayLink(
        songId,
        devicePreference.deviceId.ifEmpty { null },
        parentType, parentId
    )

    override suspend fun getTonePlayLink(toneId: Int) =
        playerApi.getTonePlayLink(
            toneId,
            devicePreference.deviceId.ifEmpty { null }
        )

    override suspend fun getTrackPlayLink(trackId: Int) =
        playerApi.getTrackPlayLink(
            trackId, devicePreference.deviceId.ifEmpty { null }
        )

    override suspend fun getPlaylistSongs(url: String) =
        playerApi.getPlaylistSongs(url)
}
