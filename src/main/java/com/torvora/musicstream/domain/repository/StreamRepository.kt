/*
 * Declares the single lookup of stream media details by station slug.
 */
package com.torvora.musicstream.domain.repository

import com.torvora.musicstream.domain.model.StreamMedia

interface StreamRepository {
    suspend fun getStreamMediaDetail(stationSlug: String): StreamMedia
}
