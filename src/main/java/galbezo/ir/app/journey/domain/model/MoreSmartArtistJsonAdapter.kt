/*
 * Converts MoreSmartArtist to and from JSON, mapping the query key onto pagination. fromJson walks
 * the object once, sends each known key's value to its nullable delegate adapter and skips any
 * other key. It then builds the object from whatever was found. toJson writes the three keys in
 * the fixed order title, query_type, query.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

internal class MoreSmartArtistJsonAdapter(moshi: Moshi) : JsonAdapter<MoreSmartArtist>() {
  /**
   * Indexes 0, 1 and 2 returned by selectName follow this order, so reordering names here breaks
   * the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "query_type",
      "query")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "queryType")

  private val nullablePaginationOfSmartArtistAdapter: JsonAdapter<Pagination<SmartArtist>?> =
      moshi.adapter(Types.newParameterizedType(Pagination::class.java, SmartArtist::class.java),
      emptySet(), "pagination")

  /**
   * Capacity 37 is 21 characters before the name, plus 15 for MoreSmartArtist, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MoreSmartArtist").append(')')
  }

  override fun fromJson(reader: JsonReader): MoreSmartArtist {
      var title: String? = null
      var queryType: Int? = null
      var pagination: Pagination<SmartArtist>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> title = nullableStringAdapter.fromJson(reader)
              1 -> queryType = nullableIntAdapter.fromJson(reader)
              2 -> pagination = nullablePaginationOfSmartArtistAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // skipValue consumes the whole value, nested objects included, so the loop
                  // resumes at the next key.
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return MoreSmartArtist(
          title = title,
          queryType = queryType,
          pagination = pagination
      )
  }

  override fun toJson(writer: JsonWriter, value: MoreSmartArtist?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      // All three names are written even when a property is null; whether a null value then
      // appears depends on the writer's null-serialization setting.
      writer.beginObject()
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("query_type")
      nullableIntAdapter.toJson(writer, value.queryType)
      writer.name("query")
      nullablePaginationOfSmartArtistAdapter.toJson(writer, value.pagination)
      writer.endObject()
  }
}
