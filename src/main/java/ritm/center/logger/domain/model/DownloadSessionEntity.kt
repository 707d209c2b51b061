/*
 * Room table that links each session id to a download id.
 */
package ritm.center.logger.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * sessionId is the primary key, so two rows cannot share one session id.
 */
@Entity(tableName = "download_sessions")
data class DownloadSessionEntity(
    val downloadId: String,
    @PrimaryKey val sessionId: String
)
