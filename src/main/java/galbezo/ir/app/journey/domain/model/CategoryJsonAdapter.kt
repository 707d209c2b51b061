/*
 * Converts Category objects to and from JSON objects with the keys "name" and "url" for Moshi.
 * fromJson reads each known key through one shared nullable string adapter and clears one bit of a
 * mask per key it sees. When both keys were seen it calls the Category constructor directly.
 * Otherwise it uses a cached reflective constructor that receives the mask so that absent
 * properties take their declared defaults. toJson writes both keys in the same fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CategoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Category>() {
  /**
   * The order of these names fixes the indexes that selectName returns, which the branches in
   * fromJson depend on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Category>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Category").append(')') }

  override fun fromJson(reader: JsonReader): Category {
    var name: String? = null
    var url: String? = null
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          // Clears bit 0 to mark "name" as present. The mask starts at -1, with all bits set.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits are cleared only when both keys appeared. With only "name" present, the mask
    // stays 0xfffffffe and falls through to the reflective path.
    if (mask1 == 0xfffffffc.toInt()) {
      return Category(
          name = name,
          url = url
      )
    }
    // The constructor is looked up once and kept in the volatile field. Two threads racing here
    // may each look it up, but they store the same constructor.
    val localConstructor: Constructor<Category> = this.constructorRef ?:
        Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
		this.constructorRef = it }
    // Bits still set in the mask tell the default-arguments constructor which parameters to
    // replace with defaults. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        name,
        url,
        mask1,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
