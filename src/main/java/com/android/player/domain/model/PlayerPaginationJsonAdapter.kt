/*
 * Moshi adapter for the generic PlayerPagination<T>, built with the single Type that stands for T.
 * fromJson records in a bit mask which of the defaulted parameters count, next and previous were
 * present. When all three were present it calls the constructor directly. Otherwise it calls the
 * Kotlin defaults constructor, which is found by reflection once and cached in constructorRef. The
 * results list is read and written through a list adapter for the given element type.
 */
package com.android.player.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PlayerPaginationJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<PlayerPagination<T>>() {

    init {
        // Exactly one type argument is required, the one for T.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], " +
                "but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("count", "next", "previous",
        "results")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
        emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "next")

    /**
     * The element type comes from types[0]; for example, types = [PlayerSong] gives an adapter for
     * List<PlayerSong>.
     */
    private val nullableListOfTAdapter: JsonAdapter<List<T>?> = moshi.adapter<List<T>?>(
        Types.newParameterizedType(List::class.java, types[0]), emptySet(), "results")

    /**
     * If two threads both find the cache empty, each looks up the same constructor, and the last
     * one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<PlayerPagination<T>>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PlayerPagination").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PlayerPagination<T> {
        // count starts at 0 only to satisfy the type; when its key is absent the mask makes the
        // constructor use the class's own default instead.
        var count: Int? = 0
        var next: String? = null
        var previous: String? = null
        var results: List<T>? = null
        // Reading count, next or previous clears bit 0, 1 or 2. results has no default, so it has
        // no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The primitive int adapter cannot yield a usable null, so a JSON null for
                    // count fails the read with an error that names count.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    // Example: with only count and next present, mask0 goes from -1 to 0xfffffffe
                    // to 0xfffffffc; bit 2 stays set, so previous gets its default.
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
                3 -> {
                    results = nullableListOfTAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three defaulted fields were read, so the plain constructor can be used.
        if (mask0 == 0xfffffff8.toInt()) {
            // count as Int cannot fail here, because bit 0 is clear only after a non-null count
            // was read.
            return PlayerPagination(
                count = count as Int,
                next = next,
                previous = previous,
                results = results
            )
        }
        // Set mask bits tell the defaults constructor which arguments to replace with their
        // defaults.
        val localConstructor = this.constructorRef ?:
        (PlayerPagination::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<PlayerPagination<T>>).also { this.constructorRef = it }
        // Arguments whose bit is set are still passed, count as 0 and the others as null, and the
        // constructor replaces them; the final null fills the marker parameter.
        return localConstructor.newInstance(
            count,
            next,
            previous,
            results,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayerPagination<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.next)
        writer.name("previous")
        nullableStringAdapter.toJson(writer, value_.previous)
        writer.name("results")
        // results uses the same element-typed list adapter as reading, so T is written by Moshi's
        // adapter for that type.
        nullableListOfTAdapter.toJson(writer, value_.results)
        writer.endObject()
    }
}
