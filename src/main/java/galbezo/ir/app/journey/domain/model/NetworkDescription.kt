/*
 * Holds network and provider details read from JSON through a Moshi-generated adapter, and treats
 * a network as mobile only when a provider name is present.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkDescription(
    @Json(name = "net_name")
    var netName: String?,
    @Json(name = "description")
    var description: String?,
    @Json(name = "isp_name")
    var ispName: String?,
    @Json(name = "isp_name_fa")
    var ispNameFa: String?,
    @Json(name = "isp_description")
    var ispDescription: String?
){
    /**
     * A null or empty ispName gives false; any other text gives true.
     */
    fun isMobileNetwork() = !ispName.isNullOrEmpty()
}
