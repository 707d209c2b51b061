/*
 * Converts CurrentTime to and from JSON by matching four snake_case keys to its fields. fromJson
 * reads the keys in any order and records in a bit mask which ones appeared. If all four were seen
 * it uses the plain constructor; otherwise it uses a reflective constructor that fills in
 * defaults. toJson always writes all four keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentTime>() {
  /**
   * The position of each name here is the case number in fromJson's when, so reordering this list
   * changes which field a key fills.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_time_tehran",
      "current_time_tehran_timestamp", "current_time_utc", "current_time_utc_timestamp")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currentTimeTehran")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "currentTimeTehranTimestamp")

  /**
   * Looked up by reflection the first time a key is missing, then reused; Volatile lets other
   * threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<CurrentTime>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CurrentTime").append(')') }

  override fun fromJson(reader: JsonReader): CurrentTime {
    reader.beginObject()
    var currentTimeTehran: String? = null
    var currentTimeTehranTimestamp: Long? = null
    var currentTimeUtc: String? = null
    var currentTimeUtcTimestamp: Long? = null
    // A set bit marks a parameter that was absent and keeps its default
    var mask = -1
      while (reader.hasNext()) {
          // If a key appears twice, the later value overwrites the earlier one.
          when (reader.selectName(options)) {
              0 -> {
                  currentTimeTehran = nullableStringAdapter.fromJson(reader)
                  // Clearing the bit marks the key as present even when its JSON value is null, so
                  // that null is passed on instead of the default.
                  mask = mask and 1.inv()
              }
              1 -> {
                  currentTimeTehranTimestamp = nullableLongAdapter.fromJson(reader)
                  mask = mask and 2.inv()
              }
              2 -> {
                  currentTimeUtc = nullableStringAdapter.fromJson(reader)
                  mask = mask and 4.inv()
              }
              3 -> {
                  currentTimeUtcTimestamp = nullableLongAdapter.fromJson(reader)
                  mask = mask and 8.inv()
              }
              -1 -> {
                  // Unknown keys are skipped together with their values.
                  reader.skipName()
                  reader.skipValue()
              }
          }
    }
    reader.endObject()
      // The value -1 shl 4 has only the low four bits clear, which happens only when all four keys
      // were read. For example, a payload with just current_time_utc clears only bit 2 and falls
      // through to the else branch.
      return if (mask == 0.inv() shl 4) {
          CurrentTime(
              currentTimeTehran,
              currentTimeTehranTimestamp,
              currentTimeUtc,
              currentTimeUtcTimestamp
          )
      } else {
          // Some values are missing: use the synthetic constructor that applies defaults
          val localConstructor: Constructor<CurrentTime> = this.constructorRef ?:
              CurrentTime::class.java.getDeclaredConstructor(String::class.java, Long::class.javaObjectType,
                  String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // The trailing null fills the marker parameter, and the set bits in mask tell the
          // constructor which arguments to replace with their defaults.
          return localConstructor.newInstance(
              currentTimeTehran,
              currentTimeTehranTimestamp,
              currentTimeUtc,
              currentTimeUtcTimestamp,
              mask,
              null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: CurrentTime?) {
      // Each of the four names is always written, and its value goes to the nullable adapter even
      // when it is null.
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("current_time_tehran")
      nullableStringAdapter.toJson(writer, value.currentTimeTehran)
      writer.name("current_time_tehran_timestamp")
      nullableLongAdapter.toJson(writer, value.currentTimeTehranTimestamp)
      writer.name("current_time_utc")
      nullableStringAdapter.toJson(writer, value.currentTimeUtc)
      writer.name("current_time_utc_timestamp")
      nullableLongAdapter.toJson(writer, value.currentTimeUtcTimestamp)
      writer.endObject()
  }
}
