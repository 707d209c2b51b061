/*
 * Converts ArchiveRecently to and from a JSON object with optional song and modified_at keys,
 * delegating each value to adapters obtained from Moshi. Reading records which keys appeared in a
 * bitmask. It then builds the object either through the normal constructor or, when a key was
 * absent, through Kotlin's synthetic defaults constructor so missing properties take their
 * declared defaults.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ArchiveRecentlyJsonAdapter(moshi: Moshi) : JsonAdapter<ArchiveRecently>() {
  private val options: JsonReader.Options = JsonReader.Options.of("song", "modified_at")

  private val nullableSongAdapter: JsonAdapter<Song> = moshi.adapter(Song::class.java, emptySet(),
      "song")

  private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "modifiedAt")

  /**
   * Caches the reflective constructor lookup; volatile so a value stored by one thread is visible
   * to others.
   */
  @Volatile
  private var constructorRef: Constructor<ArchiveRecently>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ArchiveRecently").append(')') }

  override fun fromJson(reader: JsonReader): ArchiveRecently {
    var song: Song? = null
    var modifiedAt: Date? = null
    // Each set bit marks a parameter still needing its default, bit 0 for song and bit 1 for
    // modifiedAt; an explicit JSON null still clears its bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          song = nullableSongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          modifiedAt = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared gives 0xfffffffc; with only song present the mask is 0xfffffffe, so bit 1
    // makes the defaults constructor use modifiedAt's default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ArchiveRecently(
          song = song,
          modifiedAt = modifiedAt
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<ArchiveRecently> = this.constructorRef ?:
        ArchiveRecently::class.java.getDeclaredConstructor(Song::class.java, Date::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    return localConstructor.newInstance(
        song,
        modifiedAt,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ArchiveRecently?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("song")
    nullableSongAdapter.toJson(writer, value_.song)
    writer.name("modified_at")
    nullableDateAdapter.toJson(writer, value_.modifiedAt)
    writer.endObject()
  }
}
