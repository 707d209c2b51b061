/*
 * Gives MediaMetadataCompat typed read-only properties, one per metadata key, and converts it into
 * ExoPlayer's MediaItem. String getters return null when their key is absent, while Long getters
 * read through getLong, which yields 0 for a missing key. toMediaItem builds the playable item
 * from the id and the media URI, and it calls toMediaItemMetadata to copy the descriptive fields
 * into an ExoPlayer MediaMetadata.
 */
package com.android.player.util

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat

import androidx.core.net.toUri

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.util.MimeTypes

val MediaMetadataCompat.id: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)

val MediaMetadataCompat.title: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_TITLE)

val MediaMetadataCompat.artist: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_ARTIST)

/**
 * Reads 0 when no duration was set, so a zero here can mean an unknown length rather than an empty
 * track.
 */
val MediaMetadataCompat.duration: Long
    inline get() = getLong(MediaMetadataCompat.METADATA_KEY_DURATION)

val MediaMetadataCompat.album: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_ALBUM)

val MediaMetadataCompat.author: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_AUTHOR)

val MediaMetadataCompat.writer: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_WRITER)

val MediaMetadataCompat.composer: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_COMPOSER)

val MediaMetadataCompat.compilation: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_COMPILATION)

val MediaMetadataCompat.date: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DATE)

val MediaMetadataCompat.year: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_YEAR)

val MediaMetadataCompat.genre: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_GENRE)

val MediaMetadataCompat.trackNumber: Long
    inline get() = getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER)

val MediaMetadataCompat.trackCount: Long
    inline get() = getLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS)

val MediaMetadataCompat.discNumber: Long
    inline get() = getLong(MediaMetadataCompat.METADATA_KEY_DISC_NUMBER)

val MediaMetadataCompat.albumArtist: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST)

/**
 * Typed as non-null, so Kotlin throws when no art bitmap is stored; albumArt below is nullable
 * instead.
 */
val MediaMetadataCompat.art: Bitmap
    inline get() = getBitmap(MediaMetadataCompat.METADATA_KEY_ART)

/**
 * Requires a stored art URI string, because toUri is called on a non-null String receiver and a
 * missing key throws.
 */
val MediaMetadataCompat.artUri: Uri
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_ART_URI).toUri()

val MediaMetadataCompat.albumArt: Bitmap?
    inline get() = getBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART)

val MediaMetadataCompat.albumArtUri: Uri
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI).toUri()

val MediaMetadataCompat.userRating: Long
    inline get() = getLong(MediaMetadataCompat.METADATA_KEY_USER_RATING)

val MediaMetadataCompat.rating: Long
    inline get() = getLong(MediaMetadataCompat.METADATA_KEY_RATING)

val MediaMetadataCompat.displayTitle: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE)

val MediaMetadataCompat.displaySubtitle: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE)

val MediaMetadataCompat.displayDescription: String?
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION)

val MediaMetadataCompat.displayIcon: Bitmap
    inline get() = getBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON)

val MediaMetadataCompat.displayIconUri: Uri
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI).toUri()

/**
 * Has the same precondition as artUri: the media URI key must be set.
 */
val MediaMetadataCompat.mediaUri: Uri
    inline get() = getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toUri()

val MediaMetadataCompat.downloadStatus: Long
    inline get() = getLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS)

/**
 * Builds a fresh MediaMetadata on each call, and nothing is cached, so repeated calls on the same
 * source redo the copy.
 */
fun MediaMetadataCompat.toMediaItemMetadata(): MediaMetadata = MediaMetadata.Builder()
    .apply {
        setTitle(getString(MediaMetadataCompat.METADATA_KEY_TITLE))
        setDisplayTitle(getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE))
        setAlbumArtist(getString(MediaMetadataCompat.METADATA_KEY_ARTIST))
        setAlbumTitle(getString(MediaMetadataCompat.METADATA_KEY_ALBUM))
        setComposer(getString(MediaMetadataCompat.METADATA_KEY_COMPOSER))
        // An absent key arrives as 0 and is narrowed with toInt, so missing track data becomes
        // track number 0.
        setTrackNumber(getLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER).toInt())
        setTotalTrackCount(getLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS).toInt())
        setDiscNumber(getLong(MediaMetadataCompat.METADATA_KEY_DISC_NUMBER).toInt())
        setWriter(getString(MediaMetadataCompat.METADATA_KEY_WRITER))
        // The safe call leaves the artwork URI null when no album art URI is set, unlike
        // albumArtUri, which requires it.
        setArtworkUri(getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)?.toUri())
        // Duration is carried in the extras under its original key, and a missing duration is
        // stored as 0.
        setExtras(Bundle().apply {
            putLong(
                MediaMetadataCompat.METADATA_KEY_DURATION,
                getLong(MediaMetadataCompat.METADATA_KEY_DURATION)
            )
        })
    }.build()

/**
 * toString turns a null id into the four-letter text null instead of failing. Every item is tagged
 * as MPEG audio whatever the URI points to, and the media URI must be present for toUri.
 */
fun MediaMetadataCompat.toMediaItem(): MediaItem = MediaItem.Builder()
    .setMediaId(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID).toString())
    .setUri(getString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI).toUri())
    .setMimeType(MimeTypes.AUDIO_MPEG)
    .setMediaMetadata(toMediaItemMetadata())
    .build()
