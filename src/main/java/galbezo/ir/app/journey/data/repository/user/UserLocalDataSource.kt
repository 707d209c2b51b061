/*
 * Implements UserLocalRepository on the Room database. Users and app config pass through
 * UserMapper and ConfigMapper between domain models and stored entities, while single-field
 * updates go straight to the DAO. A new mapper is built on every call, so no state lives here
 * besides the database. getUserFlowFromDatabase hands back raw UserEntity values rather than
 * mapped User objects.
 */
package galbezo.ir.app.journey.data.repository.user

import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.data.source.local.database.AppDatabase
import galbezo.ir.app.journey.domain.mapper.ConfigMapper
import galbezo.ir.app.journey.domain.mapper.UserMapper
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.repository.UserLocalRepository
import kotlinx.coroutines.flow.Flow

class UserLocalDataSource(private val appDatabase: AppDatabase) : UserLocalRepository {
    override suspend fun setAppConfigToDatabase(appConfig: AppConfig) {
        appDatabase.configDao().insertConfig(ConfigMapper().convertAppConfigToConfigEntity(appConfig))
    }

    override suspend fun getAppConfigFromDatabase(): AppConfig {
        return ConfigMapper().convertConfigEntityToAppConfig(appDatabase.configDao().getConfig())
    }

    override suspend fun insertUserToDatabase(user: User) {
       appDatabase.userDao().insertUser(UserMapper().convertUserToUserEntity(user))
    }

    override suspend fun updateUserToDatabase(user: User) {
        val userEntity = UserMapper().convertUserToUserEntity(user)
        appDatabase.userDao().updateUser(userEntity)
    }

    override suspend fun getUserFlowFromDatabase(): Flow<UserEntity?> {
        return appDatabase.userDao().getUserFlow()
    }

    /**
     * The entity is mapped only when a stored user exists; with none, null is returned instead of
     * being passed to the mapper.
     */
    override suspend fun getUserFromDatabase(): User? {
        val user = appDatabase.userDao().getUser()
        return if (user == null) {
            null
        } else UserMapper().convertUserEntityToUser(user)
    }

    /**
     * This update and the token, gcmId and delete calls below change the stored user in place
     * through the DAO, without reading or mapping it first.
     */
    override suspend fun updateUserPhoneNumberToDatabase(phoneNumber: String) {
        appDatabase.userDao().updateUserPhoneNumber(phoneNumber)
    }

    override suspend fun updateUserTokenToDatabase(token: String) {
        appDatabase.userDao().updateUserToken(token)
    }

    override suspend fun updateUserGcmIdToDatabase(gcmId: String) {
        appDatabase.userDao().updateUserGcmID(gcmId)
    }

    override suspend fun deleteUserFromDatabase() {
        appDatabase.userDao().deleteUser()
    }

    /**
     * Loads the whole config row but returns only ugcPrice, which may be null.
     */
    override suspend fun getUgcPriceFromDatabase(): Long? {
       return appDatabase.configDao().getConfig().ugcPrice
    }
}
