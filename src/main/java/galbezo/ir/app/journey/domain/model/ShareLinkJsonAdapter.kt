/*
 * Converts ShareLink objects to and from JSON objects with the keys "link" and "error", both read
 * and written as nullable strings through one shared string adapter. fromJson records which keys
 * appeared in a bitmask. When both keys appeared, it calls the two-argument constructor directly.
 * When a key is absent, it uses a reflected defaults constructor that is looked up on first need
 * and cached in constructorRef. toJson always writes both keys, null values included, and throws
 * on a null ShareLink itself.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ShareLink>() {
    /**
     * Key order matters: selectName returns 0 for "link" and 1 for "error", and the when branches
     * in fromJson rely on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link", "error")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<ShareLink>? = null

    override fun toString(): String {
        // 31 is the exact length of "GeneratedJsonAdapter(ShareLink)".
        return buildString(31) {
            append("GeneratedJsonAdapter(").append("ShareLink").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ShareLink {
        var link: String? = null
        var error: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    error = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are consumed, name and value, so the reader stays aligned with
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared gives -1 and ~1 and ~2 = -4, so every key was present; with only
        // "link" seen the mask stays -2, and its set bit 1 later makes error take its default.
        if (mask0 == -4) {
            return ShareLink(
                link,
                error
            )
        } else {
            // Missing properties are filled with their defaults through the synthetic constructor
            val localConstructor: Constructor<ShareLink> =
                this.constructorRef ?: ShareLink::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The mask's set bits tell the constructor which arguments to replace with defaults,
            // and the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                link,
                error,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShareLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("error")
        nullableStringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
