/*
 * Defines the Room row for the user table, with profile, contact and device identifier fields,
 * keyed by the token stored in the user_token column.
 */
package galbezo.ir.app.journey.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only token, gcmId and userId lack defaults, so all three must be given when constructing; token
 * and gcmId also cannot be null.
 */
@Entity(tableName = "user")
data class UserEntity(
    var firstName: String? = null,
    var lastName: String? = null,
    @ColumnInfo(name = "user_nickname")
    var nickName: String? = null,
    var avatar: String? = null,
    var gender: Boolean? = null,
    var birthday: String? = null,
    var email: String? = null,
    @PrimaryKey
    @ColumnInfo(name = "user_token")
    var token: String,
    var userId: Int?,
    @ColumnInfo(name = "user_phone_number")
    var phoneNumber: String? = "",
    @ColumnInfo(name = "user_gcm_id")
    var gcmId: String,
    var type: Boolean? = null,
    var deviceId: String? = null,
    var firebaseToken: String? = null
)
