/*
 * Converts users between the domain User and the stored UserEntity, copying each field by name. On
 * the way to storage, a null token or gcmId is replaced with an empty string; on the way back,
 * both are copied as stored.
 */
package galbezo.ir.app.journey.domain.mapper

import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.domain.model.User

class UserMapper {
    /**
     * token and gcmId fall back to "" when null; every other field, including firebaseToken and
     * deviceId, is copied as it is.
     */
    fun convertUserToUserEntity(user: User): UserEntity =
        UserEntity(
            firstName = user.firstName,
            lastName = user.lastName,
            nickName = user.nickName,
            phoneNumber = user.phoneNumber,
            token = user.token ?: "",
            avatar = user.avatar,
            birthday = user.birthday,
            email = user.email,
            gender = user.gender,
            userId = user.userId,
            gcmId = user.gcmId ?: "",
            type = user.type,
            deviceId = user.deviceId,
            firebaseToken = user.firebaseToken
        )

    /**
     * Because the empty-string fallback is applied above, a user stored with a null token or gcmId
     * comes back with "" rather than null.
     */
    fun convertUserEntityToUser(userEntity: UserEntity): User =
        User(
            firstName = userEntity.firstName,
            lastName = userEntity.lastName,
            nickName = userEntity.nickName,
            phoneNumber = userEntity.phoneNumber,
            token = userEntity.token,
            avatar = userEntity.avatar,
            birthday = userEntity.birthday,
            email = userEntity.email,
            gender = userEntity.gender,
            userId = userEntity.userId,
            gcmId = userEntity.gcmId,
            type = userEntity.type,
            deviceId = userEntity.deviceId,
            firebaseToken = userEntity.firebaseToken

        )
}
