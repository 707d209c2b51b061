/*
 * Models a purchased tone as a Parcelable data class that Moshi reads from snake_case JSON keys,
 * with every property nullable. Its helpers sort the purchase type against the shared constants,
 * format the expiry date and join the singer names.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcelable
import galbezo.ir.app.journey.util.date.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class RbtPurchase(
    val id: Long?,
    val image: String?,
    @Json(name = "item_name") val itemName: String?,
    @Json(name = "active_tone_id") val activeToneId: Int?,
    @Json(name = "item_id") val itemId: Int?,
    @Json(name = "purchase_type") val purchaseType: Int?,
    @Json(name = "tone_time") val toneTime: String?,
    @Json(name = "play_status") var playStatus: Boolean?,
    @Json(name = "singer_name") var singerName: List<String>?,
    @Json(name = "created_time") val createdTime: Date?,
    @Json(name = "expire_date") val expireDate: Date?,
    val status: Int? = null, // 20 active
) : Parcelable {

    /**
     * True only for purchase types 2 to 6 (album, artist, cut, smart collection, song). KEY_NORMAL
     * (1), KEY_SINGLE_PURCHASE (7), null and any other value give false.
     */
    fun isSubscriptionType(): Boolean = purchaseType == KEY_ALBUM ||
        purchaseType == KEY_ARTIST ||
        purchaseType == KEY_CUT ||
        purchaseType == KEY_SMART_COLLECTION ||
        purchaseType == KEY_SONG

    fun getExpireDateFormatted(): String {
        // A null expireDate yields an empty string instead of null.
        return expireDate?.let { DateUtils.getShortNumericDateString(it) } ?: ""
    }

    // Shows at most three singers, separated by " - "
    fun getSingerNameJoined() = singerName?.joinToString(" - ", limit = 3)
}
