/*
 * Converts Gifted objects to and from JSON objects keyed email and phone_number. Reading walks the
 * object key by key and hands each value to a Moshi adapter created once per adapter instance. It
 * records seen keys in a bit mask, which then picks either the plain constructor or a cached
 * reflective constructor that applies Kotlin defaults for missing keys. Writing always emits both
 * keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftedJsonAdapter(moshi: Moshi) : JsonAdapter<Gifted>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "phone_number")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "email")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "phoneNumber")

    @Volatile
    private var constructorRef: Constructor<Gifted>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Gifted").append(')')
    }

    override fun fromJson(reader: JsonReader): Gifted {
        var email: String? = null
        var phoneNumber: Long? = 0L
        reader.beginObject()
        // Starts with every bit set, and each seen key clears its own bit, so a bit left set marks
        // a parameter that should take its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    phoneNumber = longAdapter.fromJson(reader)
                    // A JSON null for phone_number is an error, because the field is a non-null
                    // Long.
                    if (phoneNumber == null) {
                        throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both fields present: no defaults needed, so the primary constructor is used directly
        return if (mask == 0xfffffffc.toInt()) {
            Gifted(
                email = email,
                phoneNumber = phoneNumber!!
            )
        } else {
            // Example: if only email was seen, mask is 0xfffffffe, so bit 1 tells the defaults
            // constructor to give phoneNumber its default of 0. The trailing null fills the marker
            // parameter.
            var localConstructor: Constructor<Gifted>? = this.constructorRef
            if (localConstructor == null) {
                localConstructor = Gifted::class.java.getDeclaredConstructor(String::class.java,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            localConstructor.newInstance(
                email,
                phoneNumber,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Gifted?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)

        writer.name("phone_number")
        longAdapter.toJson(writer, value_.phoneNumber)

        writer.endObject()
    }
}
