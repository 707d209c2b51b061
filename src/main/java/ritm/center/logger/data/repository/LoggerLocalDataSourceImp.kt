/*
 * Forwards each local-storage call of LoggerLocalDataSource to one of two Room DAOs: log rows go
 * to LoggerDao and download-session rows go to SessionDao. It adds no logic, caching or threading
 * of its own. Conflict handling, return values and main-thread behaviour are therefore whatever
 * the DAO annotations and the database builder in LoggerModule decide.
 */
package ritm.center.logger.data.repository

import javax.inject.Inject

import ritm.center.logger.data.source.local.dao.LoggerDao
import ritm.center.logger.data.source.local.dao.SessionDao
import ritm.center.logger.domain.model.DownloadSessionEntity
import ritm.center.logger.domain.model.LogEntity
import ritm.center.logger.domain.repository.LoggerLocalDataSource

class LoggerLocalDataSourceImp @Inject constructor(
    private val loggerDao: LoggerDao,
    private val sessionDao: SessionDao
) : LoggerLocalDataSource {
    override fun insertDataLogs(logs: List<LogEntity>) =
        loggerDao.insertDataLogs(logs)

    override fun getPendingDataLogs() = loggerDao.getPendingDataLogs()

    override fun deleteDataLogs(logs: List<LogEntity>) =
        loggerDao.deleteDataLogs(logs)

    override fun insertDownloadSessions(sessions: List<DownloadSessionEntity>) =
        sessionDao.insertDownloadSessions(sessions)

    /**
     * Returns the row whose downloadId column equals the argument, as selected by the SessionDao
     * query.
     */
    override fun getDownloadSessionWithId(downloadId: String) =
        sessionDao.getDownloadSessionWithId(downloadId)

    override fun getAllDownloadSessions() = sessionDao.getAllDownloadSessions()
    override fun deleteDownloadSessions(sessions: List<DownloadSessionEntity>) =
        sessionDao.deleteDownloadSessions(sessions)

    /**
     * Unlike the other methods, this one has a block body and returns Unit, so nothing reports
     * whether a row was removed.
     */
    override fun deleteWithSessionId(sessionId: String) {
        sessionDao.deleteWithSessionId(sessionId)
    }

}
