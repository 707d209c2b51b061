/*
 * Reads and writes Home objects as JSON using Moshi. fromJson matches six keys to adapters created
 * once from the given Moshi instance and records in a bit mask which of them were present. It then
 * calls Home's defaults-aware constructor, so absent fields take their declared defaults, as do
 * two List parameters that JSON never supplies. show_type is the only field read through a
 * non-null adapter, so an explicit null for it stops parsing. toJson writes the six keys back and
 * emits no list values.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HomeJsonAdapter(moshi: Moshi) : JsonAdapter<Home>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "row_type",
      "show_type",
      "display_type",
      "product",
      "collection")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rowType")

  /**
   * Reads a primitive int and is used only for show_type.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "showType")

  private val nullableDisplayTypeAdapter: JsonAdapter<DisplayType?> =
      moshi.adapter(DisplayType::class.java, emptySet(), "displayType")

  private val nullableProductAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
      emptySet(), "product")

  private val nullableCollectionAdapter: JsonAdapter<Collection?> =
      moshi.adapter(Collection::class.java, emptySet(), "collection")

  @Volatile
  private var constructorRef: Constructor<Home>? = null

  override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(").append("Home")
      .append(')') }

  override fun fromJson(reader: JsonReader): Home {
    var title: String? = null
    var rowType: Int? = null
    // Starts at 0 only so that a value can fill the primitive constructor slot. While bit 2 stays
    // set, the declared default replaces it.
    var showType: Int? = 0
    var displayType: DisplayType? = null
    var product: Product? = null
    var collection: Collection? = null
    // Bits 0 to 5 follow the option order. Bits 6 and 7 are never cleared, so both list parameters
    // always use their defaults. Reading only title and show_type leaves 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          rowType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          showType = intAdapter.fromJson(reader)
          // A JSON null for show_type throws here, naming both the property and the key, rather
          // than passing null into a primitive slot.
          if (showType == null) {
            throw Util.unexpectedNull("showType", "show_type", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          displayType = nullableDisplayTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          product = nullableProductAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          collection = nullableCollectionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is resolved once and stored; concurrent first calls may each resolve it
    // before later calls reuse it.
    val localConstructorRef = this.constructorRef
    val result = if (localConstructorRef == null) {
      val localConstructor = Home::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, DisplayType::class.java,
          Product::class.java, Collection::class.java, List::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      localConstructor
    } else {
      localConstructorRef
    }
    // The two nulls sit in the List slots, and the final null is the marker argument.
    val kotlinResult = result.newInstance(title, rowType, showType, displayType, product,
        collection, null, null, mask0, null)
    return kotlinResult
  }

  /**
   * Rejects a null value. Otherwise it writes the keys in the same order fromJson accepts them.
   */
  override fun toJson(writer: JsonWriter, value: Home?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("row_type")
    nullableIntAdapter.toJson(writer, value.rowType)
    writer.name("show_type")
    intAdapter.toJson(writer, value.showType)
    writer.name("display_type")
    nullableDisplayTypeAdapter.toJson(writer, value.displayType)
    writer.name("product")
    nullableProductAdapter.toJson(writer, value.product)
    writer.name("collection")
    nullableCollectionAdapter.toJson(writer, value.collection)
    writer.endObject()
  }
}
