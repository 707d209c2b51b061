/*
 * Converts Collection to and from JSON with Moshi, handing each property to a delegate adapter
 * fetched once from the Moshi instance. Reading fills local variables while a bitmask records
 * which keys appeared. If all three keys appeared, the primary constructor is called; otherwise
 * Kotlin's synthetic defaults constructor is found by reflection, cached, and told through the
 * mask which parameters to default. Writing emits all three keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Collection>() {
    /**
     * The key order here fixes the indices selectName returns, which the when branches and mask
     * bits in fromJson depend on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "containers")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableListOfContainerAdapter: JsonAdapter<List<Container?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Container::class.java),
            emptySet(), "containers")

    /**
     * Holds the defaults constructor once it has been looked up on first need; it is volatile so
     * other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<Collection>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Collection").append(')')
    }

    override fun fromJson(reader: JsonReader): Collection {
        var id: Int? = null
        var title: String? = null
        var containers: List<Container?>? = null
        // All bits start set, and each key that is read clears its bit, so a set bit means the key
        // was absent; for {"id":5} the mask ends as 0xfffffffe.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    containers = nullableListOfContainerAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    /* Unknown name, skip it. */
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has the low three bits clear, so every key was present, even one given an
        // explicit null.
        if (mask0 == 0xfffffff8.toInt()) {
            return Collection(
                id = id,
                title = title,
                containers = containers
            )
        } else {
            val localConstructor: Constructor<Collection> = this.constructorRef ?:
            Collection::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bits still set make the constructor use the declared defaults for those parameters;
            // the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                id,
                title,
                containers,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Collection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("containers")
        nullableListOfContainerAdapter.toJson(writer, value_.containers)
        writer.endObject()
    }
}
