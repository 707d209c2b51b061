/*
 * Converts CategorySearch to and from a JSON object holding "name" and "label", and sends both
 * values through one nullable String adapter. fromJson ignores unknown keys and leaves absent ones
 * null. It calls the constructor directly, because neither parameter has a default. toJson writes
 * both keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategorySearchJsonAdapter(moshi: Moshi): JsonAdapter<CategorySearch>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "label")
    /**
     * Built once and reused for both fields, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(").append("CategorySearch").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): CategorySearch {
        var name: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null and a missing key both end up as null.
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> label = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No mask or reflection is needed here, because the constructor has no default arguments
        // to apply.
        return CategorySearch(
                name = name,
                label = label
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CategorySearch?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.endObject()
    }

}
