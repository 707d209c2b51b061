/*
 * Reads and writes Product as a JSON object with keys id, title, product_id, query_type and query,
 * where query is a list of Query handled by a Moshi list adapter. fromJson marks each key it sees
 * by clearing one bit of a mask. If all five keys were seen, it calls the constructor directly.
 * Otherwise it uses the cached default-argument constructor, so missing keys take their defaults.
 * toJson writes the five keys in the same order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class ProductJsonAdapter(moshi: Moshi):JsonAdapter<Product>(){
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "product_id", "query_type", "query")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * List<Query> is built as a parameterized type so that Moshi picks a collection adapter whose
     * elements go through the adapter Moshi finds for Query.
     */
    private val nullableListOfQueryAdapter: JsonAdapter<List<Query>?>  =  moshi.adapter(Types.newParameterizedType(
            MutableList::class.java,
            Query::class.java
        ),emptySet(), "query")

    @Volatile
    private var constructorRef: Constructor<Product>? = null
    override fun toString(): String = buildString(capacity = 29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }

    override fun fromJson(reader: JsonReader): Product {
        var mask = -1
        var id:Int? = null
        var title:String? = null
        var productId:Int? = null
        var queryType:Int? = null
        var query:List<Query>? = null

        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(options)){
             // Each constant clears one bit: 0xfffffffe clears bit 0, 0xfffffffd clears bit 1, and
             // so on up to 0xffffffef, which clears bit 4 for query.
             0 -> { id=nullableIntAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt()}
             1 -> { title = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt()}
             2 -> { productId = nullableIntAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt()}
             3 -> { queryType = nullableIntAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt()}
             4 -> { query = nullableListOfQueryAdapter.fromJson(reader); mask = mask and 0xffffffef.toInt()}
             -1-> {
                 reader.skipName()
                 reader.skipValue()
             }
            }
        }
        reader.endObject()
        // 0xffffffe0 means bits 0–4 are clear. If query is absent, the mask stays 0xfffffff0 and
        // the defaults path runs with bit 4 set.
        return if (mask == 0xffffffe0.toInt()){
            Product(id=id, title=title,productId=productId, queryType=queryType, query=query)
        }else{
            val localConstructor = constructorRef ?:Product::class.java.getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                MutableList::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The mask tells the synthetic constructor which parameters to replace with their
            // defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(id,title,productId, queryType, query, mask,null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Product?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
            writer.name("id")
            nullableIntAdapter.toJson(writer, value.id)
            writer.name("title")
            nullableStringAdapter.toJson(writer, value.title)
            writer.name("product_id")
            nullableIntAdapter.toJson(writer, value.productId)
            writer.name("query_type")
            nullableIntAdapter.toJson(writer, value.queryType)
            writer.name("query")
            nullableListOfQueryAdapter.toJson(writer, value.query)
        writer.endObject()
    }

}
