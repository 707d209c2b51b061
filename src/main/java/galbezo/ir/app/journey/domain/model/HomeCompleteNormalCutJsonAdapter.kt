/*
 * Converts HomeCompleteNormalCut to and from a JSON object with the keys title, query_type and
 * query, passing each value to a Moshi adapter built once in the constructor. fromJson accepts the
 * keys in any order and records which ones it saw in a bitmask. It then builds the object with the
 * plain constructor if all three keys were seen. Otherwise it uses a cached reflective constructor
 * that takes the mask. toJson writes the same three keys back.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeCompleteNormalCutJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeCompleteNormalCut>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order; the query key carries the pagination value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "query_type",
        "query")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "queryType")

    private val nullablePaginationOfQueryAdapter: JsonAdapter<Pagination<Query>?> =
        moshi.adapter(Types.newParameterizedType(Pagination::class.java, Query::class.java),
        emptySet(), "pagination")

    /**
     * Looked up on the first read that lacks a key, then reused; Volatile makes the stored
     * reference visible across threads, though concurrent first reads may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HomeCompleteNormalCut>? = null

    override fun toString(): String {
        // The capacity of 43 is the exact length of the result: 21 + 21 + 1 characters.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("HomeCompleteNormalCut").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): HomeCompleteNormalCut {
        // Each cleared bit marks a property that was present in the JSON
        var _mask_0 = -1
        var title: String? = null

        var queryType: Int? = null

        var pagination: Pagination<Query>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0-> {
                title = nullableStringAdapter.fromJson(reader)
                _mask_0 = _mask_0 and 1.inv()
            }
            1-> {
                queryType = nullableIntAdapter.fromJson(reader)
                _mask_0 = _mask_0 and 2.inv()
            }
            2-> {
                pagination = nullablePaginationOfQueryAdapter.fromJson(reader)
                _mask_0 = _mask_0 and 4.inv()
            }
            -1 -> {
                // An unknown key makes selectName return -1 with its name still unread, so both
                // the name and its value must be skipped.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // -8 means bits 0 to 2 are all cleared, so all three keys were seen; a key holding JSON
        // null still clears its bit, so it overrides any default.
        return if (_mask_0 == -8) {
            HomeCompleteNormalCut(title, queryType, pagination)
        } else {
            val localConstructor: Constructor<HomeCompleteNormalCut> = this.constructorRef ?:
                HomeCompleteNormalCut::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Pagination::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the constructor which parameters take their declared defaults. For
            // example, if only title was present the mask is -2, so queryType and pagination use
            // defaults. The final null fills the marker parameter.
            localConstructor.newInstance(title, queryType, pagination, _mask_0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HomeCompleteNormalCut?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All three keys are written every time; whether null values appear depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("query_type")
        nullableIntAdapter.toJson(writer, value_.queryType)

        writer.name("query")
        nullablePaginationOfQueryAdapter.toJson(writer, value_.pagination)

        writer.endObject()
    }
}
