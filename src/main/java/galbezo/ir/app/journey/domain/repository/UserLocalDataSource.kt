/*
 * Declares the local store for the user record, app config, tone prices and stored messages. The
 * user can be read once as a domain User or observed as a Flow of the data-layer UserEntity.
 * Single user fields such as the GCM id, nickname, phone number and token each have their own
 * update call.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.model.User
import kotlinx.coroutines.flow.Flow

interface UserLocalDataSource {
    /**
     * Suspends to obtain a Flow whose values may be null, so observers must handle a missing user.
     */
    suspend fun getUserFlowFromDatabase(): Flow<UserEntity?>
    suspend fun getUserFromDatabase(): User?
    suspend fun insertUserToDatabase(user: User)
    suspend fun updateUserToDatabase(user: User)
    suspend fun deleteUserFromDatabase()
    suspend fun updateUserGcmIdToDatabase(token: String)
    suspend fun updateUserNicknameToDatabase(name: String)

    suspend fun updateUserPhoneNumberToDatabase(phoneNumber: String)
    suspend fun updateUserTokenToDatabase(token: String)
    suspend fun setAppConfigToDatabase(appConfig: AppConfig)
    suspend fun getAppConfigFromDatabase(): AppConfig?
    suspend fun getUpdateMessage(isForce: Boolean): String
    suspend fun getUgcSingerSearchMessage(): String
    /**
     * Looks up one price as a Long from three Int keys.
     */
    suspend fun getTonePrice(toneType: Int, setType: Int, duration: Int): Long
    suspend fun getAllTonePricesFromDb(): List<TonePrice>

    /**
     * Returns List<Long> rather than the prices; the stored prices themselves come back from
     * getAllTonePricesFromDb.
     */
    suspend fun deleteAndInsertNewPrices(newList: List<TonePrice>): List<Long>
}
