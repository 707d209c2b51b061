/*
 * Converts Singer to and from JSON objects with Moshi, delegating each field to a shared nullable
 * Int, String or Long adapter. fromJson matches keys against a fixed options list and records in a
 * bit mask which of the seven fields appeared. It then calls the plain constructor when all seven
 * were seen, and otherwise calls a reflective defaults constructor that fills in the absent ones.
 * toJson writes the same seven keys in a fixed order and ignores url.
 */
package galbezo.ir.app.journey.domain.model.singer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Singer>() {
    /**
     * Each name's position is the index selectName returns. It must match both the branch numbers
     * in fromJson and the bit positions cleared in mask0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar", "feature_avatar",
            "played", "likes_count", "dominant_color_code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "played")

    /**
     * Caches the reflective lookup after first use. It is volatile so other threads see the cached
     * value, and a racing duplicate lookup only finds the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Singer>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Singer").append(')')
    }

    override fun fromJson(reader: JsonReader): Singer? {
        var id: Int? = null
        var name: String? = null
        var avatar: String? = null
        var featureAvatar: String? = null
        var played: Long? = null
        var likesCount: Int? = null
        var colorCode: String? = null

        // Starts with all bits set. Each key that is found clears its own bit, from id at bit 0 to
        // colour code at bit 6, even when its value is JSON null. Bits still set later mean "use
        // the default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    featureAvatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    played = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    likesCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    colorCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all seven keys are present, only the bits above 6 remain set, giving 0xffffff80, so
        // the ordinary constructor runs without reflection.
        return if (mask0 == 0xffffff80.toInt()) {
            Singer(
                    id,
                    name,
                    avatar,
                    featureAvatar,
                    played,
                    likesCount,
                    colorCode
            )
        } else {
            // Reached when some key was missing. For example, JSON with only id and name gives
            // mask0 = 0xfffffffc, whose set bits 2 to 6 tell this synthetic constructor to use the
            // defaults for avatar through colour code. Its extra Int parameter is the mask, and
            // the marker parameter is passed as null.
            val localConstructor: Constructor<Singer> = this.constructorRef ?: Singer::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                    id,
                    name,
                    avatar,
                    featureAvatar,
                    played,
                    likesCount,
                    colorCode,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes the keys in a fixed order, using the same names as the options list. url has no key,
     * so it does not survive a JSON round trip.
     */
    override fun toJson(writer: JsonWriter, value_: Singer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value_.featureAvatar)
        writer.name("played")
        nullableLongAdapter.toJson(writer, value_.played)
        writer.name("likes_count")
        nullableIntAdapter.toJson(writer, value_.likesCount)
        writer.name("dominant_color_code")
        nullableStringAdapter.toJson(writer, value_.colorCode)
        writer.endObject()
    }
}
