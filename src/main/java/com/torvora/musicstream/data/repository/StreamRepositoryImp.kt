/*
 * Implements the stream repository by passing each station lookup straight to the Retrofit API,
 * with no caching or mapping.
 */
package com.torvora.musicstream.data.repository

import com.torvora.musicstream.data.source.remote.StreamApi
import com.torvora.musicstream.domain.model.StreamMedia
import com.torvora.musicstream.domain.repository.StreamRepository
import javax.inject.Inject

class StreamRepositoryImp @Inject constructor(
    private val streamApi: StreamApi
) :StreamRepository{
    override suspend fun getStreamMediaDetail(
        stationSlug: String
    ): StreamMedia {
        // Network and parsing failures reach the caller unchanged.
        return streamApi.getStreamMediaDetail(stationSlug)
    }
}
