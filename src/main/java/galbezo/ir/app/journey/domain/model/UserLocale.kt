/*
 * Nullable record of a user's network details, mapped to JSON by Moshi; the net_name key fills
 * netName.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLocale(
		var isp: ISP?,
		var country: Country?,
		var name: String?,
		@Json(name = "net_name")
		var netName: String?,
		var description: String?
)
