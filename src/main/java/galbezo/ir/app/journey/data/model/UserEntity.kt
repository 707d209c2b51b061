package galbezo.ir.app.journey.data.model

/**
 * token, gcmId and userId have no default, so every construction must pass them explicitly.
 */
data class UserEntity(
    var firstName: String? = null,
    var lastName: String? = null,
    var nickName: String? = null,
    var avatar: String? = null,
    var gender: Boolean? = null,
    var birthday: String? = null,
    var email: String? = null,
    var token: String,
    var userId: Int?,
    var phoneNumber: String? = "",
    var gcmId: String,
    var type: Boolean? = null,
    var deviceId: String? = null,
    var firebaseToken: String? = null
)
