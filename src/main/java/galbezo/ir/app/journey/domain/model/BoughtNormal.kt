/*
 * Holds a purchase record; id and status default to 0, and play status, track and both dates may
 * be null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BoughtNormal(
    val id: Long = 0L,
    val status: Int = 0,
    @Json(name = "play_status")
    var isPlayStatus: Boolean?,
    val song: Track?,
    @Json(name = "start_date")
    val startDate: String?,
    @Json(name = "expire_date")
    val expireDate: String?
)
