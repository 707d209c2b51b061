/*
 * Converts between a JSON object and YelloNameUrl, whose single "url" field must be present and
 * non-null. fromJson matches each name against the precomputed options and reads the matching
 * value with the string adapter supplied by Moshi. Any other name is skipped.
 */
package galbezo.ir.app.journey.domain.model.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class YelloNameUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<YelloNameUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("YelloNameUrl").append(')')
    }

    public override fun fromJson(reader: JsonReader): YelloNameUrl {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, and if "url" appears more than once
                // the last value wins.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                    "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object has been read, so an absent "url" is
        // reported as missing rather than as null.
        return YelloNameUrl(
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: YelloNameUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
