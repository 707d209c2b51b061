/*
 * Converts Province to and from a JSON object with keys id and name. Province declares no
 * defaults, so fromJson needs no mask or reflection: absent keys simply stay null, and unknown
 * keys are skipped.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ProvinceJsonAdapter(moshi: Moshi):JsonAdapter<Province>(){
    private val options:JsonReader.Options = JsonReader.Options.of("id", "name")
    private val nullableIntAdapter:JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")
    private val nullableStringAdapter:JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity of 30 is the exact length: 21 + 8 + 1 characters.
     */
    override fun toString(): String = buildString(capacity = 30) {
        append("GeneratedJsonAdapter(").append("Province").append(")")
    }

    override fun fromJson(reader: JsonReader): Province {
        var id:Int?=null
        var name:String?=null

        reader.beginObject()
        while (reader.hasNext()){
            // An index of -1 means the name is not in options, so both the name and its value are
            // discarded.
            when(reader.selectName(options)){
               0 -> id=nullableIntAdapter.fromJson(reader)
               1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Province(id,name)
    }

    /**
     * Whether a null field keeps its key depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: Province?) {
        if (value==null)throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
            writer.name("id")
            nullableIntAdapter.toJson(writer, value.id)
            writer.name("name")
            nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

}
