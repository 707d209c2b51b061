/*
 * Wraps the list of tracks found under the JSON key songs.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackSearchResult(
  @Json(name = "songs") val tracks: List<Track>,
)
