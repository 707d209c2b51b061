/*
 * Room DAO for the download_sessions table, which it looks up and deletes by the downloadId
 * column. As in LoggerDao, the single insert replaces on conflict while the list insert ignores
 * conflicts.
 */
package ritm.center.logger.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ritm.center.logger.domain.model.DownloadSessionEntity

@Dao
interface SessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSession(session: DownloadSessionEntity): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDownloadSessions(sessions: List<DownloadSessionEntity>): List<Long>

    @Query("SELECT * FROM download_sessions WHERE downloadId =:downloadId")
    fun getDownloadSessionWithId(downloadId: String): DownloadSessionEntity

    @Query("SELECT * FROM download_sessions")
    fun getAllDownloadSessions(): List<DownloadSessionEntity>

    @Delete
    fun deleteDownloadSessions(sessions: List<DownloadSessionEntity>)

    /**
     * The parameter is named sessionId, but the query compares it with downloadId, so callers must
     * pass a download id.
     */
    @Query("DELETE FROM download_sessions WHERE downloadId =:sessionId")
    fun deleteWithSessionId(sessionId: String)
}
