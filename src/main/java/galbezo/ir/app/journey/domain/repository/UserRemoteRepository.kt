/*
 * Declares the remote calls for registering, getting a UserToken from a request body, and fetching
 * the AppConfig and a UserLocale.
 */
package galbezo.ir.app.journey.domain.repository

import galbezo.ir.app.journey.domain.model.AppConfig
import galbezo.ir.app.journey.domain.model.GetTokenRequestBody
import galbezo.ir.app.journey.domain.model.RegisterRequestBody
import galbezo.ir.app.journey.domain.model.UserLocale
import galbezo.ir.app.journey.domain.model.UserToken

interface UserRemoteRepository {

    suspend fun register(requestBody: RegisterRequestBody)
    suspend fun getToken(input: GetTokenRequestBody): UserToken
    suspend fun getConfig(): AppConfig
    /**
     * Unlike getConfig, the caller supplies the url the locale is read from.
     */
    suspend fun getAppLocale(url: String): UserLocale

}
