/*
 * Declares the local storage contract for the signed-in user and the app config: insert, update
 * and delete the user, save and read the config, and read the ugc price. Every method suspends.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.User
import kotlinx.coroutines.flow.Flow

interface UserLocalRepository {

    suspend fun insertUserToDatabase(user: User)
    suspend fun updateUserToDatabase(user: User)
    /**
     * Takes no id or user, so the caller cannot choose which record is removed.
     */
    suspend fun deleteUserFromDatabase()
    suspend fun setAppConfigToDatabase(appConfig: AppConfig)
    /**
     * The nullable result means callers must handle the case where no user is returned.
     */
    suspend fun getUserFromDatabase(): User?
    suspend fun getUserFlowFromDatabase(): Flow<UserEntity?>
    suspend fun getAppConfigFromDatabase(): AppConfig?
    suspend fun getUgcPriceFromDatabase(): Long?
    suspend fun updateUserTokenToDatabase(token: String)
    suspend fun updateUserPhoneNumberToDatabase(phoneNUmber: String)
    suspend fun updateUserGcmIdToDatabase(token: String)
}
