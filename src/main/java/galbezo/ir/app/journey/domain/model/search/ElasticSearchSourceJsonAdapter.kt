/*
 * Converts between a search hit's source object and ElasticSearchSource, reading nine snake_case
 * keys into nullable locals and writing them back under the same keys. fromJson records which keys
 * appeared in a bitmask. When all nine are present it calls the constructor directly. Otherwise it
 * calls Kotlin's default-argument constructor through reflection, so absent keys fall back to
 * their declared defaults. That constructor is looked up once and cached in constructorRef.
 * Element adapters are taken from the given Moshi instance when the adapter is built.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElasticSearchSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ElasticSearchSource>() {
    /**
     * Order matters: selectName returns the position of the matched key in this list, and
     * fromJson's branches 0 to 8 depend on it, so a new key must go at the end or every branch
     * must be renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "is_valid", "avatar",
        "created_at", "modified_at", "singer_name", "playlist_type", "singer", "singers")

    /**
     * Shared by all six string-valued keys; it yields null for a JSON null instead of failing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isValid")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "playlistType")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "singers")

    /**
     * Filled lazily on the first partial object; volatile so other threads see the cached
     * constructor, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ElasticSearchSource>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ElasticSearchSource)"

    override fun fromJson(reader: JsonReader): ElasticSearchSource {
        var name: String? = null
        var isValid: Boolean? = null
        var avatar: String? = null
        var createdAt: String? = null
        var modifiedAt: String? = null
        var singerName: String? = null
        var playlistType: Int? = null
        var singer: String? = null
        var singers: List<String>? = null
        // Starts with all bits set; bit n is cleared when key n of options is read, even if its
        // value is JSON null, so an explicit null is passed as null rather than replaced by a
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    isValid = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    modifiedAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    singerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    playlistType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    singer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    singers = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 means the low nine bits are all cleared, so every key was seen. Example: a
        // body with only name and singers leaves -1 and not 1 and not 256, which is 0xFFFFFEFE, so
        // the reflective path runs with bits 1 to 7 still set.
        if (mask0 == 0xFFFFFE00.toInt()) {
            return ElasticSearchSource(
                name = name,
                isValid = isValid,
                avatar = avatar,
                createdAt = createdAt,
                modifiedAt = modifiedAt,
                singerName = singerName,
                playlistType = playlistType,
                singer = singer,
                singers = singers
            )
        } else {
            // The signature is the nine property types, then the int mask and the marker that
            // Kotlin adds to its default-argument constructor; in that mask a set bit makes the
            // constructor ignore the passed value and use the parameter's default.
            val localConstructor: Constructor<ElasticSearchSource> = this.constructorRef ?:
                    ElasticSearchSource::class.java.getDeclaredConstructor(
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                        String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                name,
                isValid,
                avatar,
                createdAt,
                modifiedAt,
                singerName,
                playlistType,
                singer,
                singers,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all nine keys every time, nulls included; whether null-valued keys stay in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ElasticSearchSource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("is_valid")
        nullableBooleanAdapter.toJson(writer, value_.isValid)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.createdAt)
        writer.name("modified_at")
        nullableStringAdapter.toJson(writer, value_.modifiedAt)
        writer.name("singer_name")
        nullableStringAdapter.toJson(writer, value_.singerName)
        writer.name("playlist_type")
        nullableIntAdapter.toJson(writer, value_.playlistType)
        writer.name("singer")
        nullableStringAdapter.toJson(writer, value_.singer)
        writer.name("singers")
        nullableListOfStringAdapter.toJson(writer, value_.singers)
        writer.endObject()
    }
}
