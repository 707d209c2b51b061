/*
 * Maps BoughtNormal to and from a JSON object with six snake_case keys, and delegates each value
 * to a Moshi adapter for its type. fromJson reads keys in any order into locals and skips unknown
 * ones. It clears mask bits only for the two defaulted fields, then builds the object through a
 * cached reflected constructor that applies defaults for bits still set. toJson writes all six
 * keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoughtNormalJsonAdapter(moshi: Moshi): JsonAdapter<BoughtNormal>() {
    /**
     * Indices 0 to 5 here drive the when branches in fromJson, so reordering this list requires
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "play_status", "song", "start_date", "expire_date")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPlayStatus")
    private val nullableTrackAdapter: JsonAdapter<Track?> = moshi.adapter(Track::class.java, emptySet(), "song")
    /**
     * Serves both startDate and expireDate.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "startDate")

    @Volatile
    private var constructorRef: Constructor<BoughtNormal>? = null
    override fun toString(): String {
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("BoughtNormal").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): BoughtNormal {
        var id: Long = 0L
        var status: Int = 0
        var isPlayStatus: Boolean? = null
        var song: Track? = null
        var startDate: String? = null
        var expireDate: String? = null
        // Bit 0 stands for id and bit 1 for status; if both keys are read, -1 becomes -4, and if
        // only status is read it becomes -3.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id is rejected with an exception rather than
                    // falling back to 0.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clear the default-value bit for "id".
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // Same rule as id: null is an error, while an absent key keeps the default 0.
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    // Clear the default-value bit for "status".
                    mask = mask and 0xfffffffd.toInt()
                }
                // These four fields have no default, so they take no mask bit and simply stay null
                // when their key is absent.
                2 -> isPlayStatus = nullableBooleanAdapter.fromJson(reader)
                3 -> song = nullableTrackAdapter.fromJson(reader)
                4 -> startDate = nullableStringAdapter.fromJson(reader)
                5 -> expireDate = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Parameter types must match the data class exactly, followed by the mask int and the
        // marker, or getDeclaredConstructor throws.
        val localConstructor: Constructor<BoughtNormal> =
            constructorRef ?:
                    BoughtNormal::class.java.getDeclaredConstructor(Long::class.java, Int::class.java,
                    Boolean::class.javaObjectType, Track::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // The mask's set bits tell the constructor which of id and status to replace with their
        // defaults, ignoring the 0 passed in.
        return localConstructor.newInstance(id, status, isPlayStatus, song, startDate, expireDate,
                mask, null)
    }

    /**
     * A null value throws here; callers need the adapter's nullSafe wrapper to write nulls.
     */
    override fun toJson(writer: JsonWriter, value: BoughtNormal?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("play_status")
        nullableBooleanAdapter.toJson(writer, value.isPlayStatus)
        writer.name("song")
        nullableTrackAdapter.toJson(writer, value.song)
        writer.name("start_date")
        nullableStringAdapter.toJson(writer, value.startDate)
        writer.name("expire_date")
        nullableStringAdapter.toJson(writer, value.expireDate)
        writer.endObject()
    }

}
