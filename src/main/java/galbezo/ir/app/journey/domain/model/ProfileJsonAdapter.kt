/*
 * Converts Profile to and from a JSON object with keys birthday, gender, province and nick_name,
 * the last stored in username. fromJson clears one mask bit for each key it reads and skips
 * unknown keys. When every key appeared, it calls the constructor directly. Otherwise it uses the
 * cached default-argument constructor. Since all Profile defaults are null, a missing key and an
 * explicit null give the same property value.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileJsonAdapter(moshi: Moshi):JsonAdapter<Profile>(){
    private val options: JsonReader.Options = JsonReader.Options.of("birthday", "gender", "province", "nick_name")
    private val nullableStringAdapter: JsonAdapter<String?>  = moshi.adapter(String::class.java, emptySet(), "birthday")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?>  = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gender")

    @Volatile
    private var constructorRef: Constructor<Profile>? = null
    override fun toString(): String = buildString(capacity = 29) {
        append("GeneratedJsonAdapter(").append("Profile").append(')')
    }

    override fun fromJson(reader: JsonReader): Profile {
        // Bits 0–3 track birthday, gender, province and nick_name, in the order of options.
        var mask = -1
        var birthday:String? = null
        var gender:Boolean? = null
        var province:String? = null
        var username:String? = null
        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(options)){
                 0 -> { birthday = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffe.toInt()}
                 1 -> { gender = nullableBooleanAdapter.fromJson(reader); mask = mask and 0xfffffffd.toInt()}
                 2 -> { province = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffffb.toInt()}
                 3 -> { username = nullableStringAdapter.fromJson(reader); mask = mask and 0xfffffff7.toInt()}
                 -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff0 means all four bits are cleared. With only gender present, the mask is
        // 0xfffffffd and the defaults path runs.
        return if (mask == 0xfffffff0.toInt()){
            // The arguments are positional, so they must follow the declaration order of Profile.
            Profile(birthday,gender, province,username)
        } else{
           val localConstructor= constructorRef?: Profile::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The arguments are the four values, then the mask, then null for the marker
            // parameter.
            localConstructor.newInstance(birthday,gender, province,username, mask,null)
        }
    }

    /**
     * Throws for a null Profile. Wrapping this adapter with nullSafe() emits JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value: Profile?) {
        if (value==null)throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

            writer.name("birthday")
            nullableStringAdapter.toJson(writer, value.birthday)
            writer.name("gender")
            nullableBooleanAdapter.toJson(writer, value.gender)
            writer.name("province")
            nullableStringAdapter.toJson(writer, value.province)
            writer.name("nick_name")
            nullableStringAdapter.toJson(writer, value.username)

        writer.endObject()
    }

}
