/*
 * Maps a JSON object with name, artist, cover_art, description and download_url keys to an
 * immutable value whose fields are all nullable and default to null.
 */
package galbezo.ir.app.journey.domain.model.radio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentMusic(
    @Json(name = "name") val name: String? = null,
    @Json(name = "artist") val artist: String? = null,
    @Json(name = "cover_art") val coverArt: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "download_url") val downloadUrl: String? = null,
)
