/*
 * Defines the Room queries for the ugc table: insert, update, delete, and reads of all rows, one
 * row by id, or rows by phone number.
 */
package galbezo.ir.app.journey.data.source.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import galbezo.ir.app.journey.data.model.UGCEntity

@Dao
interface UGCDao {

    /**
     * Returns the new row id, and REPLACE overwrites an existing row with the same primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUGC(ugcEntity: UGCEntity): Long

    @Query("Select * from ugc")
    suspend fun getUgcList(): List<UGCEntity>

    @Delete
    suspend fun deleteUGC(ugcEntity: UGCEntity)

    /**
     * Looks up a single row by its id column.
     */
    @Query("Select * from ugc where id = :id")
    suspend fun getUGC(id: Int): UGCEntity

    /**
     * Room matches the row by primary key, so an entity with no stored row changes nothing.
     */
    @Update
    suspend fun updateUGC(ugcEntity: UGCEntity)

    /**
     * Returns every row whose user_phone_number equals the argument, or an empty list.
     */
    @Query("Select * from ugc Where user_phone_number = :phoneNumber")
    suspend fun getUGCListByPhoneNumber(phoneNumber:String): List<UGCEntity>

}
