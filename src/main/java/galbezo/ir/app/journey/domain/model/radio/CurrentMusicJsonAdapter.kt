/*
 * Reads and writes CurrentMusic JSON with Moshi's streaming API. fromJson matches each key against
 * a prebuilt option table, keeps its value in a local and clears one mask bit for it. The final
 * mask chooses between a direct constructor call and a cached reflective call to the constructor
 * that fills in defaults. toJson writes all five keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model.radio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentMusicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentMusic>() {
    /**
     * Key order fixes the index that selectName returns, from 0 for name to 4 for download_url.
     * That index must match both the when branch and the mask bit below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "artist", "cover_art",
        "description", "download_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<CurrentMusic>? = null

    /**
     * The capacity 34 is the exact output length: 21 characters of prefix, 12 for the class name
     * and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CurrentMusic").append(')')
    }

    public override fun fromJson(reader: JsonReader): CurrentMusic {
        var name: String? = null
        var artist: String? = null
        var coverArt: String? = null
        var description: String? = null
        var downloadUrl: String? = null
        // All bits start set, and each key found clears its own bit, from bit 0 for name to bit 4
        // for download_url. An explicit JSON null still clears the bit, and a repeated key
        // overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    artist = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    coverArt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    downloadUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown keys are consumed together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all five keys present only bits 0 to 4 are clear, giving 0xffffffe0, and the
        // primary constructor is called. For example, JSON with only name and artist leaves
        // 0xfffffffc, so the else branch runs.
        @Suppress("LocalVariableName")
        return if (mask0 == 0xffffffe0.toInt()) {
            CurrentMusic(
                name = name,
                artist = artist,
                coverArt = coverArt,
                description = description,
                downloadUrl = downloadUrl,
            )
        } else {
            // The lookup matches Kotlin's default-argument constructor: five Strings, then the int
            // mask and the marker. It runs once and is then reused from constructorRef.
            val localConstructorRef = this.constructorRef
            val _constructor = localConstructorRef ?: CurrentMusic::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Each set bit makes the constructor use the declared default, null, instead of the
            // local passed for that parameter.
            _constructor.newInstance(name, artist, coverArt, description, downloadUrl, mask0,
            null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: CurrentMusic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("artist")
        nullableStringAdapter.toJson(writer, value_.artist)
        writer.name("cover_art")
        nullableStringAdapter.toJson(writer, value_.coverArt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("download_url")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.endObject()
    }
}
