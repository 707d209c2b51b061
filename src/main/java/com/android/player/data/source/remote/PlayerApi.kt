/*
 * Declares the Retrofit endpoints for tone, track and song play links, and for fetching a page of
 * playlist songs, with responses converted into domain models.
 */
package com.android.player.data.source.remote

import com.android.player.domain.model.PlayerLink
import com.android.player.domain.model.PlayerPagination
import com.android.player.domain.model.PlayerSong
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface PlayerApi {
    @GET("smart/v2/tone/{id}/play/")
    suspend fun getTonePlayLink(
        @Path("id") toneId: Int,
        @Query("device_uuid") deviceId: String?
    ): PlayerLink

    @GET("api/song/{id}/play/")
    suspend fun getTrackPlayLink(
        @Path("id") trackId: Int,
        @Query("device_uuid") deviceId: String?
    ): PlayerLink

    @GET("smart/v2/song/{id}/play/?music_stream=true")
    suspend fun getSongPlayLink(
        @Path("id") songId: Int,
        @Query("device_uuid") deviceId: String?,
        @Query("source") parentType: String?,
        @Query("source_id") parentId: Int?,
    ): PlayerLink

    @GET
    suspend fun getPlaylistSongs(
        @Url url: String
    ): PlayerPagination<PlayerSong>
}
