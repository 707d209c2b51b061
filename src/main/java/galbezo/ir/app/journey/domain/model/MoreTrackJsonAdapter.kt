/*
 * Converts MoreTrack to and from JSON with keys title and query. fromJson records in a bitmask
 * which keys were seen. It then builds the object through the constructor that also takes that
 * mask and a marker, so any property whose bit stays set gets its declared default. That
 * constructor is found by reflection on the first read and cached in constructorRef.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

internal class MoreTrackJsonAdapter(moshi: Moshi) : JsonAdapter<MoreTrack>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "query")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullablePaginationOfTrackAdapter: JsonAdapter<Pagination<Track>?> =
      moshi.adapter(Types.newParameterizedType(Pagination::class.java, Track::class.java),
      emptySet(), "query")

  /**
   * Concurrent first reads may each look up the constructor; each stores an equivalent one, so the
   * last write is harmless.
   */
  @Volatile
  private var constructorRef: Constructor<MoreTrack>? = null
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("MoreTrack").append(')')
  }

  override fun fromJson(reader: JsonReader): MoreTrack {
      var title: String? = null
      var query: Pagination<Track>? = null
      // All bits start set, meaning every property takes its default; reading a key clears its
      // bit. Example: with only query present, -1 and 0xfffffffd leave bit 0 set, so title falls
      // back to null.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
                  title = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffe.toInt()
              }
              1 -> {
                  query = nullablePaginationOfTrackAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The argument types must match MoreTrack's parameters followed by an Int mask and the
      // marker, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<MoreTrack> = this.constructorRef ?:
          MoreTrack::class.java.getDeclaredConstructor(String::class.java,
          Pagination::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      return localConstructor.newInstance(
          title,
          query,
          mask0,
          null
      )
  }

  override fun toJson(writer: JsonWriter, value: MoreTrack?) {
      if (value == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("title")
      nullableStringAdapter.toJson(writer, value.title)
      writer.name("query")
      nullablePaginationOfTrackAdapter.toJson(writer, value.query)
      writer.endObject()
  }
}
