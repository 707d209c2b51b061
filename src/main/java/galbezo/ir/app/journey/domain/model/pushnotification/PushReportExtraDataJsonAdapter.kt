/*
 * Converts PushReportExtraData to and from a JSON object with a single user_id integer field. The
 * number itself is handled by an Int adapter taken from the Moshi instance. Reading matches field
 * names against a prebuilt options table and builds the object only after the whole JSON object
 * has been consumed.
 */
package galbezo.ir.app.journey.domain.model.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PushReportExtraDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PushReportExtraData>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("user_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "userId")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PushReportExtraData").append(')')
    }

    override fun fromJson(reader: JsonReader): PushReportExtraData {
        var userId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is user_id; an explicit JSON null fails here instead of being treated as
                // absent.
                0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing user_id throws, so input such as {} or {"other":1} never yields an object.
        return PushReportExtraData(
            userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushReportExtraData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        intAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
