/*
 * Converts UgcSingerSource to and from a JSON object with the keys "name", "avatar",
 * "feature_avatar", "is_valid", "created_at" and "modified_at". One nullable String adapter serves
 * all five string properties, and a nullable Boolean adapter serves is_valid. fromJson records the
 * keys it has seen in a six-bit mask. When every key was present it calls the constructor
 * directly; otherwise it goes through the reflected defaults constructor, which is cached in a
 * volatile field. toJson always writes all six keys, nulls included.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UgcSingerSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UgcSingerSource>() {
    /**
     * Each option's index is the when branch and the mask bit of its property, so reordering this
     * list would send values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "avatar", "feature_avatar",
            "is_valid", "created_at", "modified_at")

    /**
     * The "name" argument only labels the adapter; the same instance reads and writes all five
     * string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isValid")

    @Volatile
    private var constructorRef: Constructor<UgcSingerSource>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("UgcSingerSource").append(')')
    }

    override fun fromJson(reader: JsonReader): UgcSingerSource {
        var name: String? = null
        var avatar: String? = null
        var featureAvatar: String? = null
        var isValid: Boolean? = null
        var created_at: String? = null
        var modified_at: String? = null
        // Each key clears one of bits 0 to 5. For example, JSON with only "name" and "is_valid"
        // gives -1 with bits 0 and 3 cleared, which is 0xfffffff6. That is not 0xffffffc0, so the
        // reflective path runs, and the four properties whose bits are still set take their
        // defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, both name and value, so new server fields do not
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    featureAvatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    isValid = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    created_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    modified_at = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits cleared, meaning all six keys appeared, even if some
        // were JSON null.
        if (mask0 == 0xffffffc0.toInt()) {
            return UgcSingerSource(
                    name = name,
                    avatar = avatar,
                    featureAvatar = featureAvatar,
                    isValid = isValid,
                    created_at = created_at,
                    modified_at = modified_at
            )
        } else {
            // A race may repeat the lookup, but it stores the same constructor each time, and
            // volatile publishes it to other threads.
            var constructor = constructorRef
            if (constructor == null) {
                constructor =
                        UgcSingerSource::class.java.getDeclaredConstructor(
                                String::class.java,
                                String::class.java,
                                String::class.java,
                                Boolean::class.javaObjectType,
                                String::class.java,
                                String::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                constructorRef = constructor
            }
            // The argument order must match the getDeclaredConstructor signature: six values, then
            // the mask, then null for the marker parameter.
            return constructor.newInstance(
                    name,
                    avatar,
                    featureAvatar,
                    isValid,
                    created_at,
                    modified_at,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UgcSingerSource?) {
        // A null top-level value throws here; nullSafe() is the way to allow writing null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)

        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value_.featureAvatar)

        writer.name("is_valid")
        nullableBooleanAdapter.toJson(writer, value_.isValid)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)

        writer.name("modified_at")
        nullableStringAdapter.toJson(writer, value_.modified_at)

        writer.endObject()
    }
}
