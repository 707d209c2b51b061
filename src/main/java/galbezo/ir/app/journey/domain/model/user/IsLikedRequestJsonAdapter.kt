/*
 * Converts IsLikedRequest to and from a JSON object holding one "item_ids" array. fromJson scans
 * fields by name, hands the array to a Moshi List<Int> adapter, skips unknown keys, and builds the
 * model after the object closes; toJson writes the single field back.
 */
package galbezo.ir.app.journey.domain.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IsLikedRequestJsonAdapter(moshi: Moshi) : JsonAdapter<IsLikedRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("item_ids")

  private val listOfIntAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "itemIds")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("IsLikedRequest").append(')') }

  override fun fromJson(reader: JsonReader): IsLikedRequest {
    var itemIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null array throws here, and a repeated key keeps the last value read.
      when (reader.selectName(options)) {
        0 -> itemIds = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemIds",
            "item_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key fails here: {} is rejected, while {"item_ids":[]} yields an empty list.
    return IsLikedRequest(
        itemIds = itemIds ?: throw Util.missingProperty("itemIds", "item_ids", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IsLikedRequest?) {
    // Null input throws; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("item_ids")
    listOfIntAdapter.toJson(writer, value_.itemIds)
    writer.endObject()
  }
}
