/*
 * Room entity for a ugc row keyed by ugcId, which the caller supplies rather than Room generating
 * it. The primary constructor fills every column, with defaults of zero, empty strings or false.
 * The secondary constructor builds a new entry from the fields a caller knows.
 */
package galbezo.ir.app.journey.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.text.SimpleDateFormat
import java.util.Calendar

@Entity(tableName = "ugc")
data class UGCEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var ugcId: Int = 0,
    var status: Int = 0,
    var startFrom: String? = "",
    var endAt: String? = "",
    var name: String? = "",
    var file: String? = "",
    var createdAt: String? = "",
    var image: String? = "",
    var isSubscribed: Boolean? = false,
    var description: String? = "",
    var artistName: String? = null,
    var singerImage: String? = null,
    var singerId: String? = null,
    var ownership: Int = 1,
    @ColumnInfo(name = "user_phone_number")
    var phoneNumber: String? = ""
) {
    /**
     * Maps title to name and path to file, sets status 0 and isSubscribed false, and sets
     * createdAt to the current device time in the default time zone, with the zone written as a
     * numeric offset such as +0330.
     */
    constructor(
        id: Int,
        title: String,
        image: String,
        path: String,
        startFrom: String,
        endAt: String,
        description: String?,
        artist: String?,
        singerImage: String?,
        singerId: String?,
        ownership: Int,
        phoneNumber: String
    ) : this(
        id,
        0,
        startFrom,
        endAt,
        title,
        path,
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(Calendar.getInstance().time),
        image,
        false,
        description,
        artist,
        singerImage,
        singerId,
        ownership,
        phoneNumber
    )
}
