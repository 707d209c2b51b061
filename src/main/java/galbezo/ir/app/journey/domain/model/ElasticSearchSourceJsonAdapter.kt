/*
 * Converts between JSON objects and ElasticSearchSource by reading seven optional keys through
 * shared string, boolean and string-list adapters, and skips any other key together with its
 * value. Parsing fills locals in whatever order the keys arrive, and a later duplicate key
 * overwrites the earlier one. A bit mask records which of the two defaulted fields, singer and
 * singers, were present. The object is then built through the defaults constructor, which is found
 * by reflection on first use and cached. Writing emits all seven keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ElasticSearchSourceJsonAdapter(moshi: Moshi) : JsonAdapter<ElasticSearchSource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "is_valid", "avatar", "created_at",
            "modified_at", "singer", "singers")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isValid")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "singers")

    @Volatile
    private var constructorRef: Constructor<ElasticSearchSource>? = null

    /**
     * The capacity 41 is the exact length of the text built below.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ElasticSearchSource").append(')')
    }

    override fun fromJson(reader: JsonReader): ElasticSearchSource {
        var name: String? = null
        var isValid: Boolean? = null
        var avatar: String? = null
        var createdAt: String? = null
        var modifiedAt: String? = null
        var singer: String? = null
        var singers: List<String>? = null
        // Only bits 0x20 and 0x40 are ever cleared, matching the positions of singer and singers
        // in the constructor; the other five fields have no default, so a missing key just passes
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    isValid = this.nullableBooleanAdapter.fromJson(reader)
                }
                2 -> {
                    avatar = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    createdAt = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    modifiedAt = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    singer = this.nullableStringAdapter.fromJson(reader)
                    // Clearing the bit tells the constructor to keep the parsed value, even a JSON
                    // null, instead of the default. For example, a body holding only name leaves
                    // the mask at -1, so singer and singers take their defaults.
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    singers = this.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
            }
        }
        reader.endObject()
        // The parameter list mirrors the seven properties in order, followed by the mask int and
        // the marker type. Any change to the data class's properties must be matched here, or the
        // lookup fails with NoSuchMethodException.
        val localConstructor: Constructor<ElasticSearchSource> = this.constructorRef ?:
                ElasticSearchSource::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaObjectType
                , String::class.java, String::class.java, String::class.java, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        return localConstructor.newInstance(name, isValid, avatar, createdAt, modifiedAt, singer, singers, mask0,
                null)
    }

    override fun toJson(writer: JsonWriter, value: ElasticSearchSource?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("is_valid")
        this.nullableBooleanAdapter.toJson(writer, value.isValid)
        writer.name("avatar")
        this.nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("created_at")
        this.nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("modified_at")
        this.nullableStringAdapter.toJson(writer, value.modifiedAt)
        writer.name("singer")
        this.nullableStringAdapter.toJson(writer, value.singer)
        writer.name("singers")
        this.nullableListOfStringAdapter.toJson(writer, value.singers)
        writer.endObject()
    }
}
