/*
 * Reads and writes Avatar as a JSON object with the keys id and avatar, the latter mapped to the
 * content property. Both keys are required and non-null: a JSON null throws unexpectedNull as soon
 * as that value is read, while an absent key throws missingProperty only after the whole object is
 * consumed. Unknown keys are skipped with their values, and writing always emits id and then
 * avatar.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvatarJsonAdapter(moshi: Moshi) : JsonAdapter<Avatar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "avatar")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "content")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Avatar").append(')') }

  override fun fromJson(reader: JsonReader): Avatar {
    var id: Int? = null
    var content: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "avatar", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Duplicate keys keep the last value, e.g. {"id":1,"id":2,"avatar":"a"} yields id 2.
    return Avatar(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        content = content ?: throw Util.missingProperty("content", "avatar", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Avatar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
