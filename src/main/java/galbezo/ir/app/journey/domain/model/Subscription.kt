/*
 * Models one subscription record read from JSON, holding its package, validity flags, purchase
 * token and its activation, creation and expiry dates. It also derives two values for display:
 * whether the user may cancel it, and a localized "from … to …" date range.
 */
package galbezo.ir.app.journey.domain.model

import android.content.Context

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.util.date.DateUtils

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.util.Date

@JsonClass(generateAdapter = true)
data class Subscription(
    var id: Int?,
    @Json(name = "package")
    var pack: Package?,
    var unsubscribe: String?,
    var valid: Boolean?,
    @Json(name = "purchase_token")
    var purchaseToken: String?,
    @Json(name = "is_reserved")
    var isReserved: Boolean?,
    @Json(name = "remaining_days")
    val remainingDays: Int? = null,
    @Json(name = "auto_recharge")
    var autoRecharge: Boolean?,
    @Json(name = "expire_at")
    var expireAt: Date,
    @Json(name = "expire_at_timestamp")
    var expireAtTimestamp: Long? = null,
    @Json(name = "created_at")
    var createdAt: Date,
    @Json(name = "activation_date")
    var activationDate: Date
) {
    /**
     * True only when valid is exactly true and the package type is neither "bank" nor "inapp"; a
     * null pack makes both equals checks false, so a valid subscription with no package counts as
     * cancelable.
     */
    val isCancelable: Boolean
        get() = valid == true && !(pack?.packageType.equals("bank") || pack?.packageType.equals(
            "inapp"
        ))

    /**
     * Builds the text as "<from> activation <to> expiry", taking the two words from string
     * resources; the activation date is shown as a full date-time and the expiry as a relative
     * span.
     */
    fun getDateFormatted(context: Context): String {
        val fromRelativeDate = DateUtils.getFullDateTimeSpanString(activationDate)
        val toRelativeDate = DateUtils.getFullDateRelativeTimeSpanString(context, expireAt)
        return "${context.getString(R.string.from)} $fromRelativeDate ${context.getString(R.string.to)} $toRelativeDate"
    }
}
