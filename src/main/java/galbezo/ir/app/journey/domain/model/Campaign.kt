/*
 * Holds one campaign as parsed from JSON, including CampaignUser entries, and turns its start and
 * end date strings into a localized from-to range for display.
 */
package galbezo.ir.app.journey.domain.model

import android.content.Context
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.util.date.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter, and because every property defaults to null, a missing key
 * yields null rather than a parse failure.
 */
@JsonClass(generateAdapter = true)
data class Campaign(
    val id: Int? = null,
    val name: String? = null,
    val avatar: String? = null,
    @Json(name = "feature_avatar") val featureAvatar: String? = null,
    @Json(name = "start_date") val startDate: String? = null,
    @Json(name = "end_date") val endDate: String? = null,
    @Json(name = "landing_page") val landingPage: String? = null,
    val description: String? = null,
    @Json(name = "last_update_campaign") val lastUpdateCampaign: String? = null,
    @Json(name = "top_users") val topUsers: List<CampaignUser>? = null,
    @Json(name = "user_info") val userInfo: CampaignUser? = null
) {

    fun getDateFormatted(context: Context): String? {
        // Null is returned when either bound is absent or DateUtils gives null for it, so a range
        // is produced only when both ends are usable.
        if (this.startDate == null || this.endDate == null) return null
        val startDate = DateUtils.convertStringToDate(this.startDate)
        val endDate = DateUtils.convertStringToDate(this.endDate)

        if (startDate == null || endDate == null) return null
        val fromDate = DateUtils.getShortNumericDateString(startDate)
        val toDate = DateUtils.getShortNumericDateString(endDate)

        return context.getString(R.string.from) + " " + fromDate + " " +
                context.getString(R.string.to) + " " + toDate
    }
}
