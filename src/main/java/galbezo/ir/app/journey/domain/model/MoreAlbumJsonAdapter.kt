/*
 * Converts MoreAlbum to and from a JSON object whose query key carries the pagination property.
 * Reading matches each key by position in options and hands its value to one of three nullable
 * delegate adapters built once from the Moshi instance. Writing emits title, query_type and query
 * in that order through the same delegates.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet

internal class MoreAlbumJsonAdapter(moshi: Moshi) : JsonAdapter<MoreAlbum>() {
  /**
   * The order of these names fixes the indexes selectName returns, so it must stay in step with
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "query_type",
      "query")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "queryType")

  private val nullablePaginationOfAlbumAdapter: JsonAdapter<Pagination<Album>?> =
      moshi.adapter(Types.newParameterizedType(Pagination::class.java, Album::class.java),
      emptySet(), "pagination")

  /**
   * Capacity 31 is the exact length of the text: 21 characters before the name, 9 for MoreAlbum
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MoreAlbum").append(')')
  }

  override fun fromJson(reader: JsonReader): MoreAlbum {
      var title: String? = null
      var queryType: Int? = null
      var pagination: Pagination<Album>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          // A key that appears twice is read twice, and the later value overwrites the earlier
          // one; a missing key leaves its variable null.
          when (reader.selectName(options)) {
              0 -> title = nullableStringAdapter.fromJson(reader)
              1 -> queryType = nullableIntAdapter.fromJson(reader)
              2 -> pagination = nullablePaginationOfAlbumAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return MoreAlbum(
          title = title,
          queryType = queryType,
          pagination = pagination
      )
  }

  override fun toJson(writer: JsonWriter, value: MoreAlbum?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("query_type")
      nullableIntAdapter.toJson(writer, value.queryType)
      writer.name("query")
      nullablePaginationOfAlbumAdapter.toJson(writer, value.pagination)
      writer.endObject()
  }
}
