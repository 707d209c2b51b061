package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The internet service provider of the user's network, as the locale lookup gives it.
 */
@JsonClass(generateAdapter = true)
data class ISP(
    @Json(name = "isp_name") var name: String?,
    @Json(name = "name_fa") var nameFa: String?,
    @Json(name = "name_en") var nameEn: String?,
    var color: String?,
    var icon: String?
)
