/*
 * Converts ElasticSearchItem to and from JSON, mapping the keys _index, _type, _id, _score and
 * _source onto its properties. Three delegate adapters are built once from the Moshi instance: a
 * String adapter for index, type and id, a boxed Double adapter for score, and a nested
 * ElasticSearchSource adapter. fromJson fills locals in whatever order the keys arrive and skips
 * unknown keys. It then constructs the item, and no key is required. toJson writes all five keys
 * in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ElasticSearchItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ElasticSearchItem>() {

  /**
   * selectName returns each key's position in this list, so fromJson's branches 0 to 4 depend on
   * it. For example, _score must stay fourth.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_index",
      "_type",
      "_id",
      "_score",
      "_source")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "index")

  /**
   * javaObjectType requests java.lang.Double, so a JSON null can become a Kotlin null instead of
   * failing as a primitive double would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "score")

  private val nullableElasticSearchSourceAdapter: JsonAdapter<ElasticSearchSource?> =
      moshi.adapter(ElasticSearchSource::class.java, emptySet(), "source")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ElasticSearchItem").append(')') }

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
        4 -> source = nullableElasticSearchSourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that are missing keep their null defaults. For example, {"_id":"7"} gives an item with
    // only id set.
    return ElasticSearchItem(
        index = index,
        type = type,
        id = id,
        score = score,
        source = source
    )
  }

  override fun toJson(writer: JsonWriter, value: ElasticSearchItem?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("_index")
    nullableStringAdapter.toJson(writer, value.index)
    writer.name("_type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("_id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("_score")
    nullableDoubleAdapter.toJson(writer, value.score)
    writer.name("_source")
    nullableElasticSearchSourceAdapter.toJson(writer, value.source)
    writer.endObject()
  }
}
