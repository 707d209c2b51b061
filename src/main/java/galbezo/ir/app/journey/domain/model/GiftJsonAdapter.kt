/*
 * Converts Gift to and from JSON. With an empty options table no name matches, so fromJson skips
 * every member's name and value and returns a Gift holding its property defaults. toJson rejects a
 * null value and otherwise writes an empty object.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GiftJsonAdapter(moshi: Moshi) : JsonAdapter<Gift>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * 26 is the exact length of the result: 21 characters of prefix, 4 of class name and 1
   * parenthesis.
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Gift").append(')') }

  override fun fromJson(reader: JsonReader): Gift {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Gift()
  }

  override fun toJson(writer: JsonWriter, value_: Gift?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
