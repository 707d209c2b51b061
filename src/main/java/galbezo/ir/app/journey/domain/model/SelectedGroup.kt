/*
 * Wraps one group id, read and written under the JSON key "group".
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SelectedGroup(
    @Json(name = "group")
    var groupId: Int
)
