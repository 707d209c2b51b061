/*
 * Plain mutable model for one tone entry. It is a no-argument class whose seven nullable
 * properties start as null and map to snake_case JSON keys.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Tone {
    @Json(name = "active_duration")
    var activeDuration: kotlin.Int? = null

    @Json(name = "description")
    var description: String? = null

    @Json(name = "name")
    var name: String? = null

    @Json(name = "play")
    var play: SongCut? = null

    @Json(name = "status")
    var status: Boolean? = null

    @Json(name = "subscribe")
    var subscribe: String? = null

    @Json(name = "tone")
    var tone: kotlin.Int? = null
}
