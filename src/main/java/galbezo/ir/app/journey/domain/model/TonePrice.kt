/*
 * Integer codes for tone type, set type and duration, plus a JSON price entry that combines them.
 * duration and price have no @Json name, so their JSON keys are the property names.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

const val TONE_TYPE_NONE = 0
const val TONE_TYPE_NORMAL = 1
const val TONE_TYPE_UGC = 2
const val TONE_TYPE_SHARED = 3

const val SET_TYPE_NONE = 0
const val SET_TYPE_NORMAL = 1
const val SET_TYPE_GROUPS = 2

const val TONE_DURATION_NONE = 0
const val TONE_DURATION_WEEK = 7
const val TONE_DURATION_MONTH = 30

@JsonClass(generateAdapter = true)
data class TonePrice(
    @Json(name = "tone_type")
    val toneType: Int? = null,
    @Json(name = "set_type")
    val setType: Int? = null,
    val duration: Int? = null,
    val price: Long? = null
)
