/*
 * Converts ElasticSearchItem to and from JSON with Moshi. fromJson scans the object's keys in any
 * order and routes each one to a delegate by its index in options, leaving unseen fields null.
 * Unlike the report adapter, it has no required-field checks. toJson always writes all five keys
 * and emits null values for absent fields.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ElasticSearchItemJsonAdapter(moshi: Moshi): JsonAdapter<ElasticSearchItem>() {

    /**
     * Indices 0 to 4 returned by selectName follow this order and must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_index",
            "_type",
            "_id",
            "_score",
            "_source")

    /**
     * One String delegate serves _index, _type and _id alike.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "index")

    /**
     * Uses the boxed Double type so that a JSON null score can yield null instead of a primitive.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "score")

    private val nullableElasticSearchSourceAdapter: JsonAdapter<ElasticSearchSource> =
            moshi.adapter(ElasticSearchSource::class.java, emptySet(), "source")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("ElasticSearchItem").append(')') }

    override fun fromJson(reader: JsonReader): ElasticSearchItem {
        var index: String? = null
        var type: String? = null
        var id: String? = null
        var score: Double? = null
        var source: ElasticSearchSource? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> id = nullableStringAdapter.fromJson(reader)
                3 -> score = nullableDoubleAdapter.fromJson(reader)
                // Nested _source objects are parsed by whichever adapter Moshi resolves for
                // ElasticSearchSource.
                4 -> source = nullableElasticSearchSourceAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName(); reader.skipValue() } } }
        reader.endObject()
        return ElasticSearchItem(index, type, id, score, source) }

    override fun toJson(writer: JsonWriter, value: ElasticSearchItem?): Unit {
        if(value == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject(); writer.name("_index"); nullableStringAdapter.toJson(writer, value.index)
        writer.name("_type"); nullableStringAdapter.toJson(writer, value.type); writer.name("_id")
        nullableStringAdapter.toJson(writer, value.id); writer.name("_score"); nullableDoubleAdapter.toJson(writer,
                value.score); writer.name("_source"); nullableElasticSearchSourceAdapter.toJson(writer, value.source)
        writer.endObject() } }
