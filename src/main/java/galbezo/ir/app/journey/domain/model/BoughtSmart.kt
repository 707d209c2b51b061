/*
 * Moshi decodes this server record through a generated adapter, with snake_case keys mapped by
 * @Json and every field nullable, so a missing key decodes to null. Moshi has no built-in adapter
 * for java.util.Date, so the four date fields need one registered on the Moshi instance.
 * playStatus is the only var: it can be changed after decoding, and the colour method reads it
 * each time it is called.
 */
package galbezo.ir.app.journey.domain.model

import android.content.Context
import androidx.core.content.ContextCompat
import galbezo.ir.app.journey.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A bought smart ringback tone subscription; purchaseType is one of the type keys below.
 */
@JsonClass(generateAdapter = true)
data class BoughtSmart(
    val id: Int?,
    val title: String?,
    @Json(name = "un_sub_link") val unSubLink: String?,
    @Json(name = "purchase_channel") val purchaseChannel: Int?,
    val status: Int?,
    @Json(name = "purchase_type") val purchaseType: Int?,
    val valid: Boolean?,
    val cost: Int?,
    @Json(name = "start_date") val startDate: Date?,
    @Json(name = "expire_date") val expireDate: Date?,
    @Json(name = "created_time") val createdTime: Date?,
    @Json(name = "modified_time") val modifiedTime: Date?,
    val user: Int?,
    val image: String?,
    @Json(name = "is_free") val isFree: Boolean?,
    @Json(name = "play_status") var playStatus: Boolean?,
    @Json(name = "tone_id") val toneId: Int?,
    @Json(name = "song_id") val songId: Int?
) {

    /**
     * Only an explicit true playStatus gives the active colour, as in RBTGroup.
     */
    fun getBoughtSmartPlayStatusTextColor(context: Context): Int =
        ContextCompat.getColor(context, if (playStatus == true) R.color.yellow else R.color.grayC1)

    /**
     * Integer codes for the purchase types; they are private, so only this class can compare
     * purchaseType against them.
     */
    companion object {
        private const val KEY_ALBUM = 2
        private const val KEY_ARTIST = 3
        private const val KEY_CUT = 4
        private const val KEY_SMART_COLLECTION = 5
        private const val KEY_SONG = 6
    }
}
