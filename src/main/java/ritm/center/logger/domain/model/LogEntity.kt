/*
 * Room row in the logs table that stores one log entry's fields together with its session id,
 * download id, previous media id, group tag and timestamp.
 */
package ritm.center.logger.domain.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "logs")
data class LogEntity(
    val quality: String,
    val startTime: String,
    val endTime: String,
    val duration: Int,
    val sessionId: String,
    val downloadId: String,
    val previousMediaId: Int,
    val groupTag: String,
    val timestamp: String,
) {
    /**
     * Left null so that Room assigns an id on insert. It is declared outside the constructor, so
     * it takes no part in equals, hashCode or copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
