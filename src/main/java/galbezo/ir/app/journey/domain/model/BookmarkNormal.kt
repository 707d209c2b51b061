/*
 * Wraps one optional Track, which stays null when absent.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkNormal(
    val song: Track? = null,
)
