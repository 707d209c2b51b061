/*
 * Room DAO for the logs table. The single insert overwrites a row with the same primary key, the
 * list insert skips such rows, and deletes match rows by primary key.
 */
package ritm.center.logger.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ritm.center.logger.domain.model.LogEntity

@Dao
interface LoggerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLog(log: LogEntity): Long

    /**
     * With IGNORE, each skipped conflicting row comes back as -1 in the returned list, in input
     * order.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertDataLogs(logs: List<LogEntity>): List<Long>

    @Query("SELECT * FROM logs")
    fun getPendingDataLogs(): List<LogEntity>

    @Delete
    fun deleteDataLogs(logs: List<LogEntity>)
}
