/*
 * Gives the domain layer one LoggerRepository that joins the local and remote data sources:
 * storage methods forward to LoggerLocalDataSource and network methods forward to
 * LoggerRemoteDataSource. It holds no state and never moves data between the two sides itself. Any
 * sequence, such as reading stored logs, sending them and deleting the sent rows, is left to the
 * caller.
 */
package ritm.center.logger.data.repository

import javax.inject.Inject

import ritm.center.logger.domain.model.BulkRequestBody
import ritm.center.logger.domain.model.DownloadSessionEntity
import ritm.center.logger.domain.model.DownloadSessionRequestBody
import ritm.center.logger.domain.model.LogEntity
import ritm.center.logger.domain.model.LogRequestBody
import ritm.center.logger.domain.repository.LoggerLocalDataSource
import ritm.center.logger.domain.repository.LoggerRemoteDataSource
import ritm.center.logger.domain.repository.LoggerRepository

class LoggerRepositoryImp @Inject constructor(
    private val loggerLocalDataSource: LoggerLocalDataSource,
    private val loggerRemoteDataSource: LoggerRemoteDataSource
) : LoggerRepository {

    //Local DataSource
    override fun insertDataLogs(logs: List<LogEntity>) =
        loggerLocalDataSource.insertDataLogs(logs)

    /**
     * Returns every row of the logs table, because the DAO query has no WHERE clause; a log counts
     * as pending simply by not having been deleted yet.
     */
    override fun getPendingDataLogs() = loggerLocalDataSource.getPendingDataLogs()

    override fun deleteDataLogs(logs: List<LogEntity>) =
        loggerLocalDataSource.deleteDataLogs(logs)

    override fun insertDownloadSessions(sessions: List<DownloadSessionEntity>) =
        loggerLocalDataSource.insertDownloadSessions(sessions)

    override fun getDownloadSessionWithId(downloadId: String) =
        loggerLocalDataSource.getDownloadSessionWithId(downloadId)

    override fun getAllDownloadSessions() = loggerLocalDataSource.getAllDownloadSessions()
    override fun deleteDownloadSessions(sessions: List<DownloadSessionEntity>) =
        loggerLocalDataSource.deleteDownloadSessions(sessions)

    /**
     * Removes rows by downloadId through SessionDao and returns nothing, so a caller cannot tell
     * whether any row matched.
     */
    override fun deleteWithSessionId(sessionId: String) {
        loggerLocalDataSource.deleteWithSessionId(sessionId)
    }

    //Remote DataSource
    override suspend fun sendMediaLogData(
        sessionId: String,
        logRequest: LogRequestBody
    ) = loggerRemoteDataSource.sendMediaLogData(sessionId, logRequest)

    override suspend fun sendBulkMediaLogs(
        bulkRequests: List<BulkRequestBody>
    ) = loggerRemoteDataSource.sendBulkMediaLogs(bulkRequests)

    /**
     * Yields DownloadSession objects from the network rather than DownloadSessionEntity rows;
     * converting them before insertDownloadSessions does not happen in this class.
     */
    override suspend fun getDownloadSessions(
        downloadSessionRequest: DownloadSessionRequestBody
    ) = loggerRemoteDataSource.getDownloadSessions(downloadSessionRequest)

}
