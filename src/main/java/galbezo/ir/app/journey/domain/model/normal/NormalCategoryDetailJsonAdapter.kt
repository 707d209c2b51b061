/*
 * Converts NormalCategoryDetail to and from a JSON object with the keys categories and songs,
 * passing each value to a Moshi adapter for its declared type. fromJson gathers the values and
 * records in a bit mask whether songs appeared. It then builds the object through the plain
 * constructor or through a cached reflective constructor that fills in defaults.
 */
package galbezo.ir.app.journey.domain.model.normal

import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Track
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNUSED_PARAMETER")
public class NormalCategoryDetailJsonAdapter(moshi: Moshi) : JsonAdapter<NormalCategoryDetail>()
    {
    /**
     * selectName returns an index into this list, so the order here must match the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categories", "songs")

    private val subCategoriesAdapter: JsonAdapter<List<NormalCategory>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, NormalCategory::class.java),
        emptySet(), "subCategories")

    private val trackPaginationAdapter: JsonAdapter<Pagination<Track>?> =
        moshi.adapter(Types.newParameterizedType(Pagination::class.java, Track::class.java),
        emptySet(), "trackPagination")

    @Volatile
    private var constructorRef: Constructor<NormalCategoryDetail>? = null

    override public fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("NormalCategoryDetail").append(')')
    }

    override public fun fromJson(reader: JsonReader): NormalCategoryDetail {
        var subCategories: List<NormalCategory>? = null
        var trackPagination: Pagination<Track>? = null
        // All bits start set; reading songs clears bit 1 (value 2). subCategories has no default,
        // so it takes no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(this.options)) {
            0 ->
              {
                // A categories key holding JSON null fails here, not later as a missing property.
                subCategories = this.subCategoriesAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("subCategories", "categories", reader)
              }
            1 ->
              {
                trackPagination = this.trackPaginationAdapter.fromJson(reader)
                mask0 = mask0 and 2.inv()
              }
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Example: with songs present, -1 and ~2 gives -3 and the plain constructor runs; without
        // songs the mask stays -1 and the defaults path below lets trackPagination take its
        // default.
        if (mask0 == -3) {
          return NormalCategoryDetail(
            subCategories = subCategories ?: throw Util.missingProperty("subCategories", "categories", reader),
            trackPagination = trackPagination
          )
        }
        // This constructor takes the two fields, the mask and a marker argument. It is looked up
        // once and cached; concurrent first calls at worst repeat the lookup.
        val localConstructor: Constructor<NormalCategoryDetail> = this.constructorRef ?:
            NormalCategoryDetail::class.java.getDeclaredConstructor(List::class.java,
            Pagination::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            subCategories ?: throw Util.missingProperty("subCategories", "categories", reader),
            trackPagination,
            mask0,
            null
        )
    }

    override public fun toJson(writer: JsonWriter, value_: NormalCategoryDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("categories")
        this.subCategoriesAdapter.toJson(writer, value_.subCategories)
        writer.name("songs")
        this.trackPaginationAdapter.toJson(writer, value_.trackPagination)
        writer.endObject()
    }
}
