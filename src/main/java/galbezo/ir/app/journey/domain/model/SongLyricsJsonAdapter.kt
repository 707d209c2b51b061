/*
 * Reads and writes SongLyrics for Moshi as a JSON object with the single key song_text. Unknown
 * keys are skipped. When song_text is missing, the instance is built through a reflectively found
 * constructor that takes a bitmask, so the declared default for lyrics applies.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SongLyricsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SongLyrics>() {
    private val options: JsonReader.Options = JsonReader.Options.of("song_text")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "lyrics")

    @Volatile
    private var constructorRef: Constructor<SongLyrics>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SongLyrics)"
    }

    override fun fromJson(reader: JsonReader): SongLyrics? {
        var lyrics: String? = null
        reader.beginObject()
        // Bit 0 stays set until song_text is read, so mask0 becomes -2 whenever the key is
        // present, even with a null value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    lyrics = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if(mask0 == -2) {
            return SongLyrics(lyrics)
        }else {
            // The lookup is cached in constructorRef. Mask bit 0 is still set on this path, so
            // lyrics takes its declared default.
            val localConstructor = constructorRef ?: SongLyrics::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
            return localConstructor.newInstance(lyrics, mask0, null)
        }

    }

    override fun toJson(writer: JsonWriter, value: SongLyrics?) {
        // A null value throws; writing JSON null needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("song_text")
        nullableStringAdapter.toJson(writer, value.lyrics)
        writer.endObject()
    }
}
