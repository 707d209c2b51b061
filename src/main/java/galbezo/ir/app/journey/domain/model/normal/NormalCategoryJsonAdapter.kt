/*
 * Converts NormalCategory to and from a JSON object with the keys id, name and children, passing
 * each value, including the nested children list, to a Moshi adapter. trackPagination is not among
 * the keys, so it is never read or written and is null after parsing. fromJson records in a bit
 * mask which keys appeared. It then chooses between the plain constructor and a cached reflective
 * constructor that fills in defaults.
 */
package galbezo.ir.app.journey.domain.model.normal

import galbezo.ir.app.journey.domain.model.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

    @Suppress("UNUSED_PARAMETER")
    public class NormalCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<NormalCategory>() {
        /**
         * selectName returns an index into these names in this order, matching branches 0 to 2
         * below.
         */
        private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "children")

        private val idAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

        private val nameAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

        /**
         * Each nested child object is parsed by the adapter that Moshi resolves for
         * NormalCategory, so trees of any depth are read.
         */
        private val childrenAdapter: JsonAdapter<List<NormalCategory>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, NormalCategory::class.java),
                emptySet(), "children")

        @Volatile
        private var constructorRef: Constructor<NormalCategory>? = null

        override public fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("NormalCategory").append(')')
        }

        override public fun fromJson(reader: JsonReader): NormalCategory {
            var id: Int? = null
            var name: String? = null
            var children: List<NormalCategory>? = null
            // Bits 0 to 2 stand for id, name and children, and each is cleared when its key is
            // read; bit 3, for trackPagination, is never cleared.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(this.options)) {
                    0 ->
                    {
                        id = this.idAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }
                    1 ->
                    {
                        name = this.nameAdapter.fromJson(reader)
                        mask0 = mask0 and 2.inv()
                    }
                    2 ->
                    {
                        children = this.childrenAdapter.fromJson(reader)
                        mask0 = mask0 and 4.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // -8 is -1 with bits 0, 1 and 2 cleared, so all three keys appeared and only
            // trackPagination needs its default.
            if (mask0 == -8) {
                return NormalCategory(
                    id = id,
                    name = name,
                    children = children
                )
            }
            val localConstructor: Constructor<NormalCategory> = this.constructorRef ?:
            NormalCategory::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                String::class.java, List::class.java, Pagination::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // Example: if only id and name are present, the mask is -4, which leaves bits 2 and 3
            // set, so children and trackPagination take their defaults and the null passed fourth
            // is not used.
            return localConstructor.newInstance(id, name, children, null, mask0, null)
        }

        override public fun toJson(writer: JsonWriter, value_: NormalCategory?) {
            if (value_ == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("id")
            this.idAdapter.toJson(writer, value_.id)
            writer.name("name")
            this.nameAdapter.toJson(writer, value_.name)
            writer.name("children")
            this.childrenAdapter.toJson(writer, value_.children)
            writer.endObject()
        }
    }
