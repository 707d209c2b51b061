/*
 * Converts JSON objects to and from PaginateProduct values using Moshi. fromJson reads each of
 * five optional keys into a local, clears that key's bit in a mask, and hands the locals and mask
 * to PaginateProduct's default-argument constructor. It finds that constructor by reflection once
 * and caches it in constructorRef. toJson writes all five keys back in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaginateProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaginateProduct>() {
    /**
     * The position of each key here is the index matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "query_type",
        "query", "url", "feature_avatar")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "queryType")

    /**
     * Types.newParameterizedType keeps Query as the element type when the nested object is read;
     * the raw Pagination class alone would lose it.
     */
    private val nullablePaginationOfQueryAdapter: JsonAdapter<Pagination<Query>?> =
        moshi.adapter(Types.newParameterizedType(Pagination::class.java, Query::class.java),
            emptySet(), "query")

    @Volatile
    private var constructorRef: Constructor<PaginateProduct>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PaginateProduct)"

    override fun fromJson(reader: JsonReader): PaginateProduct {
        var localConstructorRef = constructorRef
        // Every default is null, so an absent key and an explicit null give the same value; for
        // {"query_type":2}, bit 1 is cleared and title, query, url and featureAvatar fall back to
        // null.
        var mask = -1
        var title: String? = null
        var queryType: Int? = null
        var query: Pagination<Query>? = null
        var url: String? = null
        var featureAvatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key is skipped together with its value, so extra keys do not stop
            // parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    queryType = nullableIntAdapter.fromJson(reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    query = nullablePaginationOfQueryAdapter.fromJson(reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    featureAvatar = nullableStringAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
            }
        }
        reader.endObject()
        if (localConstructorRef == null) {
            // Generic types are erased at runtime, so query is matched as raw Pagination; the five
            // properties are followed by the Int mask and the marker.
            localConstructorRef = PaginateProduct::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaObjectType, Pagination::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructorRef
        }
        return localConstructorRef.newInstance(
            title,
            queryType,
            query,
            url,
            featureAvatar,
            mask,
            /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: PaginateProduct?) {
        // A nullable value has to be wrapped with nullSafe(), which handles null before this
        // method is called.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("query_type")
        nullableIntAdapter.toJson(writer, value.queryType)
        writer.name("query")
        nullablePaginationOfQueryAdapter.toJson(writer, value.query)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value.featureAvatar)
        writer.endObject()
    }
}
