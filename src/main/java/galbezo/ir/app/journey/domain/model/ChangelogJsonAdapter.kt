/*
 * Converts Changelog objects to and from JSON objects for Moshi. fromJson reads the four
 * snake_case keys, with strings going through one shared string adapter and the version code
 * through an int adapter. It clears one mask bit for each key seen, then builds through the plain
 * constructor only if all four keys appeared. Otherwise it uses the cached default-arguments
 * constructor, passing the mask so unseen properties get their defaults. toJson writes all four
 * keys in the same order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChangelogJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Changelog>() {
  /**
   * Index positions 0 to 3 must match the branches in fromJson and the mask bits 0 to 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version_name", "version_code",
      "description", "published_at")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "versionName")

  /**
   * The boxed Int type lets the adapter return and write null for "version_code".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "versionCode")

  @Volatile
  private var constructorRef: Constructor<Changelog>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Changelog").append(')') }

  override fun fromJson(reader: JsonReader): Changelog {
    var versionName: String? = null
    var versionCode: Int? = null
    var description: String? = null
    var publishedAt: String? = null
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          versionName = nullableStringAdapter.fromJson(reader)
          // Bits 0 through 3 track version_name, version_code, description and published_at, in
          // that order.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          versionCode = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        3 -> {
          publishedAt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped with their values, so extra server fields do not fail
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits were cleared. If only version_name and description
    // appeared, the mask is 0xfffffffa and the reflective path is taken.
    if (mask1 == 0xfffffff0.toInt()) {
      return Changelog(
          versionName = versionName,
          versionCode = versionCode,
          description = description,
          publishedAt = publishedAt
      )
    }
    // The parameter list mirrors the synthetic constructor: the four properties, then the int
    // mask, then the marker type.
    val localConstructor: Constructor<Changelog> = this.constructorRef ?:
        Changelog::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
		this.constructorRef = it }
    // The final null is passed for the marker parameter.
    return localConstructor.newInstance(
        versionName,
        versionCode,
        description,
        publishedAt,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Changelog?) {
    // A null value is rejected rather than written, and the message points to nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version_name")
    nullableStringAdapter.toJson(writer, value_.versionName)
    writer.name("version_code")
    nullableIntAdapter.toJson(writer, value_.versionCode)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("published_at")
    nullableStringAdapter.toJson(writer, value_.publishedAt)
    writer.endObject()
  }
}
