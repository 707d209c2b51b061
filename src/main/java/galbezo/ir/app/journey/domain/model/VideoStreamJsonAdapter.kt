/*
 * Converts VideoStream to and from a JSON object with one key, stream_url, using a nullable string
 * adapter. fromJson uses a one-bit mask to track whether the key appeared. It then builds the
 * object through its reflective defaults constructor, which is cached after the first lookup.
 * toJson always writes the key.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [VideoStream].
 */
class VideoStreamJsonAdapter(moshi: Moshi) : JsonAdapter<VideoStream>() {
  private val options: JsonReader.Options = JsonReader.Options.of("stream_url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "streamUrl")

  @Volatile
  private var constructorRef: Constructor<VideoStream>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoStream").append(')') }

  override fun fromJson(reader: JsonReader): VideoStream {
    var result: Int = -1

    var streamUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // streamUrl
          streamUrl = nullableStringAdapter.fromJson(reader)
          // If stream_url is absent, result stays -1 and bit 0 tells the constructor to use the
          // default null. If it is present, even as null, result becomes 0xfffffffe and the value
          // read here is used.
          result = result and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val constructor: Constructor<VideoStream> = this.constructorRef ?:
      VideoStream::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Argument order matches the String, int mask and marker signature looked up above.
    return constructor.newInstance(streamUrl,
        result,
        null)
  }

  override fun toJson(writer: JsonWriter, value: VideoStream?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stream_url")
    nullableStringAdapter.toJson(writer, value.streamUrl)
    writer.endObject()
  }
}
