/*
 * Defines the Room queries for the config table: one write that replaces the stored config and
 * reads of the whole row or of single message columns.
 */
package galbezo.ir.app.journey.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification
import galbezo.ir.app.journey.data.model.AppConfigEntity

@Dao
interface ConfigDao {

    /**
     * REPLACE means a config with the same primary key overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConfig (appConfigEntity: AppConfigEntity);

    @Query("Select * from config")
    fun getConfig(): AppConfigEntity

    /**
     * With SkipQueryVerification, Room does not check this SQL against the schema at compile time,
     * so a renamed column fails only at runtime.
     */
    @SkipQueryVerification
    @Query("Select optional_update_message from config")
    suspend fun getOptionalUpdateMessage():String

    @SkipQueryVerification
    @Query("Select force_update_message from config")
    suspend fun getForceUpdateMessage():String

    @SkipQueryVerification
    @Query("Select ugc_search_message from config")
    suspend fun getUgcSingerSearchMessage():String

}
