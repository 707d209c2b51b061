/*
 * Converts PishvazDashboard to and from a JSON object with the keys tones, groups, ugc and
 * has_active_template, using Moshi. fromJson walks the object's names and routes each known one to
 * a nullable Int or Boolean adapter, clearing one bit of a mask per key seen. When all four keys
 * appeared it calls the normal constructor. Otherwise it calls a Kotlin defaults constructor found
 * by reflection and cached in constructorRef, passing the mask so that absent keys take their
 * defaults. toJson always writes all four keys in the same order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PishvazDashboardJsonAdapter(moshi: Moshi) : JsonAdapter<PishvazDashboard>() {
    /**
     * Positions in this list are the indexes selectName returns, so they must stay in step with
     * the when branches 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tones", "groups", "ugc",
            "has_active_template")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "tones")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "hasActiveTemplate")

    @Volatile
    private var constructorRef: Constructor<PishvazDashboard>? = null

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PishvazDashboard").append(')')
        }

    override fun fromJson(reader: JsonReader): PishvazDashboard {
        var tones: Int? = null
        var groups: Int? = null
        var ugc: Int? = null
        var hasActiveTemplate: Boolean? = null
        // All bits start set, and each key that is read clears its own bit, so a bit still set
        // marks a parameter whose default the constructor should use.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tones = nullableIntAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    groups = nullableIntAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    ugc = nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    hasActiveTemplate = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // selectName returns -1 for names not in options; both the name and its value
                    // are skipped so the reader stays in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared means every key was present. Example: with only tones and ugc
        // read, mask is -1 and not 1 and not 4, which is 0xfffffffa, so the reflective path runs
        // with the groups and has_active_template bits still set.
        if (mask == 0xfffffff0.toInt()) {
            return PishvazDashboard(
                tones = tones,
                groups = groups,
                ugc = ugc,
                hasActiveTemplate = hasActiveTemplate
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PishvazDashboard> = this.constructorRef ?:
            PishvazDashboard::class.java.getDeclaredConstructor(java.lang.Integer::class.javaObjectType,
                    java.lang.Integer::class.javaObjectType, java.lang.Integer::class.javaObjectType,
                    java.lang.Boolean::class.javaObjectType, Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter that sets the synthetic defaults
            // constructor apart from the normal one.
            return localConstructor.newInstance(tones, groups, ugc, hasActiveTemplate, mask, null)
        }
    }

    /**
     * A null value throws instead of writing JSON null; callers that need nulls wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PishvazDashboard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tones")
        nullableIntAdapter.toJson(writer, value_.tones)
        writer.name("groups")
        nullableIntAdapter.toJson(writer, value_.groups)
        writer.name("ugc")
        nullableIntAdapter.toJson(writer, value_.ugc)
        writer.name("has_active_template")
        nullableBooleanAdapter.toJson(writer, value_.hasActiveTemplate)
        writer.endObject()
    }
}
