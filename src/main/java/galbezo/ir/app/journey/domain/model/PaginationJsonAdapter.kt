/*
 * Reads and writes Pagination<T> with Moshi by delegating each property to a child adapter built
 * from the Moshi instance and the single element type. fromJson tracks which of count, next and
 * previous appeared in a bitmask. It then calls the primary constructor when all three are
 * present, or the Kotlin default-arguments constructor otherwise.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PaginationJsonAdapter<T>(
        moshi: Moshi,
        types: Array<Type>
) : JsonAdapter<Pagination<T>>() {

    /**
     * Pagination has one type parameter, so exactly one type argument is required, or an
     * IllegalArgumentException is thrown.
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                    "but received ${types.size}"
        }
    }

    /**
     * selectName returns the index in this list (0 count, 1 next, 2 previous, 3 results), or -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
            "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "next")

    /**
     * Builds the list adapter from types[0], so the elements are decoded with whatever adapter
     * Moshi has for T.
     */
    private val nullableMutableListOfTNullableAnyAdapter: JsonAdapter<MutableList<T>?> = moshi.adapter<MutableList<T>?>(
            Types.newParameterizedType(MutableList::class.java,
                    types[0]), emptySet(), "results")

    /**
     * Filled in lazily by the first fromJson call that needs defaults. It is volatile so that
     * other threads can see the cached constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Pagination<T>>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Pagination").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Pagination<T> {
        var count: Int? = 0
        var next: String? = null
        var previous: String? = null
        var results: MutableList<T>? = null
        // Starts with all bits set, and each present key clears its own bit. For example, JSON
        // with only "count" and "results" leaves the mask at 0xfffffffe, so next and previous keep
        // their defaults. An explicit null count throws instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    val _v = intAdapter.fromJson(reader)
                    if (_v == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                    count = _v
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    next = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    previous = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                // results clears no bit because it has no default; if it is absent, null is
                // passed.
                3 -> {
                    results = nullableMutableListOfTNullableAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means bits 0 to 2 are all cleared, so every defaulted property was read.
        if (mask0 == 0xfffffff8.toInt()) {
            return Pagination(
                count = count as Int,
                next = next,
                previous = previous,
                results = results
            )
        }
        // Looks up the constructor with an extra int mask and a marker parameter. MutableList
        // erases to List. Each set bit tells the constructor to use that parameter's declared
        // default (0 or null).
        val localConstructor = this.constructorRef ?:
        (Pagination::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<Pagination<T>>).also { this.constructorRef = it }
        return localConstructor.newInstance(
            count,
            next,
            previous,
            results,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Pagination<T>?) {
        // Nullable values must go through a nullSafe wrapper; the four properties are then written
        // in a fixed order.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value.previous)
        writer.name("results")
        nullableMutableListOfTNullableAnyAdapter.toJson(writer, value.results)
        writer.endObject()
    }
}
