/*
 * Holds the shared state of a playable song and turns it into the media-session metadata and the
 * ExoPlayer media source used for playback. asMediaSource reads the stream address back out of
 * asMediaMetadata, so it always plays whatever the source field holds. Identity in equals and
 * hashCode rests on songId alone, while findIndexOnPlaylist also matches the pagination id.
 */
package com.android.player.domain.model

import android.net.Uri
import android.os.Parcelable
import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

abstract class ASong(
    var songId: Int = 0,
    var subtitle: String? = "",
    var clipArt: String? = "",
    var artist: String? = "",
    var source: String? = "",
    var songType: Int = 0,
    var length: String? = "",
    var downloadPath: String? = "",
    var isPrem: Boolean = false,
    var customParam: Int? = null,
    var sessionId: String? = null,
    var downloadId: String? = null,
    var isDownloaded: Boolean = false
) : Parcelable {

    /**
     * Playback position is kept on a transient backing field, so Java serialization and converters
     * that honour transient fields skip it.
     */
    @Transient
    var currentPosition: Long = 0

    @Transient
    var totalDuration: Long = 0

    /**
     * Defaults to None with the songId given at construction, and later changes to songId do not
     * update this id.
     */
    @Transient
    var paginateType: PaginateType = PaginateType.None(songId)

    fun asMediaMetadata() =
        MediaMetadataCompat.Builder()
            .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, songId.toString())
            .putString(MediaMetadataCompat.METADATA_KEY_TITLE, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, subtitle)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, clipArt)
            .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI, source)
            .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, clipArt)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, artist)
            .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, artist)
            .build()

    fun asMediaSource(
        dataSourceFactory: DefaultDataSourceFactory
    ) = ConcatenatingMediaSource().apply {
        // The URI is read back from the metadata's media URI entry, which is filled from the
        // source field.
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(Uri.parse(
                    this@ASong.asMediaMetadata().getString(
                        MediaMetadataCompat.METADATA_KEY_MEDIA_URI
                    )
                ))
            )
        addMediaSource(mediaSource)
    }

    // Index of the first entry with the same song and pagination id, or null when absent
    fun findIndexOnPlaylist(list: Iterable<ASong>): Int? {
        list.forEachIndexed { index, song ->
            if ((songId == song.songId) &&
                (paginateType.id == song.paginateType.id)
            ) return index
        }
        return null
    }

    /**
     * Integer percent: position 30000 of duration 120000 gives 30000*100/120000 = 25, and a zero
     * position or duration gives 0.
     */
    private fun calculatePlayingPercent() =
        if (currentPosition == 0L || totalDuration == 0L) 0
        else (currentPosition * 100 / totalDuration).toInt()

    /**
     * Equality needs the exact same class and the same songId only. paginateType is ignored, so
     * the same song from two playlists compares equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ASong

        if (songId != other.songId) return false

        return true
    }

    override fun hashCode(): Int {
        return songId
    }
}
