/*
 * Converts a TonePrice to and from a JSON object with the keys tone_type, set_type, duration and
 * price. fromJson clears one mask bit for each known key it reads. If all four were seen, it
 * builds the object directly. Otherwise it uses the reflective default-argument constructor, so
 * absent keys keep their null defaults.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TonePriceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TonePrice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tone_type", "set_type",
      "duration", "price")

  /**
   * A single Int? adapter serves toneType, setType and duration; "toneType" only labels errors.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "toneType")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "price")

  @Volatile
  private var constructorRef: Constructor<TonePrice>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TonePrice").append(')') }

  override fun fromJson(reader: JsonReader): TonePrice {
    var toneType: Int? = null
    var setType: Int? = null
    var duration: Int? = null
    var price: Long? = null
    // Each cleared bit marks a property read from JSON; set bits take constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            toneType = nullableIntAdapter.fromJson(reader)
            // Bit 0 belongs to tone_type, and bits 1, 2 and 3 follow the order used in options.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            setType = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            duration = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            price = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"tone_type":1,"price":500} leaves the mask at -1 with bits 0 and 3 cleared,
    // which is 0xfffffff6. That differs from 0xfffffff0, so the reflective path runs and setType
    // and duration take their defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return TonePrice(
          toneType = toneType,
          setType = setType,
          duration = duration,
          price = price
      )
    } else {
      // The parameters are the four properties, the Int bitmask and the default-argument marker.
      // The constructor is cached after the first lookup.
      val localConstructor: Constructor<TonePrice> = this.constructorRef ?:
          TonePrice::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          toneType, 
          setType, 
          duration, 
          price, 
          mask0,
          null
      )
    }
  }

  /**
   * Writes all four keys in a fixed order, handing null values to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: TonePrice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tone_type")
    nullableIntAdapter.toJson(writer, value.toneType)
    writer.name("set_type")
    nullableIntAdapter.toJson(writer, value.setType)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value.duration)
    writer.name("price")
    nullableLongAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
