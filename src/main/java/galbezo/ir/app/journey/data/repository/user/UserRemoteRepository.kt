/*
 * Serves the network side of UserRepository by handing config, registration, token and locale
 * requests directly to APIService. Results come back as domain types with no mapping or caching in
 * between. Any failure in a service call reaches the caller as an exception from that suspend
 * call.
 */
package galbezo.ir.app.journey.data.repository.user

import galbezo.ir.app.journey.data.model.UserEntity
import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.UserLocale
import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.repository.UserRepository
import kotlinx.coroutines.flow.Flow

/**
 * Holds only the API service, and each network operation is forwarded to it unchanged.
 */
class UserRemoteRepository(private val apiService: APIService) : UserRepository {

    /**
     * Returns the service's AppConfig as is, unlike the local repository, which converts entities.
     */
    override suspend fun getConfig(): AppConfig = apiService.getConfig()

    override suspend fun setAppConfigToDatabase(appConfig: AppConfig) {
    }

    override suspend fun getAppConfigFromDatabase(): AppConfig {
        return TODO("not implemented")
    }

    override suspend fun insertUserToDatabase(user: User) {
        return TODO("not implemented")
    }

    override suspend fun updateUserToDatabase(user: User) {
        return TODO("not implemented")
    }

    override suspend fun updateUserPhoneNumberToDatabase(phoneNUmber: String) {
        return TODO("not implemented")
    }

    override suspend fun updateUserTokenToDatabase(token: String) {
        return TODO("not implemented")
    }

    override suspend fun updateUserGcmIdToDatabase(token: String) {
        return TODO("not implemented")
    }

    override suspend fun getUserFlowFromDatabase(): Flow<UserEntity> {
        return TODO("not implemented")
    }

    override suspend fun getUserFromDatabase(): User {
        return TODO("not implemented")
    }

    override suspend fun deleteUserFromDatabase() {
    }

    /**
     * The result is Unit, so success shows only as the call completing without an exception.
     */
    override suspend fun register(requestBody: RegisterRequestBody): Unit = apiService.register(requestBody)

    /**
     * Sends the request body to the service and returns the UserToken it responds with.
     */
    override suspend fun getToken(input: GetTokenRequestBody): UserToken = apiService.getToken(input)

    /**
     * The lookup endpoint is whatever URL the caller passes, and getIpInfo's response is typed
     * directly as UserLocale.
     */
    override suspend fun getAppLocale(url: String): UserLocale = apiService.getIpInfo(url)

}
