/*
 * Converts ArchiveHome to and from a JSON object whose only recognised key is
 * recently_played_songs, handing the list and its elements to an adapter obtained from the Moshi
 * instance. Reading walks the object key by key, keeps the last value seen for that key and
 * discards every other key with its value. Writing emits just that key, so subscription and
 * userName are never serialized and stay null after parsing.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ArchiveHomeJsonAdapter(moshi: Moshi) : JsonAdapter<ArchiveHome>() {
  private val options: JsonReader.Options = JsonReader.Options.of("recently_played_songs")

  private val listOfArchiveRecentlyAdapter: JsonAdapter<List<ArchiveRecently>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ArchiveRecently::class.java),
      emptySet(), "archiveRecently")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ArchiveHome").append(')') }

  override fun fromJson(reader: JsonReader): ArchiveHome {
    var archiveRecently: List<ArchiveRecently>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          archiveRecently = listOfArchiveRecentlyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("archiveRecently",
              "recently_played_songs", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key and a JSON null fail differently: {} throws missingProperty here, while a null
    // value already threw unexpectedNull during reading.
    return ArchiveHome(
        archiveRecently = archiveRecently ?: throw Util.missingProperty("archiveRecently",
            "recently_played_songs", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArchiveHome?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recently_played_songs")
    listOfArchiveRecentlyAdapter.toJson(writer, value_.archiveRecently)
    writer.endObject()
  }
}
