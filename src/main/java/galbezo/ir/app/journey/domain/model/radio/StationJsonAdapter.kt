/*
 * Reads and writes Station JSON with Moshi, covering the seven JSON fields and leaving isSelected
 * out in both directions. fromJson uses the same key table and bitmask scheme, with bits 0 to 6
 * for id through description. The Int? fields use an adapter for the boxed Integer type. toJson
 * writes the seven keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model.radio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Station>() {
    /**
     * Index order is id 0, name 1, englishName 2, slug 3, avatar 4, provider_id 5 and description
     * 6. Each index must match its when branch and its mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "englishName",
        "slug", "avatar", "provider_id", "description")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Station>? = null

    /**
     * 29 is the exact length: 21 prefix characters, 7 for Station and 1 parenthesis.
     */
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Station").append(')')
    }

    public override fun fromJson(reader: JsonReader): Station {
        var id: Int? = null
        var name: String? = null
        var englishName: String? = null
        var slug: String? = null
        var avatar: String? = null
        var providerId: Int? = null
        var description: String? = null
        // All bits start set. Bit 7 belongs to isSelected, which has no JSON key, so it is never
        // cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    englishName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    providerId = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all seven keys present, bits 0 to 6 are clear and bit 7 is still set, giving
        // 0xffffff80; the direct call then lets isSelected default to false. For example, only id
        // and name present gives 0xfffffffc and takes the reflective path.
        return if (mask0 == 0xffffff80.toInt()) {
            @Suppress("DEPRECATION_ERROR", "UNCHECKED_CAST")
            Station(
                id = id,
                name = name,
                englishName = englishName,
                slug = slug,
                avatar = avatar,
                providerId = providerId,
                description = description
            )
        } else {
            val localConstructorRef = this.constructorRef
            // The parameter types match the default-argument constructor: boxed Integer for the
            // Int? fields, primitive boolean for isSelected, then the int mask and the marker.
            val _constructor = localConstructorRef ?: Station::class.java.getDeclaredConstructor(
                java.lang.Integer::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                java.lang.Integer::class.java, String::class.java,
                java.lang.Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The false passed for isSelected is ignored because bit 7 is still set, so the
            // declared default applies, just as it does for every absent key.
            _constructor.newInstance(id, name, englishName, slug, avatar, providerId, description,
            false, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value_: Station?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // isSelected is never written, so a round trip through JSON resets it to false.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("englishName")
        nullableStringAdapter.toJson(writer, value_.englishName)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("provider_id")
        nullableIntAdapter.toJson(writer, value_.providerId)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
