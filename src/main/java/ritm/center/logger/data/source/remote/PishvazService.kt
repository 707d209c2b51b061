/*
 * Retrofit interface built on the pishvaz_retrofit client: the request body is Moshi-encoded, and
 * the reply is parsed into a list of DownloadSession.
 */
package ritm.center.logger.data.source.remote

import retrofit2.http.Body
import retrofit2.http.POST

import ritm.center.logger.domain.model.DownloadSession
import ritm.center.logger.domain.model.DownloadSessionRequestBody

interface PishvazService {
    @POST("smart/v2/download-sessions/validate/")
    suspend fun getDownloadSessions(
        @Body downloadSessionRequest: DownloadSessionRequestBody
    ): List<DownloadSession>

}
