/*
 * Converts Instant to and from a JSON object with the keys name, price, bought and tones, passing
 * each value to a Moshi adapter built in the constructor. fromJson clears one mask bit for each
 * key it reads. It calls the plain constructor only when all four keys were seen. Otherwise a
 * cached reflective constructor receives the mask, so missing properties keep their null defaults.
 * toJson always writes all four keys.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InstantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Instant>() {
    /**
     * Indices 0 to 3 follow this order and match the when branches below; the key tones fills the
     * templates property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "price", "bought",
        "tones")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * This one adapter reads and writes both price and bought.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "price")

    private val nullableMutableListOfTemplateAdapter: JsonAdapter<List<Template>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Template::class.java), emptySet(),
        "templates")

    /**
     * Filled on the first read that lacks a key and reused afterwards; concurrent first reads may
     * each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Instant>? = null

    override fun toString(): String {
        // The capacity of 29 equals the result length: 21 + 7 + 1 characters.
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("Instant").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Instant {
        // Each cleared bit marks a property that was present in the JSON
        var _mask_0 = -1
        var name: String? = null

        var price: Int? = null

        var bought: Int? = null

        var templates: List<Template>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0-> {
                name = nullableStringAdapter.fromJson(reader)
                _mask_0 = _mask_0 and 1.inv()
            }
            1-> {
                price = nullableIntAdapter.fromJson(reader)
                _mask_0 = _mask_0 and 2.inv()
            }
            2-> {
                bought = nullableIntAdapter.fromJson(reader)
                _mask_0 = _mask_0 and 4.inv()
            }
            3-> {
                templates = nullableMutableListOfTemplateAdapter.fromJson(reader)
                _mask_0 = _mask_0 and 8.inv()
            }
            -1 -> {
                // selectName returned -1 for an unrecognised key, so both its name and its value
                // are discarded.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared, so all four keys were present, even if some held
        // JSON null.
        return if (_mask_0 == -16) {
            Instant(name, price, bought, templates)
        } else {
            val localConstructor: Constructor<Instant> = this.constructorRef ?:
                Instant::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                Int::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // For example, if only name and tones were present the mask is -1 & ~1 & ~8 = -10.
            // Bits 1 and 2 stay set, so price and bought take their default null. The last
            // argument fills the marker parameter.
            localConstructor.newInstance(name, price, bought, templates, _mask_0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Instant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)

        writer.name("bought")
        nullableIntAdapter.toJson(writer, value_.bought)

        // The property templates is written under the key tones, which mirrors how it is read.
        writer.name("tones")
        nullableMutableListOfTemplateAdapter.toJson(writer, value_.templates)

        writer.endObject()
    }
}
