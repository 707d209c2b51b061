/*
 * Converts a Room column between JSON array text and a list of strings using Gson; a null on
 * either side maps to null.
 */
package galbezo.ir.app.journey.data.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class UgcWaitingMessageTypeConverter {
    @TypeConverter
    fun fromString(value: String?): List<String>? {
        val listType = object : TypeToken<List<String>>(){}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String>?): String? {
        return if (list != null) Gson().toJson(list) else null
    }
}
