/*
 * Converts Album values to and from JSON objects for Moshi. fromJson reads keys in any order and
 * matches each against the options table. It hands each value to one of the type adapters built
 * from the supplied Moshi and clears one bit per property seen in a mask. It then builds the Album
 * either directly or through Kotlin's default-argument constructor, which it finds by reflection
 * and caches in constructorRef. toJson writes the same eight keys back in a fixed order, and apart
 * from that cached constructor the adapter keeps no state between calls.
 */
package galbezo.ir.app.journey.domain.model

import galbezo.ir.app.journey.domain.model.singer.Singer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AlbumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Album>() {
    /**
     * selectName returns the position of the key in this list, so the order here must match the
     * branch numbers 0 to 7 in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar",
        "feature_avatar", "singers", "played", "likes_count", "dominant_color_code")

    /**
     * The trailing name only labels the property in Moshi's error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableListOfSingerAdapter: JsonAdapter<MutableList<Singer>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Singer::class.java), emptySet(),
            "singers")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "played")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "likesCount")

    /**
     * Holds the reflective constructor after its first lookup. If two threads miss at once, each
     * looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Album>? = null

    /**
     * The capacity 27 is the exact length of "GeneratedJsonAdapter(Album)".
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Album").append(')')
    }

    override fun fromJson(reader: JsonReader): Album {
        // The 0 is only a filler for the primitive parameter; when id is absent its mask bit stays
        // set and the constructor substitutes the default.
        var id: Int? = 0
        var name: String? = null
        var avatar: String? = null
        var featureAvatar: String? = null
        var singers: MutableList<Singer>? = null
        var played: Long? = null
        var likesCount: Int? = null
        var colorCode: String? = null
        reader.beginObject()
        // Starts with all bits set; reading property n clears bit n, so a bit still set later
        // means that property was absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is not accepted for id: the check throws, naming both the
                    // property and the JSON key.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    featureAvatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    singers = nullableListOfSingerAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    played = nullableLongAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    likesCount = nullableIntAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                -1 -> {
                    // Unknown keys are consumed together with their value so the reader stays
                    // aligned with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff00 is -256, the mask with only bits 0 to 7 cleared, meaning all eight keys
        // appeared. If the JSON omits "played", bit 5 stays set, the mask is -224 and the
        // reflective path runs.
        if (mask == 0xffffff00.toInt()) {
            // Every property with a default was present, so the constructor is called directly
            return Album(
                id = id!!,
                name = name,
                avatar = avatar,
                featureAvatar = featureAvatar,
                singers = singers,
                played = played,
                likesCount = likesCount,
                colorCode = colorCode
            )
        } else {
            // Absent properties take their defaults through the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
            Album::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java,
                List::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // Kotlin's default-argument constructor takes the mask as the extra int, using the
            // declared default for each parameter whose bit is set and the passed value otherwise.
            // The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                name,
                avatar,
                featureAvatar,
                singers,
                played,
                likesCount,
                colorCode,
                mask,
                null
            )
        }
    }

    /**
     * Writes every property, including null ones, which are handed to the writer as nulls; a null
     * Album itself is rejected here.
     */
    override fun toJson(writer: JsonWriter, value_: Album?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value_.featureAvatar)
        writer.name("singers")
        nullableListOfSingerAdapter.toJson(writer, value_.singers)
        writer.name("played")
        nullableLongAdapter.toJson(writer, value_.played)
        writer.name("likes_count")
        nullableIntAdapter.toJson(writer, value_.likesCount)
        writer.name("dominant_color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)
        writer.endObject()
    }
}
