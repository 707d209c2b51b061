/*
 * Defines the Room queries for the search history table, with a Flow of all rows plus insert and
 * two kinds of delete.
 */
package galbezo.ir.app.journey.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import galbezo.ir.app.journey.data.model.SearchHistoryEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface SearchDao {

    /**
     * Room re-emits the full list whenever the search table changes.
     */
    @Query("Select * from search")
    fun getSearchHistoryList(): Flow<List<SearchHistoryEntity>>

    /**
     * Returns the row id, and REPLACE overwrites an entry with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSearchHistory(searchHistoryEntity: SearchHistoryEntity):Long

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    suspend fun deleteSearchHistory(searchHistoryEntity: SearchHistoryEntity)

    /**
     * Removes every row whose search column equals searchKey, which may be zero or several rows.
     */
    @Query("delete from search WHERE search = :searchKey")
    suspend fun deleteSearchByTitle(searchKey: String)


}
