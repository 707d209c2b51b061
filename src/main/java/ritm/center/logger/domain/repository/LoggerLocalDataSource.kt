package ritm.center.logger.domain.repository

import ritm.center.logger.domain.model.DownloadSessionEntity
import ritm.center.logger.domain.model.LogEntity

/**
 * Every member here is a plain, non-suspending function, so each call finishes on the caller's
 * thread before it returns, unlike the suspending remote calls. getDownloadSessionWithId has a
 * non-null return type, so an implementation must return an entity or throw when no session
 * matches the ID. Logs can be removed either by session ID or by passing the exact entities.
 */
interface LoggerLocalDataSource {

    /**
     * Deletes all logs associated with the specified session ID from the local data source.
     *
     * @param sessionId The ID of the session whose logs are to be deleted.
     */
    fun deleteWithSessionId(sessionId: String)

    /**
     * Inserts multiple download session entities into the local data source.
     *
     * @param sessions The list of download session entities to insert.
     * @return The row IDs of the inserted entities.
     */
    fun insertDownloadSessions(sessions: List<DownloadSessionEntity>): List<Long>

    /**
     * Inserts multiple log entities into the local data source.
     *
     * @param logs The list of log entities to insert.
     * @return The row IDs of the inserted entities.
     */
    fun insertDataLogs(logs: List<LogEntity>): List<Long>

    /**
     * Retrieves all download sessions from the local data source.
     *
     * @return A list of all [DownloadSessionEntity] objects.
     */
    fun getAllDownloadSessions(): List<DownloadSessionEntity>

    /**
     * Retrieves a download session from the local data source based on the provided download ID.
     *
     * @param downloadId The ID of the download session to retrieve.
     * @return The [DownloadSessionEntity] corresponding to the given download ID.
     */
    fun getDownloadSessionWithId(downloadId: String): DownloadSessionEntity

    /**
     * Deletes multiple download session entities from the local data source.
     *
     * @param sessions The list of download session entities to delete.
     */
    fun deleteDownloadSessions(sessions: List<DownloadSessionEntity>)

    /**
     * Deletes multiple logs from the local data source based on the provided list of LogEntity objects.
     *
     * @param logs The list of LogEntity objects to be deleted.
     */
    fun deleteDataLogs(logs: List<LogEntity>)

    /**
     * Retrieves the pending data logs from the local data source.
     *
     * @return A list of [LogEntity] representing the pending data logs.
     */
    fun getPendingDataLogs(): List<LogEntity>
}
