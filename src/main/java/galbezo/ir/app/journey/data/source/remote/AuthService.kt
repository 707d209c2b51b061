/*
 * Retrofit endpoints for authentication: one trades a refresh string, sent as the form field
 * refresh, for a RefreshToken, and one posts a logout with no body.
 */
package galbezo.ir.app.journey.data.source.remote

import galbezo.ir.app.journey.domain.model.RefreshToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthService {

    @FormUrlEncoded
    @POST("auth/refresh-token/")
    suspend fun getRefreshToken(@Field("refresh") refresh: String): RefreshToken

    @POST("auth/logout/")
    suspend fun logoutUser()
}
