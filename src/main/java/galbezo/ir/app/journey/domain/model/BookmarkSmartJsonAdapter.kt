/*
 * Converts BookmarkSmart objects to and from JSON objects with one "song" key, and hands the song
 * value to a Song adapter taken from Moshi. fromJson collects the field into a local and records
 * in a bitmask whether it was present. It then builds the object through a reflected
 * default-argument constructor, which is cached in a volatile field. toJson names the song key on
 * every call.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookmarkSmartJsonAdapter(moshi: Moshi): JsonAdapter<BookmarkSmart>() {
    /**
     * selectName returns positions in this list, so 0 below means "song" and -1 means any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("song")
    private val nullableSongAdapter: JsonAdapter<Song?> = moshi.adapter(Song::class.java, emptySet(), "song")

    /**
     * Filled on first use; two threads racing may each look it up, and both store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BookmarkSmart>? = null
    override fun toString(): String {
        val sb = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("BookmarkSmart").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): BookmarkSmart {
        var song: Song? = null
        // Starting at -1 sets every bit, so every parameter takes its default; reading "song"
        // clears bit 0 and leaves -2.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    song = nullableSongAdapter.fromJson(reader)
                    // Clear the default-value bit for "song".
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Matches Kotlin's default-argument constructor: the real parameter, then the int mask,
        // then the marker, for which null is passed.
        val localConstructor: Constructor<BookmarkSmart> =
            constructorRef ?:
            BookmarkSmart::class.java.getDeclaredConstructor(Song::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        return localConstructor.newInstance(song, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: BookmarkSmart?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("song")
        nullableSongAdapter.toJson(writer, value.song)
        writer.endObject()
    }

}
