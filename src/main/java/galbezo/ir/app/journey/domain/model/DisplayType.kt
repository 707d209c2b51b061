package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonClass

/**
 * How a home row is shown; name is compared with Home.RowDisplayType names, id with their ids.
 */
@JsonClass(generateAdapter = true)
data class DisplayType(
    val id: Int,
    val name: String
)
