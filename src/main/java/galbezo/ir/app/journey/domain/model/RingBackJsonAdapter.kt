/*
 * Converts RingBack to and from a JSON object with two required string keys, start_from and
 * end_at. Reading fails at once on an explicit null and, after the object closes, on a missing
 * key. Both errors name the Kotlin property and the JSON key.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RingBackJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RingBack>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("start_from", "end_at")

    /**
     * One String adapter serves both start_from and end_at.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startFrom")

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("RingBack")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RingBack {
        var startFrom: String? = null
        var endAt: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startFrom = stringAdapter.fromJson(reader)
                    // A JSON null for start_from throws here instead of being stored, so a null
                    // local always means the key never appeared.
                    if (startFrom == null) {
                        throw Util.unexpectedNull("startFrom", "start_from", reader)
                    }
                }

                1 -> {
                    endAt = stringAdapter.fromJson(reader)
                    if (endAt == null) {
                        throw Util.unexpectedNull("endAt", "end_at", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // These checks run after endObject, so a key missing anywhere in the object is caught;
        // they also smart-cast both locals to non-null for the constructor.
        if (startFrom == null) {
            throw Util.missingProperty("startFrom", "start_from", reader)
        }
        if (endAt == null) {
            throw Util.missingProperty("endAt", "end_at", reader)
        }

        return RingBack(startFrom = startFrom, endAt = endAt)
    }

    override fun toJson(writer: JsonWriter, value: RingBack?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("start_from")
        stringAdapter.toJson(writer, value.startFrom)

        writer.name("end_at")
        stringAdapter.toJson(writer, value.endAt)

        writer.endObject()
    }
}
