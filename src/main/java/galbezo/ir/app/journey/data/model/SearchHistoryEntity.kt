/*
 * Room entity storing each search text as a row; a null id lets Room generate one on insert.
 */
package galbezo.ir.app.journey.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search")
data class SearchHistoryEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @ColumnInfo(name = "search")
    val title: String
)
