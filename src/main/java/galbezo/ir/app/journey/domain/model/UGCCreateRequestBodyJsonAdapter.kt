/*
 * Converts between a JSON object and UGCCreateRequestBody with Moshi. fromJson walks the object's
 * keys, stores each recognized value in a local and clears that key's bit in a mask. It then
 * builds the instance either through the plain constructor or through a cached reflective defaults
 * constructor that receives the mask. toJson writes the eight properties back under the same JSON
 * names, and the two directions share only the child adapters and the cached constructor.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UGCCreateRequestBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UGCCreateRequestBody>() {
    /**
     * Position in this list is the index selectName returns in fromJson, so the order must match
     * the when branches and the bit each branch clears (index n clears bit 1 shl n).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title", "description", "start_from", "end_at",
            "singer_name", "singer", "ownership", "group",
        )

    /**
     * One nullable String adapter is reused for all six text fields: title, description,
     * start_from, end_at, singer_name and singer.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    /**
     * Reused for both Int? fields, ownership and group, so a JSON null is accepted and stored as
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "ownership",
        )

    @Volatile
    private var constructorRef: Constructor<UGCCreateRequestBody>? = null

    override fun toString(): String =
        buildString(42) {
            append("GeneratedJsonAdapter(").append("UGCCreateRequestBody").append(')')
        }

    override fun fromJson(reader: JsonReader): UGCCreateRequestBody {
        var title: String? = null
        var description: String? = null
        var startFrom: String? = null
        var endAt: String? = null
        var singerName: String? = null
        var singer: String? = null
        var ownership: Int? = null
        var group: Int? = null

        // Starts with every bit set; a set bit among the low eight means the matching key never
        // appeared, so that constructor parameter should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null
                    // overrides the default while an absent key keeps it.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    startFrom = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    endAt = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    singerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    singer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    ownership = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    group = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for any
        // enclosing adapter.
        reader.endObject()
        // All eight keys present clears bits 0 to 7, leaving 0xffffff00. Example: only title and
        // ownership present gives -1 with 0x41 cleared, 0xffffffbe, which takes the reflective
        // branch so the other six parameters take their defaults.
        return if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            UGCCreateRequestBody(
                title = title,
                description = description,
                startTime = startFrom,
                endTime = endAt,
                singerName = singerName,
                singerId = singer,
                ownership = ownership,
                groupId = group,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: UGCCreateRequestBody::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The mask fills the primitive Int slot after the eight values and tells the synthetic
            // constructor which arguments to replace with defaults; the trailing null fills the
            // marker slot.
            localConstructor.newInstance(
                title,
                description,
                startFrom,
                endAt,
                singerName,
                singer,
                ownership,
                group,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UGCCreateRequestBody?,
    ) {
        // A null body is rejected here; callers that need to write null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each property goes out under its JSON key, with startTime, endTime, singerId and groupId
        // mapped back to start_from, end_at, singer and group, so fromJson can read the output
        // again.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("start_from")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("end_at")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("singer_name")
        nullableStringAdapter.toJson(writer, value_.singerName)
        writer.name("singer")
        nullableStringAdapter.toJson(writer, value_.singerId)
        writer.name("ownership")
        nullableIntAdapter.toJson(writer, value_.ownership)
        writer.name("group")
        nullableIntAdapter.toJson(writer, value_.groupId)
        writer.endObject()
    }
}
