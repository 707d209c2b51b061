/*
 * Converts UserGift to and from JSON with no recognised keys. fromJson skips every name and value
 * in the object and returns a new UserGift whose lists stay null. toJson writes an empty object.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserGiftJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGift>() {
  /**
   * The options list holds no names, so selectName returns -1 for every key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("UserGift").append(')') }

  override fun fromJson(reader: JsonReader): UserGift {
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
    return UserGift()
  }

  override fun toJson(writer: JsonWriter, value_: UserGift?) {
    if (value_ == null) {
      // A null input throws instead of writing JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
