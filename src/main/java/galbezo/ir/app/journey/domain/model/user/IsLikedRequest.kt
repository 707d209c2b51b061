/*
 * Request body carrying a list of integer IDs, serialized under the key "item_ids".
 */
package galbezo.ir.app.journey.domain.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsLikedRequest(
    @Json(name = "item_ids")
    val itemIds: List<Int>
)
