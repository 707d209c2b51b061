/*
 * Holds the parsed recently played list; subscription and userName are transient, so JSON parsing
 * leaves them null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ArchiveHome(
    @Json(name = "recently_played_songs") var archiveRecently: List<ArchiveRecently>,

    @Transient
    var subscription : Subscription? = null,

    @Transient
    var userName : String? = null
)
