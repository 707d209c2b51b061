/*
 * Holds a titled page of Track results; both properties default to null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreTrack(
    val title: String? = null,
    val query: Pagination<Track>? = null
)
