/*
 * Converts SkuData to and from JSON objects with keys "sku", "exists" and "phone_number", using
 * one string adapter for both text fields and a primitive boolean adapter. fromJson gathers each
 * value into a nullable local and throws as soon as a present key holds JSON null. After the
 * object closes, it throws for any key that never appeared, so a SkuData it returns has all three
 * fields set. toJson writes all three keys in a fixed order and throws on a null SkuData.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SkuDataJsonAdapter(moshi: Moshi) : JsonAdapter<SkuData>() {
    /**
     * Index 2 maps "phone_number" to the phone property, the one JSON key that differs from its
     * Kotlin name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku", "exists", "phone_number")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "exists")

    override fun toString(): String {
        // 29 is the exact length of "GeneratedJsonAdapter(SkuData)".
        return buildString(29) {
            append("GeneratedJsonAdapter(").append("SkuData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): SkuData {
        var sku: String? = null
        // Nullable locals let an absent key be told apart from a parsed false or empty string.
        var exists: Boolean? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sku = stringAdapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku", "sku", reader)
                    }
                }
                1 -> {
                    exists = booleanAdapter.fromJson(reader)
                    if (exists == null) {
                        throw Util.unexpectedNull("exists", "exists", reader)
                    }
                }
                2 -> {
                    phone = stringAdapter.fromJson(reader)
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone_number", reader)
                    }
                }
                -1 -> {reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // Each error names both the Kotlin property and the JSON key, such as "phone" and
        // "phone_number", so a failure points at the field in the payload.
        return SkuData(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            exists = exists ?: throw Util.missingProperty("exists", "exists", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone_number", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SkuData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        stringAdapter.toJson(writer, value_.sku)
        writer.name("exists")
        booleanAdapter.toJson(writer, value_.exists)
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
