/*
 * Converts StationLink objects to and from JSON objects with the keys "url" and "sponsor_text",
 * reading and writing both through one nullable string adapter. fromJson records in a bit mask
 * which keys it saw. When both appeared, it calls the StationLink constructor directly. Otherwise
 * it calls a reflected constructor that also takes the mask, so fields whose bits stay set get
 * their defaults; that constructor is cached in constructorRef.
 */
package galbezo.ir.app.journey.domain.model.radio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StationLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StationLink>() {
  /**
   * The key order here fixes the indices that selectName returns: 0 for "url" and 1 for
   * "sponsor_text".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "sponsor_text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Filled on the first call that needs the reflective path; later calls see the stored value
   * through the volatile write.
   */
  @Volatile
  private var constructorRef: Constructor<StationLink>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("StationLink").append(')') }

  override fun fromJson(reader: JsonReader): StationLink {
    var url: String? = null
    var sponsorText: String? = null
    // Starts with every bit set. Bit 0 is cleared once "url" is read and bit 1 once "sponsor_text"
    // is read, even when the value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sponsorText = nullableStringAdapter.fromJson(reader)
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
    // For {"url":"a"} only bit 0 is cleared, leaving 0xfffffffe, so the reflective branch runs and
    // sponsorText keeps its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return StationLink(
          url = url,
          sponsorText = sponsorText
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<StationLink> = this.constructorRef ?:
          StationLink::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          url,
          sponsorText,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StationLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("sponsor_text")
    nullableStringAdapter.toJson(writer, value_.sponsorText)
    writer.endObject()
  }
}
