/*
 * Converts Member to and from JSON with Moshi, covering only id, name, phone_number and group_id.
 * fromJson records the keys it sees in a bit mask. When all four appear it calls the constructor
 * directly; otherwise it uses the reflective defaults constructor. avatar, isDisabled and
 * isChecked are never read or written here.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Member>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "phone_number",
      "group_id")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Member>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Member").append(')')
  }

  override fun fromJson(reader: JsonReader): Member {
    var id: Int? = null
    var name: String? = null
    var phoneNumber: String? = null
    var groupId: Int? = null
    // Bits 0 to 3 are cleared as id, name, phone_number and group_id are read; bits 4 to 6 stay
    // set for the transient properties.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          groupId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four low bits are cleared. For {"id":5} the mask is 0xfffffffe, so the
    // reflective path runs and the other parameters get their defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Member(
          id = id,
          name = name,
          phoneNumber = phoneNumber,
          groupId = groupId
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lookup cached)
    val localConstructor: Constructor<Member> = this.constructorRef ?:
        Member::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java,
        String::class.java, Int::class.javaObjectType, String::class.java, Boolean::class.java,
        Boolean::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // The null and false values for the transient parameters are placeholders; their still-set
    // mask bits make the constructor use the defaults.
    return localConstructor.newInstance(
        id,
        name,
        phoneNumber,
        groupId,
        null,
        false,
        false,
        mask,
        null
    )
  }

  /**
   * Keys come out in a fixed order, whatever order the input had.
   */
  override fun toJson(writer: JsonWriter, value_: Member?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("group_id")
    nullableIntAdapter.toJson(writer, value_.groupId)
    writer.endObject()
  }
}
