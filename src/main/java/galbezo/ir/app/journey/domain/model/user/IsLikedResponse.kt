/*
 * Server reply stating whether the item with a given id is liked.
 */
package galbezo.ir.app.journey.domain.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IsLikedResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "value")
    val value: Boolean
)
