/*
 * Converts ManualCutRequestBody to and from JSON with Moshi. fromJson reads keys by their position
 * in options and records which defaulted parameters appeared in a bit mask. It then either calls
 * the constructor directly or reflectively calls the defaults constructor, so absent keys take the
 * data class defaults. toJson writes all four keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManualCutRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ManualCutRequestBody>() {
  /**
   * Order matters here: the index that selectName returns picks the when branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start_from", "end_at",
      "group_id", "auto_subscribe")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "startFrom")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "groupId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "autoSubscribe")

  /**
   * Caches the defaults constructor; a concurrent first parse may repeat the lookup and get an
   * equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<ManualCutRequestBody>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ManualCutRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): ManualCutRequestBody {
    var startFrom: String? = null
    var endAt: String? = null
    var groupId: Int? = null
    // This is only a placeholder: when auto_subscribe is absent its mask bit stays set, and the
    // defaults constructor supplies true instead.
    var autoSubscribe: Boolean? = false
    // A set bit marks a parameter that still needs its default; bit 2 is groupId and bit 3 is
    // autoSubscribe, matching their constructor positions.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          startFrom = stringAdapter.fromJson(reader)
          // A JSON null for a required key fails here, while an absent key fails later with
          // missingProperty.
          if (startFrom == null) {
            throw Util.unexpectedNull("startFrom", "start_from", reader)
          }
        }
        1 -> {
          endAt = stringAdapter.fromJson(reader)
          if (endAt == null) {
            throw Util.unexpectedNull("endAt", "end_at", reader)
          }
        }
        2 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          // The bit is cleared even for an explicit JSON null, so that null is kept rather than
          // defaulted.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          autoSubscribe = booleanAdapter.fromJson(reader)
          if (autoSubscribe == null) {
            throw Util.unexpectedNull("autoSubscribe", "auto_subscribe", reader)
          }
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Both bits are cleared: -1 with bits 2 and 3 off is 0xfffffff3. For input with only
    // start_from and end_at the mask stays -1, and the reflective path runs.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      if (startFrom == null) {
          throw Util.missingProperty("startFrom", "start_from", reader)
      }
      if (endAt == null) {
          throw Util.missingProperty("endAt", "end_at", reader)
      }
      return ManualCutRequestBody(
          startFrom = startFrom,
          endAt = endAt,
          groupId = groupId,
          autoSubscribe = autoSubscribe as Boolean
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lookup cached)
    val localConstructor: Constructor<ManualCutRequestBody> = this.constructorRef ?:
        ManualCutRequestBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Int::class.javaObjectType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The trailing mask tells the constructor which arguments to replace with defaults, and the
    // final null fills the marker parameter.
    return localConstructor.newInstance(startFrom ?: throw Util.missingProperty("startFrom",
        "start_from", reader), endAt ?: throw Util.missingProperty("endAt", "end_at", reader),
        groupId, autoSubscribe, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: ManualCutRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start_from")
    stringAdapter.toJson(writer, value_.startFrom)
    writer.name("end_at")
    stringAdapter.toJson(writer, value_.endAt)
    writer.name("group_id")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.name("auto_subscribe")
    booleanAdapter.toJson(writer, value_.autoSubscribe)
    writer.endObject()
  }
}
