/*
 * Converts UgcSinger to and from a JSON object keyed "_id", "_score" and "_source", and hands each
 * value to a nullable adapter taken from the Moshi instance. fromJson accepts the keys in any
 * order and skips unknown ones. It keeps a bit mask of which keys were seen. When all three appear
 * it calls the constructor directly; otherwise it calls Kotlin's synthetic defaults constructor by
 * reflection, so absent properties get their declared defaults. The reflected constructor is
 * cached in a volatile field shared across calls. toJson always writes all three keys, nulls
 * included.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class UgcSingerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UgcSinger>() {
    /**
     * The option indices 0, 1 and 2 must stay aligned with the when branches and mask bits in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_id", "_score", "_source")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "score")

    private val nullableUgcSingerSourceAdapter: JsonAdapter<UgcSingerSource?> =
            moshi.adapter(UgcSingerSource::class.java, emptySet(), "source")

    @Volatile
    private var constructorRef: Constructor<UgcSinger>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UgcSinger").append(')')
    }

    override fun fromJson(reader: JsonReader): UgcSinger {
        var id: String? = null
        var score: Double? = null
        var source: UgcSingerSource? = null
        // All bits start set, and each key that is read clears its own bit: bit 0 for id, bit 1
        // for score, bit 2 for source. For example, JSON with only "_id" leaves 0xfffffffe, so
        // score and source keep their bits and fall back to their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are consumed, so extra fields in the response do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    score = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    source = nullableUgcSingerSourceAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every key was present, even when a
        // value was JSON null.
        if (mask0 == 0xfffffff8.toInt()) {
            return UgcSinger(
                    id = id,
                    score = score,
                    source = source
            )
        } else {
            // Two threads may both do the lookup, but each stores an equal constructor, and
            // volatile makes the stored reference visible to other threads.
            var constructor = constructorRef
            if (constructor == null) {
                constructor =
                        UgcSinger::class.java.getDeclaredConstructor(
                                String::class.java,
                                Double::class.javaObjectType,
                                UgcSingerSource::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                constructorRef = constructor
            }
            // The mask tells the synthetic constructor which arguments to replace with defaults;
            // the trailing null fills its marker parameter.
            return constructor.newInstance(
                    id,
                    score,
                    source,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UgcSinger?) {
        if (value_ == null) {
            // The adapter rejects a null top-level value; callers wrap it with nullSafe() to write
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("_score")
        nullableDoubleAdapter.toJson(writer, value_.score)

        writer.name("_source")
        nullableUgcSingerSourceAdapter.toJson(writer, value_.source)

        writer.endObject()
    }
}
