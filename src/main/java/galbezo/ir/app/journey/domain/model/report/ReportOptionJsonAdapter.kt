/*
 * Converts ReportOption to and from JSON objects with the keys "id", "title" and "description". It
 * reads the id through a boxed Int adapter and both texts through one string adapter. fromJson
 * clears a mask bit for each known key and calls the direct constructor when all three keys were
 * present. Otherwise it calls a cached, reflected default-argument constructor. toJson writes all
 * three keys in that fixed order.
 */
package galbezo.ir.app.journey.domain.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportOptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportOption>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description")

  /**
   * Int::class.javaObjectType asks for the boxed Integer adapter, which accepts JSON null, rather
   * than the primitive int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<ReportOption>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ReportOption").append(')') }

  override fun fromJson(reader: JsonReader): ReportOption {
    var id: Int? = null
    var title: String? = null
    var description: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff8 is the mask with bits 0 to 2 cleared. An object with only "id" leaves
    // 0xfffffffe, so title and description take their null defaults through the reflected
    // constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      return ReportOption(
          id = id,
          title = title,
          description = description
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<ReportOption> = this.constructorRef ?:
          ReportOption::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The final null fills the DefaultConstructorMarker parameter, which carries no data; the
      // mask tells the constructor which arguments to replace with defaults.
      return localConstructor.newInstance(
          id,
          title,
          description,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
