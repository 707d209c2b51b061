/*
 * Converts HomeCompleteTrack to and from JSON with Moshi. fromJson walks the object once and hands
 * each known key to a per-type adapter, built once from the Moshi instance given to the
 * constructor. It clears one bit of a mask for each field it reads, then builds the result through
 * a stored constructor that uses the mask to give unread fields their declared defaults. toJson
 * writes the same three keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HomeCompleteTrackJsonAdapter(moshi: Moshi) : JsonAdapter<HomeCompleteTrack>() {
  /**
   * Key order fixes the indices that selectName returns in fromJson; a name not listed here yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "query_type",
      "query")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "queryType")

  private val nullablePaginationOfTrackAdapter: JsonAdapter<Pagination<Track>?> =
      moshi.adapter(Types.newParameterizedType(Pagination::class.java, Track::class.java),
      emptySet(), "pagination")

  @Volatile
  private var constructorRef: Constructor<HomeCompleteTrack>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HomeCompleteTrack").append(')') }

  override fun fromJson(reader: JsonReader): HomeCompleteTrack {
    var title: String? = null
    var queryType: Int? = null
    var pagination: Pagination<Track>? = null
    // Starts with all bits set: bit 0 is title, bit 1 is query_type and bit 2 is query. A bit
    // still set at the end means that field takes its default, so reading only title and query
    // leaves 0xfffffffa.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          queryType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          pagination = nullablePaginationOfTrackAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor is looked up on first use and stored. Concurrent first calls may each look
    // it up, and later calls reuse the stored one.
    val localConstructorRef = this.constructorRef
    val result = if (localConstructorRef == null) {
      val localConstructor = HomeCompleteTrack::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaObjectType, Pagination::class.java, java.lang.Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorRef = localConstructor
      localConstructor
    } else {
      localConstructorRef
    }
    // The trailing null fills the marker parameter. Locals for unread fields are passed but
    // replaced by defaults because their mask bits stay set.
    val kotlinResult = result.newInstance(title, queryType, pagination, mask0, null)
    return kotlinResult
  }

  /**
   * Requires a non-null value. Every call names all three keys in order and leaves the null field
   * values to the value adapters.
   */
  override fun toJson(writer: JsonWriter, value: HomeCompleteTrack?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("query_type")
    nullableIntAdapter.toJson(writer, value.queryType)
    writer.name("query")
    nullablePaginationOfTrackAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }
}
