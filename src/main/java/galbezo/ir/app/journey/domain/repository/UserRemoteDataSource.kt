/*
 * Declares the remote user calls: getting a UserToken, registering, fetching config, server time,
 * network description, tone prices and changelog, sending the Firebase token, and checking the
 * liked or activated state of items. Every member suspends and must run in a coroutine.
 */
package galbezo.ir.app.journey.domain.repository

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

interface UserRemoteDataSource {

    /**
     * Both getToken and getYelloNameToken yield a UserToken; the second builds it from a scope and
     * code pair.
     */
    suspend fun getToken(input: GetTokenRequestBody): UserToken
    suspend fun register(requestBody: RegisterRequestBody)
    suspend fun getYelloNameUrl(): YelloNameUrl
    suspend fun getYelloNameToken(scope: String, code: String): UserToken
    suspend fun logoutFirebaseUser()
    suspend fun getConfig(): AppConfig
    suspend fun getCurrentTime(): CurrentTime
    suspend fun getNetworkDescription(url: String): NetworkDescription
    suspend fun sendFirebaseToken(token: String, deviceId: String)
    suspend fun getTonePrices(): List<TonePrice>
    /**
     * Takes two version numbers, the last one launched and the current one, and returns the
     * changelog entries as a plain list.
     */
    suspend fun getChangelog(lastVersionUserLaunched: Int, currentUserVersion: Int): List<Changelog>

    /**
     * getIsLikedItem and getIsActivatedItem take the same IsLikedType and IsLikedRequest and
     * return the same List<IsLikedResponse>, so only the method chosen tells the two answers
     * apart.
     */
    suspend fun getIsLikedItem(
        isLikedType: IsLikedType,
        isLikedRequest: IsLikedRequest
    ): List<IsLikedResponse>

    suspend fun getIsActivatedItem(
        isLikedType: IsLikedType,
        isLikedRequest: IsLikedRequest
    ): List<IsLikedResponse>

}
