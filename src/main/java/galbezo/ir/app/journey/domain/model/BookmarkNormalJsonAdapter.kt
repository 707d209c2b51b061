/*
 * Reads and writes BookmarkNormal with Moshi and hands its single song value to the Track adapter.
 * Parsing records in a one-bit mask whether song appeared, then builds the object through the
 * cached Kotlin default-argument constructor. Writing always emits a song key.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookmarkNormalJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BookmarkNormal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("song")

    private val nullableTrackAdapter: JsonAdapter<Track?> = moshi.adapter(Track::class.java,
            emptySet(), "song")

    @Volatile
    private var constructorRef: Constructor<BookmarkNormal>? = null

    /**
     * Capacity 36 is the exact result length: 21 for the prefix, 14 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BookmarkNormal").append(')')
    }

    override fun fromJson(reader: JsonReader): BookmarkNormal {
        var song: Track? = null
        // Bit 0 stays set if song never appears, so the constructor applies its null default;
        // reading song turns the mask into 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    song = nullableTrackAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The Int and marker parameters select the default-argument constructor, which is stored
        // in constructorRef after the first parse.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<BookmarkNormal> = this.constructorRef ?:
                BookmarkNormal::class.java.getDeclaredConstructor(Track::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(song, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: BookmarkNormal?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("song")
        nullableTrackAdapter.toJson(writer, value.song)
        writer.endObject()
    }
}
