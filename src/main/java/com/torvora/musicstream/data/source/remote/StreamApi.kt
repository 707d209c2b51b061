/*
 * Retrofit endpoint that returns a station's currently playing track.
 */
package com.torvora.musicstream.data.source.remote

import com.torvora.musicstream.domain.model.StreamMedia
import retrofit2.http.GET
import retrofit2.http.Path

interface StreamApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment in the base URL.
     */
    @GET("/core/v1/providers/ritm/radio-stations/{slug}/currently-playing/")
    suspend fun getStreamMediaDetail(
        @Path("slug") stationSlug: String
    ): StreamMedia
}
