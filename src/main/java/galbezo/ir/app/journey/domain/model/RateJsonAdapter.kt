/*
 * Converts Rate to and from a JSON object with keys status, like and dislike, and uses one
 * nullable Int adapter from Moshi for all three values.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rate>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("status", "like", "dislike")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("Rate")
            append(')')
        }
    }

    /**
     * A key that is absent or holds JSON null leaves its field null, a repeated key keeps the last
     * value read, and unknown keys are skipped.
     */
    override fun fromJson(reader: JsonReader): Rate {
        var status: Int? = null
        var like: Int? = null
        var dislike: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableIntAdapter.fromJson(reader)
                1 -> like = nullableIntAdapter.fromJson(reader)
                2 -> dislike = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every field is passed to the plain constructor here, so no default-value mask is needed.
        return Rate(status = status, like = like, dislike = dislike)
    }

    override fun toJson(writer: JsonWriter, value: Rate?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // All three keys are written even when a value is null, in the same order as options.
        writer.beginObject()
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)

        writer.name("like")
        nullableIntAdapter.toJson(writer, value.like)

        writer.name("dislike")
        nullableIntAdapter.toJson(writer, value.dislike)

        writer.endObject()
    }
}
