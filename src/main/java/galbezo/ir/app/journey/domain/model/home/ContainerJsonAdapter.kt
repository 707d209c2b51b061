/*
 * Reads and writes Container as JSON with Moshi, using the same scheme as the Collection adapter:
 * one delegate adapter per property type, a six-bit presence mask built while reading, and a
 * choice between the primary constructor and Kotlin's reflective defaults constructor. The nested
 * product object is handled by whatever adapter Moshi supplies for Product. Writing emits all six
 * keys in a fixed order and maps featureAvatar back to feature_avatar.
 */
package galbezo.ir.app.journey.domain.model.home

import galbezo.ir.app.journey.domain.model.Product
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Container>() {
    /**
     * The index order here (0 id through 5 clickable) must stay in step with the when branches and
     * the bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "product", "avatar",
        "feature_avatar", "url", "clickable")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableProductAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
        emptySet(), "product")

    /**
     * One String adapter serves avatar, featureAvatar and url; Moshi uses the "avatar" name passed
     * here only in error reporting, not for matching keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "avatar")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "clickable")

    @Volatile
    private var constructorRef: Constructor<Container>? = null

    /**
     * Capacity 31 is the exact length of GeneratedJsonAdapter(Container).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Container").append(')')
    }

    override fun fromJson(reader: JsonReader): Container {
        var id: Int? = null
        var product: Product? = null
        var avatar: String? = null
        var featureAvatar: String? = null
        var url: String? = null
        var clickable: Boolean? = null
        // Bit n is cleared when key n is read; if a key appears twice, the later value is kept.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    product = nullableProductAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    featureAvatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    clickable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    // Unknown keys are skipped together with their whole value, including nested
                    // objects or arrays.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits clear, meaning all six keys appeared; if only clickable
        // is missing, the mask is 0xffffffe0 with bit 5 set, so the else branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            return Container(
                id = id,
                product = product,
                avatar = avatar,
                featureAvatar = featureAvatar,
                url = url,
                clickable = clickable
            )
        } else {
            // The parameter types mirror the six properties, followed by the int mask and the
            // marker; concurrent first calls may each look the constructor up, and whichever
            // result is written last is stored.
            val localConstructor: Constructor<Container> = this.constructorRef ?:
            Container::class.java.getDeclaredConstructor(Int::class.javaObjectType, Product::class.java,
                String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                id,
                product,
                avatar,
                featureAvatar,
                url,
                clickable,
                mask0,
                null
            )
        }
    }

    /**
     * A null Container is rejected, so nullable values must be written through nullSafe(); a
     * non-null value always gets all six keys.
     */
    override fun toJson(writer: JsonWriter, value_: Container?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("product")
        nullableProductAdapter.toJson(writer, value_.product)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value_.featureAvatar)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("clickable")
        nullableBooleanAdapter.toJson(writer, value_.clickable)
        writer.endObject()
    }
}
