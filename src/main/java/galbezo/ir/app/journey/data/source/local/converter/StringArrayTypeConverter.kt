/*
 * Lets Room store List<String> fields as one JSON text column using Gson, for example ["a","b"]
 * stored as the text ["a","b"], and read it back.
 */
package galbezo.ir.app.journey.data.source.local.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringArrayTypeConverter {
    @TypeConverter
    fun fromString(value: String?): List<String>? {

        val listType = object : TypeToken<List<String>>() {}.type

        // A null column value makes Gson return null, so a stored null comes back as a null list.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromList(list: List<String?>?): String? {
        return list?.let { Gson().toJson(it) }
    }
}
