/*
 * Keeps the app config and the user record in the local database, using the config and user DAOs
 * from AppDatabase. Domain models are converted to entities on the way in, and entities back to
 * domain models on the way out, except the user flow, which is returned as raw entities. Each call
 * builds a new ConfigMapper or UserMapper, so the class keeps no state besides the database
 * handle.
 */
package galbezo.ir.app.journey.data.repository.user

import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.data.source.local.database.AppDatabase
import galbezo.ir.app.journey.domain.mapper.ConfigMapper
import galbezo.ir.app.journey.domain.mapper.UserMapper
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.User
import kotlinx.coroutines.flow.Flow

class UserLocalRepository(private val appDatabase: AppDatabase){

    /**
     * Maps the domain config to an entity before inserting it, and returns whatever the DAO insert
     * returns.
     */
    suspend fun setAppConfigToDatabase(appConfig: AppConfig) =
        appDatabase.configDao().insertConfig(
            ConfigMapper().convertAppConfigToConfigEntity(
                appConfig
            )
        )

    /**
     * Reads the stored config entity and maps it back into the domain AppConfig.
     */
    suspend fun getAppConfigFromDatabase(): AppConfig = ConfigMapper().convertConfigEntityToAppConfig(
        appDatabase.configDao().getConfig())

    suspend fun insertUserToDatabase(user: User) {
        appDatabase.userDao().insertUser(UserMapper().convertUserToUserEntity(user))
    }

    suspend fun updateUserToDatabase(user: User) {
        val userEntity = UserMapper().convertUserToUserEntity(user)
        appDatabase.userDao().updateUser(userEntity)
    }

    /**
     * Returns the DAO flow without mapping, so collectors receive UserEntity rather than User.
     */
    suspend fun getUserFlowFromDatabase() : Flow<UserEntity> {
        return appDatabase.userDao().getUserFlow()
    }

    /**
     * A missing row yields null, so the mapper only ever receives a non-null entity.
     */
    suspend fun getUserFromDatabase(): User?{
        val userEntity = appDatabase.userDao().getUser()
        return if (userEntity !=null) UserMapper().convertUserEntityToUser(userEntity) else null
    }

    /**
     * Updates only the phone number through the DAO, without reading or mapping the full user.
     */
    suspend fun updateUserPhoneNumberToDatabase(phoneNumber: String){
        appDatabase.userDao().updateUserPhoneNumber(phoneNumber)
    }

    suspend fun updateUserTokenToDatabase(token: String){
        appDatabase.userDao().updateUserToken(token)
    }

    suspend fun updateUserGcmIdToDatabase(gcmId: String){
        appDatabase.userDao().updateUserGcmID(gcmId)
    }

    suspend fun deleteUserFromDatabase(){
        appDatabase.userDao().deleteUser()
    }

}
