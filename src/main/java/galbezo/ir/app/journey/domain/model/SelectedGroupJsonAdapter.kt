/*
 * Converts SelectedGroup to and from a JSON object with the single key "group". fromJson skips any
 * other keys and requires group to be present and non-null, throwing otherwise. toJson throws on a
 * null value rather than writing JSON null.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SelectedGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SelectedGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("group")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "groupId")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("SelectedGroup").append(')')
  }

  override fun fromJson(reader: JsonReader): SelectedGroup {
    var groupId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value throws here, with the JSON path; an absent key throws after endObject
        // instead.
        0 -> groupId = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("groupId", "group", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SelectedGroup(
        groupId = groupId ?: throw Util.missingProperty("groupId", "group", reader)
    )
  }

  /**
   * Writes the id under "group"; for example, groupId 5 gives {"group":5}.
   */
  override fun toJson(writer: JsonWriter, value_: SelectedGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("group")
    intAdapter.toJson(writer, value_.groupId)
    writer.endObject()
  }
}
