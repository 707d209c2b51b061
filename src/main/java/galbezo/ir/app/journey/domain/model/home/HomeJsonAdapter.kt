/*
 * Converts Home objects to and from JSON objects for Moshi. Field adapters are obtained from the
 * Moshi instance once, at construction, and reused on every call. fromJson accepts keys in any
 * order and records in a bitmask which of the seven known keys appeared. It then calls either the
 * primary constructor or a cached reflective constructor that applies Kotlin defaults for the
 * absent keys. toJson writes the same seven keys in a fixed order, and categories is neither read
 * nor written.
 */
package galbezo.ir.app.journey.domain.model.home

import galbezo.ir.app.journey.domain.model.DisplayType
import galbezo.ir.app.journey.domain.model.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Home>() {
  /**
   * The index of each name here is the value selectName returns, and the branches 0 to 6 in
   * fromJson rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "row_type", "show_type", "display_type", "product", "collection",
      "custom_detail_url")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rowType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "showType")

  private val nullableDisplayTypeAdapter: JsonAdapter<DisplayType?> =
      moshi.adapter(DisplayType::class.java, emptySet(), "displayType")

  private val nullableProductAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
      emptySet(), "product")

  private val nullableCollectionAdapter: JsonAdapter<Collection?> =
      moshi.adapter(Collection::class.java, emptySet(), "collection")

  /**
   * Caches the defaults constructor, which is found by reflection the first time it is needed;
   * concurrent first calls may each look it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Home>? = null

  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Home").append(')')
  }


  override fun fromJson(reader: JsonReader): Home {
    var title: String? = null
    var rowType: Int? = null
    var showType: Int = 0
    var displayType: DisplayType? = null
    var product: Product? = null
    var collection: Collection? = null
    var customDetailUrl: String? = null
    // Bit i stays set while option i is still missing, so starting at -1 marks every field as
    // absent, categories included.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          title = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }

        1 -> {
          rowType = this.nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          showType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showType",
              "show_type", reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        3 -> {
          displayType = this.nullableDisplayTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }

        4 -> {
          product = this.nullableProductAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }

        5 -> {
          collection = this.nullableCollectionAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }

        6 -> {
          customDetailUrl = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // All JSON fields present: only categories falls back to its default
    return if (mask0 == 0xffffff80.toInt()) {
      Home(
          title = title,
          rowType = rowType,
          showType = showType,
          displayType = displayType,
          product = product,
          collection = collection,
          customDetailUrl = customDetailUrl
      )
    } else {
      // Some fields missing: use the synthetic defaults constructor with the mask
      val localConstructor: Constructor<Home> = this.constructorRef ?: Home::class.java.getDeclaredConstructor(
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          DisplayType::class.java, Product::class.java, Collection::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask's set bits tell the constructor which parameters take their defaults, and the
      // categories bit 7 is always set, so categories becomes null. Example: JSON with only title
      // and show_type gives mask0 = -1 and ~1 and ~4 = 0xfffffffa, so rowType, displayType,
      // product, collection and customDetailUrl use their defaults. A key present with a JSON null
      // still clears its bit and passes null.
      localConstructor.newInstance(title, rowType, showType, displayType, product, collection,
          customDetailUrl, null, mask0, null)
    }
  }


  /**
   * Writes every key even when its value is null; whether nulls appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: Home?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, value.title)
    writer.name("row_type")
    this.nullableIntAdapter.toJson(writer, value.rowType)
    writer.name("show_type")
    this.intAdapter.toJson(writer, value.showType)
    writer.name("display_type")
    this.nullableDisplayTypeAdapter.toJson(writer, value.displayType)
    writer.name("product")
    this.nullableProductAdapter.toJson(writer, value.product)
    writer.name("collection")
    this.nullableCollectionAdapter.toJson(writer, value.collection)
    writer.name("custom_detail_url")
    this.nullableStringAdapter.toJson(writer, value.customDetailUrl)
    writer.endObject()
  }
}
