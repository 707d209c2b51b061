/*
 * Reads and writes UserContact as a JSON object with the keys name, value and songs, handing
 * strings and the track list to adapters taken from the Moshi instance. While reading, fromJson
 * records in a bit mask which keys appeared. If all three appeared, it calls the plain
 * constructor. Otherwise it looks up the defaults-filling constructor by reflection and caches it
 * in a volatile field so later calls can reuse it.
 */
package galbezo.ir.app.journey.domain.model

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UserContactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserContact>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "songs")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfTrackAdapter: JsonAdapter<List<Track>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Track::class.java), emptySet(),
      "songs")

  @Volatile
  private var constructorRef: Constructor<UserContact>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("UserContact").append(')') }

  override fun fromJson(reader: JsonReader): UserContact {
    var name: String? = null
    var value: String? = null
    var songs: List<Track>? = null
    // Starts with all bits set, and clearing bit i marks parameter i as present; reading only name
    // and value leaves 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          songs = nullableListOfTrackAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // Matches only when bits 0 to 2 are all cleared, meaning every key appeared, even if its value
    // was JSON null.
    if (mask0 == 0xfffffff8.toInt()) {
      return UserContact(name, value, songs)
    }

      // Call the synthetic constructor that fills in defaults for the unset properties
    val localConstructor = constructorRef ?:
        UserContact::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, Uri::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The mask tells the constructor which parameters take their defaults; bit 3 for image is
    // never cleared, so image always gets its default.
    return localConstructor.newInstance(name, value, songs, null, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: UserContact?) {
    if (value_ == null) {
      // A null input throws instead of writing JSON null, so nullable values need the nullSafe
      // wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    // Only name, value and songs are written; image is left out.
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("songs")
    nullableListOfTrackAdapter.toJson(writer, value_.songs)
    writer.endObject()
  }
}
