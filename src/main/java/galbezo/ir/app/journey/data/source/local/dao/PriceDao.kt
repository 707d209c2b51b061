/*
 * Defines the Room queries for the price table: lookup of one price by tone type, set type and
 * duration, and bulk insert, clear and read.
 */
package galbezo.ir.app.journey.data.source.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import galbezo.ir.app.journey.data.model.TonePriceEntity

@Dao
interface PriceDao {

    /**
     * The duration argument is matched against the PersianSecond column.
     */
    @Query("Select price from price Where ToneType = :toneType And SetType = :setType And PersianSecond = :duration")
    suspend fun getTonePrice(toneType: Int, setType: Int, duration: Int): Long

    /**
     * Returns one new row id per inserted entity, and REPLACE overwrites rows that share a primary
     * key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPriceList(newList: List<TonePriceEntity>):List<Long>

    /**
     * Returns how many rows were removed.
     */
    @Query("DELETE FROM price")
    fun deleteAllPrices():Int
    @Query("Select * From price")
    suspend fun getAllTonePricesFromDb():List<TonePriceEntity>

}
