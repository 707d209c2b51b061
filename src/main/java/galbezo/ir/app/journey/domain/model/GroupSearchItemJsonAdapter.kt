/*
 * Converts between JSON objects and GroupSearchItem by matching the underscore-prefixed keys
 * _index, _type, _id, _score and _source. The string fields share one adapter, the score goes
 * through a nullable Double adapter, and the nested _source object is passed to the
 * GroupSearchSource adapter that Moshi supplies. No property has a default, so parsing needs no
 * bit mask or reflection and calls the primary constructor directly.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupSearchItemJsonAdapter(moshi: Moshi) : JsonAdapter<GroupSearchItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("_index", "_type", "_id", "_score", "_source")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "index")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "score")

    private val nullableGroupSearchSourceAdapter: JsonAdapter<GroupSearchSource?> =
            moshi.adapter(GroupSearchSource::class.java, emptySet(), "source")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GroupSearchItem").append(')')
    }

    override fun fromJson(reader: JsonReader): GroupSearchItem {
        var index: String? = null
        var type: String? = null
        var id: String? = null
        var score: Double? = null
        var source: GroupSearchSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value, nested objects included, are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> index = this.nullableStringAdapter.fromJson(reader)
                1 -> type = this.nullableStringAdapter.fromJson(reader)
                2 -> id = this.nullableStringAdapter.fromJson(reader)
                3 -> score = this.nullableDoubleAdapter.fromJson(reader)
                4 -> source = this.nullableGroupSearchSourceAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A key missing from the JSON leaves its property null, so an empty object yields a
        // GroupSearchItem with all five fields null.
        return GroupSearchItem(index, type, id, score, source)
    }

    override fun toJson(writer: JsonWriter, value: GroupSearchItem?) {
        // This adapter cannot write a null item; wrapping it with nullSafe lets it emit JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_index")
        this.nullableStringAdapter.toJson(writer, value.index)
        writer.name("_type")
        this.nullableStringAdapter.toJson(writer, value.type)
        writer.name("_id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("_score")
        this.nullableDoubleAdapter.toJson(writer, value.score)
        writer.name("_source")
        this.nullableGroupSearchSourceAdapter.toJson(writer, value.source)
        writer.endObject()
    }
}
