/*
 * Converts VideoStream to and from JSON objects keyed stream_url, preview_stream_url and
 * session_id. fromJson fills three locals and marks in a bitmask which keys appeared. If all three
 * appeared it calls the plain constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor, found by reflection and cached. toJson always writes all three keys, including
 * nulls.
 */
package galbezo.ir.app.journey.domain.model.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see VideoStream
 */
internal class VideoStreamJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VideoStream>() {
  @Volatile
  private var constructorRef: Constructor<VideoStream>? = null

  /**
   * The key order fixes the indexes that selectName returns, matched as 0, 1 and 2 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stream_url",
      "preview_stream_url", "session_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "streamUrl")

  override fun toString(): String {
    return buildString(33) {
      append("GeneratedJsonAdapter(").append("VideoStream").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): VideoStream? {
    var streamUrl: String? = null
    var streamPreview: String? = null
    var sessionId: String? = null
    // All 32 bits start set, and clearing bit 0, 1 or 2 marks that field as read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // streamUrl
          streamUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // streamPreview
          streamPreview = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // sessionId
          sessionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all three keys were seen, bits 0 to 2 are clear, giving 0xfffffff8. If only stream_url
    // was seen, mask0 is 0xfffffffe and the defaults path runs.
    if (mask0 == 0xfffffff8.toInt()) {
      return VideoStream(
        streamUrl = streamUrl,
        streamPreview = streamPreview,
        sessionId = sessionId
      )
    }
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    val localConstructor: Constructor<VideoStream> = this.constructorRef ?:
    VideoStream::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
    // Each set bit in the mask tells the synthetic constructor to use the declared default for
    // that parameter, which is null here.
    return localConstructor.newInstance(
      streamUrl,
      streamPreview,
      sessionId,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: VideoStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stream_url")
    nullableStringAdapter.toJson(writer, value_.streamUrl)
    writer.name("preview_stream_url")
    nullableStringAdapter.toJson(writer, value_.streamPreview)
    writer.name("session_id")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.endObject()
  }
}
