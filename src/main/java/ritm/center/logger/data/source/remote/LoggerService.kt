/*
 * Retrofit interface for the logger server, bound to the logger_retrofit instance and its base URL
 * in LoggerModule.
 */
package ritm.center.logger.data.source.remote

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

import ritm.center.logger.domain.model.BulkRequestBody
import ritm.center.logger.domain.model.BulkResponse
import ritm.center.logger.domain.model.LogRequestBody

interface LoggerService {
    /**
     * Returns the raw Response, so a non-2xx status does not throw; the caller must check
     * isSuccessful itself.
     */
    @POST("api/v1/core/sessions/{session_id}/log")
    suspend fun sendMediaLogData(
        @Path("session_id") sessionId: String,
        @Body logRequest: LogRequestBody
    ): Response<ResponseBody>

    /**
     * Declared with a parsed body type, so Retrofit throws HttpException on a non-2xx status
     * instead of returning it.
     */
    @POST("api/v1/core/sessions/bulk")
    suspend fun sendBulkMediaLogs(
        @Body bulkRequests: List<BulkRequestBody>
    ): BulkResponse

}
