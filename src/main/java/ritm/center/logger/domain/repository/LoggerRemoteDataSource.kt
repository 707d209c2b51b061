package ritm.center.logger.domain.repository

import okhttp3.ResponseBody
import retrofit2.Response
import ritm.center.logger.domain.model.BulkRequestBody
import ritm.center.logger.domain.model.BulkResponse
import ritm.center.logger.domain.model.DownloadSession
import ritm.center.logger.domain.model.DownloadSessionRequestBody
import ritm.center.logger.domain.model.LogRequestBody

/**
 * All members suspend, so they must be called from a coroutine. sendMediaLogData returns the raw
 * Retrofit Response, so callers check the status and body themselves. The other two return decoded
 * models, so callers get no status code from them.
 */
interface LoggerRemoteDataSource {

    /**
     * Sends log data for a specific media session to the remote server.
     *
     * @param sessionId The ID of the media session for which the log data is being sent.
     * @param logRequest The log data to be sent to the remote server.
     * @return A [Response] object containing the server's response.
     */
    suspend fun sendMediaLogData(
        sessionId: String,
        logRequest: LogRequestBody
    ): Response<ResponseBody>

    /**
     * Retrieves session data from the remote data source based on the given DownloadSessionRequest.
     *
     * @param downloadSessionRequest The [DownloadSessionRequestBody] containing the request parameters for retrieving the session data.
     * @return The list of [DownloadSession]s obtained from the remote data source.
     */
    suspend fun getDownloadSessions(downloadSessionRequest: DownloadSessionRequestBody): List<DownloadSession>

    /**
     * Sends bulk media logs to the remote server.
     *
     * @param bulkRequests The list of body requests containing the media logs data to be sent.
     * @return The [BulkResponse] containing the response from the server.
     */
    suspend fun sendBulkMediaLogs(bulkRequests: List<BulkRequestBody>): BulkResponse
}
