/*
 * Maps ISP objects to and from JSON with Moshi, using one nullable string adapter for all five
 * fields. fromJson fills locals from the keys it recognizes and skips any other key. It then calls
 * the ISP constructor with named arguments, so missing keys stay null. toJson writes the same five
 * keys back in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ISPJsonAdapter(moshi: Moshi) : JsonAdapter<ISP>() {
  /**
   * Key order fixes the indices returned by selectName, and isp_name feeds the name property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isp_name",
      "name_fa",
      "name_en",
      "color",
      "icon")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(").append("ISP")
      .append(')') }

  override fun fromJson(reader: JsonReader): ISP {
    var name: String? = null
    var nameFa: String? = null
    var nameEn: String? = null
    var color: String? = null
    var icon: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If a key repeats, the last value read wins, as with every field here.
          name = nullableStringAdapter.fromJson(reader)
        }
        1 -> {
          nameFa = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          nameEn = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          color = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          icon = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask is needed because every argument is passed explicitly, null included.
    return ISP(
        name = name,
        nameFa = nameFa,
        nameEn = nameEn,
        color = color,
        icon = icon
    )
  }

  /**
   * Fails on a null value. Otherwise it names each key in a fixed order and lets the shared
   * adapter write its value.
   */
  override fun toJson(writer: JsonWriter, value: ISP?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isp_name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("name_fa")
    nullableStringAdapter.toJson(writer, value.nameFa)
    writer.name("name_en")
    nullableStringAdapter.toJson(writer, value.nameEn)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value.color)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value.icon)
    writer.endObject()
  }
}
