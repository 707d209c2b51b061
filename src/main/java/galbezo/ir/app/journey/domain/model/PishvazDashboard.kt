/*
 * Holds nullable dashboard counts for tones, groups and ugc, plus an active-template flag read
 * from "has_active_template".
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PishvazDashboard(
    val tones: Int? = null,
    val groups: Int? = null,
    val ugc: Int? = null,
    @Json(name = "has_active_template") val hasActiveTemplate: Boolean? = null

)
