/*
 * Sends user, auth and catalogue requests to the server through APIService and hands the results
 * back unchanged. Each method is a single delegation, so this class adds no caching, retry or
 * mapping. Any error the service throws reaches the caller as it is.
 */
package galbezo.ir.app.journey.data.repository.user

import galbezo.ir.app.journey.data.source.remote.APIService
import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.Changelog
import galbezo.ir.app.journey.domain.model.CurrentTime
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.NetworkDescription
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.TonePrice
import galbezo.ir.app.journey.domain.model.UserToken
import galbezo.ir.app.journey.domain.model.auth.YelloNameUrl
import galbezo.ir.app.journey.domain.model.user.IsLikedRequest
import galbezo.ir.app.journey.domain.model.user.IsLikedResponse
import galbezo.ir.app.journey.domain.model.user.IsLikedType
import galbezo.ir.app.journey.domain.repository.UserRemoteDataSource
import javax.inject.Inject

class UserRemoteDataSourceImp @Inject constructor(
    private val apiService: APIService
) : UserRemoteDataSource {

    /**
     * Returns Unit, so any reply body from the service is not passed on.
     */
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
     * The url is forwarded exactly as the caller gives it.
     */
    override suspend fun getNetworkDescription(url: String): NetworkDescription {
        return apiService.getNetworkDescription(url)
    }

    /**
     * The fetched list is only returned here; storing it locally is done through
     * deleteAndInsertNewPrices on the local source.
     */
    override suspend fun getTonePrices(): List<TonePrice> {
        return apiService.getTonePrices()
    }

    override suspend fun sendFirebaseToken(token: String, deviceId: String) {
        // Named arguments bind token and deviceId to the service's parameters by name, so their
        // order in the service signature does not matter.
        apiService.sendFirebaseToken(deviceId = deviceId, token = token)
    }

    override suspend fun logoutFirebaseUser() {
        apiService.logoutFirebaseUser()
    }

    override suspend fun getYelloNameUrl(): YelloNameUrl {
        return apiService.getYelloNameUrl()
    }

    /**
     * Exchanges scope and code for a UserToken, the same type that getToken returns.
     */
    override suspend fun getYelloNameToken(scope: String, code: String): UserToken {
        return apiService.getYelloNameToken(scope, code)
    }

    override suspend fun getChangelog(
        lastVersionUserLaunched: Int,
        currentUserVersion: Int
    ): List<Changelog> {
        // Both version numbers are forwarded untouched, and nothing here checks how they relate to
        // each other.
        return apiService.getChangelog(lastVersionUserLaunched, currentUserVersion)
    }

    override suspend fun getCurrentTime(): CurrentTime {
        return apiService.getCurrentTime()
    }

    override suspend fun getIsLikedItem(
        isLikedType: IsLikedType,
        isLikedRequest: IsLikedRequest
    ): List<IsLikedResponse> {
        // Only the type's model value is sent as the path argument, not the IsLikedType itself.
        return apiService.getIsLikedItems(isLikedType.model, isLikedRequest)
    }

    override suspend fun getIsActivatedItem(
        isLikedType: IsLikedType,
        isLikedRequest: IsLikedRequest
    ): List<IsLikedResponse> {
        // Has the same shape as getIsLikedItem but calls getIsActivatedItems, and it returns the
        // same IsLikedResponse list type.
        return apiService.getIsActivatedItems(isLikedType.model, isLikedRequest)
    }

}
