/*
 * Reads and writes SearchCategoryDetail as a JSON object with the keys category and items, passing
 * each value to a nullable adapter taken from the shared Moshi instance. fromJson records in a bit
 * mask which keys appeared, calls the primary constructor when both did, and otherwise looks up
 * the Kotlin default-arguments constructor once and caches it. toJson always writes both keys in
 * the same order as the options list.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchCategoryDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchCategoryDetail>() {
  /**
   * selectName returns the index of a matched key in this list, or -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category", "items")

  private val nullableSearchCategoryAdapter: JsonAdapter<SearchCategory?> =
      moshi.adapter(SearchCategory::class.java, emptySet(), "category")

  private val nullableListOfSearchCategoryItemAdapter:
      JsonAdapter<List<SearchCategoryItem>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchCategoryItem::class.java),
      emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<SearchCategoryDetail>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SearchCategoryDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): SearchCategoryDetail = reader.run {
      // All bits start set; bit 0 is cleared once category is read and bit 1 once items is read,
      // even when the JSON value is null.
      var mask0 = -1
      var category: SearchCategory? = null
      var items: List<SearchCategoryItem>? = null
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          0 -> {
            category = nullableSearchCategoryAdapter.fromJson(reader)
            mask0 = mask0 and 1.inv()
          }
          1 -> {
            items = nullableListOfSearchCategoryItemAdapter.fromJson(reader)
            mask0 = mask0 and 2.inv()
          }
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
      // Only when both keys were seen are bits 0 and 1 clear. Example: a body with only category
      // gives 0xfffffffe, and the still-set bit 1 sends it to the reflective path so items takes
      // its constructor default.
      if (mask0 == 0xfffffffc.toInt()) {
         SearchCategoryDetail(category, items)
      } else {
        // The cache is volatile but not locked, so concurrent first calls may each look up the
        // constructor and store equal values.
        val localConstructor = this@SearchCategoryDetailJsonAdapter.constructorRef ?: SearchCategoryDetail::class.java.getDeclaredConstructor(SearchCategory::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this@SearchCategoryDetailJsonAdapter.constructorRef = it
        }
        // The mask tells the constructor which parameters take their defaults, and the trailing
        // null fills the marker slot.
        localConstructor.newInstance(category, items, mask0, null)
      }
    }

  override fun toJson(writer: JsonWriter, value_: SearchCategoryDetail?): Unit = writer.run {
    // A null value throws here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("category")
    nullableSearchCategoryAdapter.toJson(writer, value_.category)
    name("items")
    nullableListOfSearchCategoryItemAdapter.toJson(writer, value_.items)
    endObject()
  }
}
