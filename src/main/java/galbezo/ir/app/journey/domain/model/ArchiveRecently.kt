/*
 * Pairs an optional song with its modification time; either stays null when absent.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ArchiveRecently(
    @Json(name = "song") var song: Song? = null,
    @Json(name = "modified_at") var modifiedAt: Date? = null
)
