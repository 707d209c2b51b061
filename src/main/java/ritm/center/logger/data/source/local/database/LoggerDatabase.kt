/*
 * Declares the Room database holding the LogEntity and DownloadSessionEntity tables and exposes
 * one DAO for each. LoggerModule builds it under the name DB_NAME.
 */
package ritm.center.logger.data.source.local.database

import androidx.room.Database
import androidx.room.RoomDatabase

import ritm.center.logger.data.source.local.dao.LoggerDao
import ritm.center.logger.data.source.local.dao.SessionDao
import ritm.center.logger.domain.model.DownloadSessionEntity
import ritm.center.logger.domain.model.LogEntity

@Database(
    entities = [LogEntity::class, DownloadSessionEntity::class],
    version = 4,
    exportSchema = false
)
abstract class LoggerDatabase : RoomDatabase() {
    abstract fun loggerDao(): LoggerDao
    abstract fun sessionDao(): SessionDao

    companion object {
        const val DB_NAME = "Logger.db"
    }
}
