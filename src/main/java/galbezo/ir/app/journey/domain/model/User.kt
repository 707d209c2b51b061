/*
 * Holds a user's profile, contact and device identifiers for JSON mapping, where Moshi maps the
 * keys first_name, last_name, nick_name and phone_number to camelCase properties and the other
 * properties keep their own names.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "first_name")
    var firstName: String? = null,
    @Json(name = "last_name")
    var lastName: String? = null,
    @Json(name = "nick_name")
    var nickName: String? = null,
    var avatar: String? = null,
    var gender: Boolean? = null,
    var birthday: String? = null,
    var email: String? = null,
    @Json(name = "phone_number")
    var phoneNumber: String? = null,
    var token: String? = null,
    var userId: Int? = null,
    var gcmId: String? = null,
    var type: Boolean? = null,
    var deviceId: String? = null,
    var gsfId: String? = null,
    var androidId: String? = null,
    var firebaseToken: String? = null
) {

    /**
     * Authorization depends only on token: both null and an empty string give false.
     */
    fun isUserAuthorized(): Boolean {
        return !token.isNullOrEmpty()
    }
}
