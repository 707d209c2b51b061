/*
 * Gives the domain layer one UserRepository that routes each call to either the remote or the
 * local data source and adds no logic of its own. Registration, tokens, config fetch, server
 * prices, changelog, time and like or activation checks go to userRemoteDataSource. Config
 * storage, the user row, price storage and the message strings go to userLocalDataSource. No
 * method calls both sources, so caching server data is up to callers. They must call a remote
 * getter such as getConfig or getTonePrices and then the matching local setter. Results and
 * exceptions pass through unchanged.
 */
package galbezo.ir.app.journey.data.repository.user

import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.domain.model.CurrentTime
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.NetworkDescription
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.model.auth.YelloNameUrl
import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedResponse
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.UserLocalDataSource
import galbezo.ir.app.journey.domain.repository.UserRemoteDataSource
import galbezo.ir.app.journey.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Both sources are injected as interfaces, so either one can be replaced without touching the
 * other.
 */
class UserRepositoryImpl @Inject constructor(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
) : UserRepository {

    override suspend fun register(requestBody: RegisterRequestBody) {
        userRemoteDataSource.register(requestBody)
    }

    override suspend fun getToken(input: GetTokenRequestBody): UserToken {
        return userRemoteDataSource.getToken(input)
    }

    /**
     * Reads from the server only; it neither reads nor updates the stored copy that
     * getAppConfigFromDatabase returns.
     */
    override suspend fun getConfig(): AppConfig {
        return userRemoteDataSource.getConfig()
    }

    override suspend fun setAppConfigToDatabase(appConfig: AppConfig) {
        userLocalDataSource.setAppConfigToDatabase(appConfig)
    }

    /**
     * The result may be null, and the repository does not fall back to getConfig when it is.
     */
    override suspend fun getAppConfigFromDatabase(): AppConfig? {
        return userLocalDataSource.getAppConfigFromDatabase()
    }

    override suspend fun insertUserToDatabase(user: User) {
        userLocalDataSource.insertUserToDatabase(user)
    }

    /**
     * Rewrites the whole user from the given model, while the field-specific updates below each
     * change one value.
     */
    override suspend fun updateUserToDatabase(user: User) {
        userLocalDataSource.updateUserToDatabase(user)
    }

    override suspend fun updateUserPhoneNumberToDatabase(phoneNumber: String) {
        userLocalDataSource.updateUserPhoneNumberToDatabase(phoneNumber)
    }

    override suspend fun updateUserTokenToDatabase(token: String) {
        userLocalDataSource.updateUserTokenToDatabase(token)
    }

    override suspend fun updateUserNicknameToDatabase(name: String) {
        userLocalDataSource.updateUserNicknameToDatabase(name)
    }

    override suspend fun updateUserGcmIdToDatabase(token: String) {
        userLocalDataSource.updateUserGcmIdToDatabase(token)
    }

    /**
     * Unlike getUserFromDatabase, this exposes the data-layer UserEntity, not the domain User, to
     * callers of the repository.
     */
    override suspend fun getUserFlowFromDatabase(): Flow<UserEntity?> {
        return userLocalDataSource.getUserFlowFromDatabase()
    }

    override suspend fun getUserFromDatabase(): User? {
        return userLocalDataSource.getUserFromDatabase()
    }

    override suspend fun deleteUserFromDatabase() {
        userLocalDataSource.deleteUserFromDatabase()
    }

    /**
     * Replaces all stored prices with newList, so passing only part of the price table drops the
     * rest.
     */
    override suspend fun deleteAndInsertNewPrices(newList: List<TonePrice>): List<Long> {
        return userLocalDataSource.deleteAndInsertNewPrices(newList)
    }

    /**
     * Reads only the locally stored price, so the value reflects the last list saved through
     * deleteAndInsertNewPrices and not a fresh getTonePrices call.
     */
    override suspend fun getTonePrice(toneType: Int, setType: Int, duration: Int): Long {
        return userLocalDataSource.getTonePrice(toneType, setType, duration)
    }

    override suspend fun getAllTonePricesFromDb(): List<TonePrice> {
        return userLocalDataSource.getAllTonePricesFromDb()
    }

    override suspend fun getUgcSingerSearchMessage(): String {
        return userLocalDataSource.getUgcSingerSearchMessage()
    }

    /**
     * true selects the force-update message and false the optional one, and both are read from the
     * stored config.
     */
    override suspend fun getUpdateMessage(isForce: Boolean): String {
        return userLocalDataSource.getUpdateMessage(isForce)
    }


    override suspend fun getNetworkDescription(url: String): NetworkDescription {
        return userRemoteDataSource.getNetworkDescription(url)
    }

    override suspend fun getTonePrices(): List<TonePrice> {
        return userRemoteDataSource.getTonePrices()
    }

    override suspend fun sendFirebaseToken(token: String, deviceId: String) {
        // Passes the arguments in the order token, deviceId, which matches the remote source's
        // signature.
        userRemoteDataSource.sendFirebaseToken(token, deviceId)
    }

    override suspend fun logoutFirebaseUser() {
        userRemoteDataSource.logoutFirebaseUser()
    }

    override suspend fun getYelloNameUrl(): YelloNameUrl {
        return userRemoteDataSource.getYelloNameUrl()
    }

    /**
     * Returns a UserToken without storing it; saving the token is a separate call to
     * updateUserTokenToDatabase.
     */
    override suspend fun getYelloNameToken(scope: String, code: String): UserToken {
        return userRemoteDataSource.getYelloNameToken(scope, code)
    }

    override suspend fun getChangelog(
        lastVersionUserLaunched: Int,
        currentUserVersion: Int
    ): List<Changelog> {
        return userRemoteDataSource.getChangelog(lastVersionUserLaunched, currentUserVersion)
    }

    override suspend fun getCurrentTime(): CurrentTime {
        return userRemoteDataSource.getCurrentTime()
    }

    override suspend fun getIsLikedItem(
        isLikedType: IsLikedType,
        isLikedRequest: IsLikedRequest
    ): List<IsLikedResponse> {
        return userRemoteDataSource.getIsLikedItem(isLikedType, isLikedRequest)
    }

    override suspend fun getIsActivatedItem(
        isLikedType: IsLikedType,
        isLikedRequest: IsLikedRequest
    ): List<IsLikedResponse> {
        return userRemoteDataSource.getIsActivatedItem(isLikedType, isLikedRequest)
    }

}
