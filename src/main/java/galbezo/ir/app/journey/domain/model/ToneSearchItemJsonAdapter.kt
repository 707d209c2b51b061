/*
 * Converts ToneSearchItem to and from a JSON object with Moshi. Reading matches each key against a
 * fixed option table and hands the value to a nullable adapter for that type. The item is built
 * from whatever was found once the object closes. Writing emits all five keys in a fixed order.
 * The nested _source object goes to the ToneSearchSource adapter from the same Moshi instance.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ToneSearchItemJsonAdapter(moshi: Moshi) : JsonAdapter<ToneSearchItem>() {
  /**
   * Key order here fixes the indexes selectName returns, so it must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_index", "_type", "_id",
      "_score", "_source")

  /**
   * One adapter reads and writes all three string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "index")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "score")

  private val nullableToneSearchSourceAdapter: JsonAdapter<ToneSearchSource?> =
      moshi.adapter(ToneSearchSource::class.java, emptySet(), "source")

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(ToneSearchItem): 21 + 14 + 1
   * characters.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ToneSearchItem").append(')') }

  public override fun fromJson(reader: JsonReader): ToneSearchItem {
    var index: String? = null
    var type: String? = null
    var id: String? = null
    var score: Double? = null
    var source: ToneSearchSource? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a missing key leaves its property null.
      when (reader.selectName(options)) {
        0 -> index = nullableStringAdapter.fromJson(reader)
        1 -> type = nullableStringAdapter.fromJson(reader)
        2 -> id = nullableStringAdapter.fromJson(reader)
        3 -> score = nullableDoubleAdapter.fromJson(reader)
        4 -> source = nullableToneSearchSourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ToneSearchItem(
        index = index,
        type = type,
        id = id,
        score = score,
        source = source
    )
  }

  /**
   * Null properties pass through the nullable adapters as JSON null, so all five names can appear
   * even when the item holds only nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: ToneSearchItem?) {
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
    nullableToneSearchSourceAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
