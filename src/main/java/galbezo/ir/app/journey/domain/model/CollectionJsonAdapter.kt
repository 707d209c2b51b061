/*
 * Converts between JSON objects and Collection values using Moshi's streaming reader and writer.
 * fromJson reads the object once, matches each key against a fixed options table and hands the
 * value to a String or List<Product> adapter built from the Moshi instance at construction. All
 * three properties are required and must not be null when read. toJson writes title, products and
 * url in that fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Collection>() {

  /**
   * A key's position in this list is the index selectName returns, so title is 0, products 1 and
   * url 2. The when branches in fromJson depend on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "products",
      "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfProductAdapter: JsonAdapter<List<Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Product::class.java), emptySet(),
      "products")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Collection").append(')') }

  override fun fromJson(reader: JsonReader): Collection {
    var title: String? = null
    var products: List<Product>? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A title key that is present but null fails here with unexpectedNull, before the
        // missing-property check runs.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> products = listOfProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key absent from the input leaves its local null, so construction throws missingProperty.
    // For example, {"title":"a","products":[]} fails on url.
    return Collection(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        products = products ?: throw Util.missingProperty("products", "products", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Collection?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("products")
    listOfProductAdapter.toJson(writer, value.products)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
