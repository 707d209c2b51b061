/*
 * Moshi-parsed details of the currently playing track. Every field is nullable, so missing JSON
 * keys keep their null defaults. The model converts to Media3 metadata for the player.
 */
package com.torvora.musicstream.domain.model

import android.net.Uri
import androidx.media3.common.MediaMetadata
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamMedia(
    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "artist")
    val artist: String? = null,

    @Json(name = "cover_art")
    val coverArt: String? = null,

    @Json(name = "description")
    val description: String? = null,

    @Json(name = "download_url")
    val downloadUrl: String? = null
){
    /**
     * Null names and artists become empty strings, and artist fills both the artist and
     * description fields. A missing cover still sets an artwork URI parsed from an empty string.
     */
    fun asMediaMetadata(): MediaMetadata = MediaMetadata.Builder()
        .setTitle(name ?: "")
        .setDisplayTitle(name ?: "")
        .setArtist(artist ?: "")
        .setDescription(artist ?: "")
        .setArtworkUri(Uri.parse(coverArt ?: ""))
        .build()

}
