/*
 * Converts Date values to and from JSON strings with one shared SimpleDateFormat. On reading, the
 * string passes through convertStringToDecimal before parsing.
 */
package galbezo.ir.app.journey.data.source.remote

import galbezo.ir.app.journey.util.convertStringToDecimal
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Moshi adapter for dates in [SERVER_FORMAT]; null, empty or unparsable values become null.
 */
class CustomDateJsonAdapter : JsonAdapter<Date>() {

    companion object {
        const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm"
    }

    /**
     * SimpleDateFormat keeps internal state, so every parse and format call locks on this one
     * instance.
     */
    private val dateFormat = SimpleDateFormat(SERVER_FORMAT, Locale.US)

    @FromJson
    override fun fromJson(reader: JsonReader): Date? {
        var date: Date? = null
        try {
            // A JSON null has to be consumed with nextNull so the reader moves past the token.
            val value: String? = if (reader.peek() == JsonReader.Token.NULL)
                reader.nextNull()
            else
                reader.nextString()

            if (value.isNullOrEmpty()) return null
            val decimalValue = value.convertStringToDecimal()
            synchronized(dateFormat) { date = dateFormat.parse(decimalValue) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Date?) {
        // Output keeps minutes only: 5 March 2021 at 14:07:59 is written as "2021-03-05T14:07".
        if (null != value)
            synchronized(dateFormat) { writer.value(dateFormat.format(value)) }
    }

}
