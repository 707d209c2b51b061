/*
 * Room entity holding a price for each tone type, set type and duration combination, stored under
 * differently named columns.
 */
package galbezo.ir.app.journey.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "price")
data class TonePriceEntity (
        @ColumnInfo(name = "ToneType")
        val toneType:Int,
        @ColumnInfo(name = "SetType")
        val setType:Int,
        @ColumnInfo(name = "PersianSecond")
        val duration:Int,
        val price:Long
){
    /**
     * Declared in the body, so id is left out of the data class equals, hashCode and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
}
