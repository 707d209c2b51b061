/*
 * Converts ProductDetail to and from JSON objects with keys id, title and query_type, handing each
 * value to a nullable Int or String adapter obtained from Moshi. fromJson records which keys it
 * has seen in a bit mask. When all three appeared, it calls the constructor directly. Otherwise it
 * finds and caches the Kotlin default-argument constructor by reflection, so absent keys get their
 * declared defaults. toJson writes the same three keys.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ProductDetailJsonAdapter(moshi: Moshi):JsonAdapter<ProductDetail>(){
    /**
     * selectName returns the index in this list, so the order here must match the branches of the
     * when in fromJson.
     */
    private val options:JsonReader.Options = JsonReader.Options.of("id", "title", "query_type")
    private val nullableIntAdapter:JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef:Constructor<ProductDetail>? = null
    /**
     * The capacity of 35 is the exact length: 21 + 13 + 1 characters.
     */
    override fun toString(): String  = buildString(capacity = 35){
        append("GeneratedJsonAdapter(").append("ProductDetail").append(')')
    }

    override fun fromJson(reader: JsonReader): ProductDetail {
        // All bits start set. Clearing bit n marks key n as present, even when its value was JSON
        // null.
        var mask:Int = -1
        var id: Int? = null
        var title: String? = null
        var queryType: Int? = null

        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(options)){
              0 -> { id = nullableIntAdapter.fromJson(reader); mask = mask and 1.inv()}
              1 -> {title = nullableStringAdapter.fromJson(reader); mask = mask and 2.inv()}
              2 -> { queryType = nullableIntAdapter.fromJson(reader); mask = mask and 4.inv()}
                (-1)->{
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is true only when bits 0–2 are all clear. For example, a missing query_type leaves
        // the mask at 0xfffffffc.
        return if (mask==0xfffffff8.toInt()){
            ProductDetail(id=id, title = title, queryType = queryType)
        }else{
            val localConstructor = constructorRef
                ?: ProductDetail::class.java.getDeclaredConstructor(Int::class.javaObjectType,String::class.java,Int::class.javaObjectType,Pagination::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }

            localConstructor.newInstance(id,title,queryType, null, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ProductDetail?) {
        if(value==null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
            writer.name("id")
            nullableIntAdapter.toJson(writer, value.id)
            writer.name("title")
            nullableStringAdapter.toJson(writer, value.title)
            writer.name("query_type")
            nullableIntAdapter.toJson(writer, value.queryType)
        writer.endObject()
    }
}
