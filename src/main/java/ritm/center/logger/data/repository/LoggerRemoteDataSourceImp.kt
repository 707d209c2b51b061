/*
 * Sends the logger's remote calls to two Retrofit services: both log uploads go through
 * LoggerService, and download-session validation goes through PishvazService, which is built
 * against a separate base URL. Each method is a suspend passthrough with no try/catch, so network
 * exceptions and HTTP results reach the caller unchanged.
 */
package ritm.center.logger.data.repository

import javax.inject.Inject

import ritm.center.logger.data.source.remote.LoggerService
import ritm.center.logger.data.source.remote.PishvazService
import ritm.center.logger.domain.model.BulkRequestBody
import ritm.center.logger.domain.model.DownloadSessionRequestBody
import ritm.center.logger.domain.model.LogRequestBody
import ritm.center.logger.domain.repository.LoggerRemoteDataSource

class LoggerRemoteDataSourceImp @Inject constructor(
    private val loggerService: LoggerService,
    private val pishvazService: PishvazService
) : LoggerRemoteDataSource {

    override suspend fun sendMediaLogData(
        sessionId: String,
        logRequest: LogRequestBody
    ) = loggerService.sendMediaLogData(sessionId, logRequest)

    override suspend fun sendBulkMediaLogs(
        bulkRequests: List<BulkRequestBody>
    ) = loggerService.sendBulkMediaLogs(bulkRequests)

    override suspend fun getDownloadSessions(
        downloadSessionRequest: DownloadSessionRequestBody
    ) = pishvazService.getDownloadSessions(downloadSessionRequest)

}
