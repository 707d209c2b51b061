/*
 * Reads and writes IsLikedResponse as a JSON object with "id" and "value" fields. Fields may
 * arrive in any order. Each matched name is decoded by its own Moshi adapter into a nullable
 * local, and unknown names are skipped. Both fields must be present and non-null before the
 * response is built.
 */
package galbezo.ir.app.journey.domain.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IsLikedResponseJsonAdapter(moshi: Moshi) : JsonAdapter<IsLikedResponse>() {
  /**
   * selectName returns 0 for "id", 1 for "value", and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "value")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("IsLikedResponse").append(')') }

  override fun fromJson(reader: JsonReader): IsLikedResponse {
    var id: Int? = null
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // A JSON null here throws at once instead of being treated as false.
        1 -> value_ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"value":true} throws for the missing id, while
    // {"id":5,"value":false,"extra":1} yields IsLikedResponse(5, false).
    return IsLikedResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: IsLikedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
