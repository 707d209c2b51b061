/*
 * Reads and writes SingleSongLink as a JSON object with optional "url" and "download_id" fields.
 * fromJson records which names appeared in a bitmask. It uses the plain constructor when both
 * names were seen; otherwise it uses a constructor that fills the absent parameters with their
 * declared defaults, which is looked up once and cached. toJson writes both names in a fixed
 * order, passing null values to the string adapter.
 */
package galbezo.ir.app.journey.domain.model.download

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleSongLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleSongLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "download_id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    // Cached constructor taking the defaults mask, used when some fields are absent
    @Volatile
    private var constructorRef: Constructor<SingleSongLink>? = null

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SingleSongLink").append(')')
    }

    public override fun fromJson(reader: JsonReader): SingleSongLink {
        var url: String? = null
        var downloadId: String? = null
        // Every bit starts set, and reading a field clears its own bit (1 for url, 2 for
        // download_id), even when the JSON value is null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    downloadId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, which means both names were read.
        return if (mask == -4) {
            SingleSongLink(
                url = url,
                downloadId = downloadId
            )
        } else {
            val localConstructor: Constructor<SingleSongLink> = this.constructorRef ?:
                SingleSongLink::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Bits that are still set tell this constructor which parameters take their defaults.
            // For example, if only "url" is present the mask is -2, so downloadId gets its default
            // null. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                url,
                downloadId,
                mask,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: SingleSongLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("download_id")
        nullableStringAdapter.toJson(writer, value_.downloadId)
        writer.endObject()
    }
}
