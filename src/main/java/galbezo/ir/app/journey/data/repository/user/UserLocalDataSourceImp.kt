/*
 * Stores and reads the user's local state through three DAOs: one for the app config and its
 * message strings, one for the user row, and one for tone prices. Config and user models are
 * mapped to entities on the way in and back on the way out, with a new mapper instance made for
 * each call. Prices go through TonePriceMapper, which is called directly rather than created per
 * call. The user can be read once or observed as a Flow, and the Flow reaches callers as entities,
 * not mapped models.
 */
package galbezo.ir.app.journey.data.repository.user

import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.data.source.local.dao.ConfigDao
import galbezo.ir.app.journey.data.source.local.dao.PriceDao
import galbezo.ir.app.journey.data.source.local.dao.UserDao
import galbezo.ir.app.journey.domain.mapper.ConfigMapper
import galbezo.ir.app.journey.domain.mapper.TonePriceMapper
import galbezo.ir.app.journey.domain.mapper.UserMapper
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.repository.UserLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserLocalDataSourceImp @Inject constructor(
    private val configDao: ConfigDao,
    private val userDao: UserDao,
    private val priceDao: PriceDao
) : UserLocalDataSource {
    override suspend fun setAppConfigToDatabase(appConfig: AppConfig) {
        configDao.insertConfig(
            ConfigMapper().convertAppConfigToConfigEntity(
                appConfig
            )
        )
    }

    override suspend fun getAppConfigFromDatabase(): AppConfig? {
        // The DAO result goes into the mapper with no null check here, so the mapper decides what
        // an empty config table yields.
        return ConfigMapper().convertConfigEntityToAppConfig(configDao.getConfig())
    }

    override suspend fun insertUserToDatabase(user: User) {
        userDao.insertUser(
            UserMapper().convertUserToUserEntity(user)
        )
    }

    override suspend fun updateUserToDatabase(user: User) {
        // Maps the whole User, so every mapped field is written, unlike the single-value updates
        // below.
        UserMapper().convertUserToUserEntity(user).also {
            userDao.updateUser(it)
        }
    }

    override suspend fun getUserFlowFromDatabase(): Flow<UserEntity?> {
        // The DAO's Flow is returned unmapped, so observers receive UserEntity values, which may
        // be null.
        return userDao.getUserFlow()
    }

    override suspend fun getUserFromDatabase(): User? {
        // Returns null when the DAO finds no user, and the mapper is not called in that case.
        return userDao.getUser()?.let { UserMapper().convertUserEntityToUser(it) }
    }

    override suspend fun updateUserNicknameToDatabase(name: String) {
        userDao.updateUserNickname(name)
    }


    override suspend fun updateUserPhoneNumberToDatabase(phoneNumber: String) {
        userDao.updateUserPhoneNumber(phoneNumber)
    }

    override suspend fun updateUserTokenToDatabase(token: String) {
        userDao.updateUserToken(token)
    }
    /**
     * The parameter is named token but is passed to the GCM id update, not to the user token
     * update.
     */
    override suspend fun updateUserGcmIdToDatabase(token: String) {
        userDao.updateUserGcmID(token)
    }

    override suspend fun deleteUserFromDatabase() {
        userDao.deleteUser()
    }

    override suspend fun deleteAndInsertNewPrices(newList: List<TonePrice>): List<Long> {
        // Deleting first means the table holds only the new list afterwards; an empty newList
        // leaves no prices stored.
        priceDao.deleteAllPrices()
        // Returns whatever insertPriceList returns for the mapped list.
        return priceDao.insertPriceList(newList.map {
            TonePriceMapper.convertTonePriceToEntity(
                it
            )
        })
    }

    /**
     * All three keys are passed together; what comes back when no row matches is decided by the
     * DAO.
     */
    override suspend fun getTonePrice(toneType: Int, setType: Int, duration: Int): Long {
        return priceDao.getTonePrice(toneType, setType, duration)
    }

    override suspend fun getAllTonePricesFromDb(): List<TonePrice> {
        return priceDao.getAllTonePricesFromDb().map { TonePriceMapper.convertEntityToTonePrice(it) }
    }

    override suspend fun getUgcSingerSearchMessage(): String {
        return configDao.getUgcSingerSearchMessage()
    }

    override suspend fun getUpdateMessage(isForce: Boolean): String {
        // true reads the force-update message and false reads the optional one.
        return if(isForce) configDao.getForceUpdateMessage()
        else configDao.getOptionalUpdateMessage()
    }
}
