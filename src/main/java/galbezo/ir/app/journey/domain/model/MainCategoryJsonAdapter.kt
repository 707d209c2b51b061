/*
 * Converts MainCategory to and from JSON with a required categories array and an optional songs
 * value. While reading, a JSON null for categories fails at once, and a missing categories key
 * fails after the object is consumed. A mask bit tracks only songs, and that bit picks between the
 * plain constructor and a cached reflective one. The reflective one lets trackPagination take its
 * default. toJson writes both keys.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MainCategoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MainCategory>() {
    /**
     * Index 0 is categories and index 1 is songs, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "songs")

    private val mutableListOfCategoryAdapter: JsonAdapter<List<Category>> = moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
        "categories")

    private val nullablePaginationOfTrackAdapter: JsonAdapter<Pagination<Track>?> = moshi.adapter(
        Types.newParameterizedType(Pagination::class.java, Track::class.java), emptySet(), "trackPagination")

    /**
     * Resolved on the first read without songs and reused later.
     */
    @Volatile
    private var constructorRef: Constructor<MainCategory>? = null

    override fun toString(): String {
        // The capacity of 34 equals the result length: 21 + 12 + 1 characters.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("MainCategory").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MainCategory {
        // Each cleared bit marks an optional property that was present in the JSON
        var _mask_0 = -1
        var categories: List<Category>? = null

        var trackPagination: Pagination<Track>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0-> {
                // No mask bit is cleared here because categories has no default; a JSON null
                // throws unexpectedNull immediately instead.
                categories = mutableListOfCategoryAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("categories", "categories",
                    reader)

            }
            1-> {
                trackPagination = nullablePaginationOfTrackAdapter.fromJson(reader)
                _mask_0 = _mask_0 and 2.inv()
            }
            -1 -> {
                // An unknown key is skipped together with its value.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // Bit 0 is never cleared, so -3 (only bit 1 cleared) means songs was present, and the
        // direct constructor applies.
        return if (_mask_0 == -3) {
            MainCategory(
                categories = categories ?: throw Util.missingProperty("categories", "categories",
                reader),trackPagination = trackPagination)
        } else {
            val localConstructor: Constructor<MainCategory> = this.constructorRef ?:
                    MainCategory::class.java.getDeclaredConstructor(List::class.java,
                    Pagination::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // This path is reached when songs was absent: the mask stays -1, so trackPagination
            // takes its default null.
            localConstructor.newInstance(
                categories ?: throw Util.missingProperty("categories", "categories", reader),
                trackPagination, _mask_0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MainCategory?) {
        // Null values are rejected; wrapping the adapter with nullSafe() is how nulls get written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categories")
        mutableListOfCategoryAdapter.toJson(writer, value_.categories)

        // trackPagination is written under the key songs, matching the read side.
        writer.name("songs")
        nullablePaginationOfTrackAdapter.toJson(writer, value_.trackPagination)

        writer.endObject()
    }
}
