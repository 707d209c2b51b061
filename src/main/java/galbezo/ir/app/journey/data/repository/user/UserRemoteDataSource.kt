/*
 * Implements UserRemoteRepository by forwarding each call to APIService and returning its reply as
 * is; register returns nothing to the caller.
 */
package galbezo.ir.app.journey.data.repository.user

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.UserLocale
import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.repository.UserRemoteRepository

class UserRemoteDataSource(private val apiService: APIService) : UserRemoteRepository {

    override suspend fun register(requestBody: RegisterRequestBody) {
        apiService.register(requestBody)
    }

    override suspend fun getToken(input: GetTokenRequestBody): UserToken {
        return apiService.getToken(input)
    }

    override suspend fun getConfig(): AppConfig {
        return apiService.getConfig()
    }

    /**
     * The caller supplies the full URL, which goes to getIpInfo unchanged, and that response is
     * returned as the locale.
     */
    override suspend fun getAppLocale(url: String): UserLocale {
        return apiService.getIpInfo(url)
    }
}
