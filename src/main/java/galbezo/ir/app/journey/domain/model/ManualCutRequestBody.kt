/*
 * Holds the start and end strings, an optional group id and an auto-subscribe flag, which Moshi
 * serializes under snake_case keys through a generated adapter.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ManualCutRequestBody(@Json(name = "start_from") var startFrom : String,
                                @Json(name = "end_at") var endAt : String,
                                @Json(name="group_id") var groupId : Int? = null,
                                @Json(name="auto_subscribe") var autoSubscribe : Boolean = true)
