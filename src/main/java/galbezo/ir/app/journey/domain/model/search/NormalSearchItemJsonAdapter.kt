/*
 * Reads and writes NormalSearchItem as a JSON object with five underscore-prefixed keys. The
 * nested _source object is handed to whatever adapter the given Moshi instance supplies for
 * NormalSearchSource. No bitmask tracks which keys were present: every property goes straight to
 * the constructor, so a missing key and an explicit null both end up as null.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NormalSearchItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NormalSearchItem>() {
    /**
     * Positions here are the selectName results that fromJson's branches 0 to 4 match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_index", "_type", "_id",
        "_score", "_source")

    /**
     * Reused for _index, _type and _id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "index")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "score")

    private val nullableNormalSearchSourceAdapter: JsonAdapter<NormalSearchSource?> =
        moshi.adapter(NormalSearchSource::class.java, emptySet(), "source")

    override fun toString(): String = "GeneratedJsonAdapter(NormalSearchItem)"

    override fun fromJson(reader: JsonReader): NormalSearchItem {
        var index: String? = null
        var type: String? = null
        var id: String? = null
        var score: Double? = null
        var source: NormalSearchSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value; keys not listed in options return -1 and are
            // skipped along with their value, nested objects included.
            when (reader.selectName(options)) {
                0 -> {
                    index = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    score = nullableDoubleAdapter.fromJson(reader)
                }
                4 -> {
                    source = nullableNormalSearchSourceAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NormalSearchItem(
            index = index,
            type = type,
            id = id,
            score = score,
            source = source
        )
    }

    /**
     * Throws on a null item instead of writing null, and always emits the five keys in a fixed
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: NormalSearchItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_index")
        nullableStringAdapter.toJson(writer, value_.index)
        writer.name("_type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("_score")
        nullableDoubleAdapter.toJson(writer, value_.score)
        writer.name("_source")
        nullableNormalSearchSourceAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
