/*
 * Converts PlayLink to and from a JSON object with the keys url and preview_url, through Moshi.
 * fromJson matches each name against options, reads known values with one shared nullable String
 * adapter and skips unknown names with their values. Both fields are nullable and always passed,
 * so no defaults mask or reflection is needed. toJson always writes both keys.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayLinkJsonAdapter(moshi: Moshi) : JsonAdapter<PlayLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "preview_url")

    /**
     * Both properties are String?, so one adapter serves url and preview_url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("PlayLink").append(')')
    }

    override fun fromJson(reader: JsonReader): PlayLink {
        var url: String? = null
        var previewUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indexes follow the order of names in options.
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    previewUrl = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its field null; a repeated key keeps the last value
        // read.
        return PlayLink(
            url = url,
            previewUrl = previewUrl
        )
    }

    /**
     * Writing a null PlayLink throws; wrap the adapter with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: PlayLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("preview_url")
        nullableStringAdapter.toJson(writer, value_.previewUrl)
        writer.endObject()
    }
}
