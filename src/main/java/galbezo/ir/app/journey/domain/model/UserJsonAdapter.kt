/*
 * Converts User objects to and from JSON objects with Moshi, mapping mixed snake_case and
 * camelCase keys onto sixteen nullable properties. fromJson accepts keys in any order through a
 * prebuilt options table and stores each value in a local. It also clears one bit of a mask for
 * every key it sees. After the object closes, that mask decides between the plain constructor and
 * a reflectively looked-up defaults constructor, which is cached in a shared field. toJson writes
 * all sixteen keys in a fixed order through the same per-type adapters.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User>() {
  /**
   * Order matters here. selectName returns the position in this list, and that position is both
   * the when branch in fromJson and the mask bit 1 shl position. Inserting a name therefore means
   * renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
      "nick_name", "avatar", "gender", "birthday", "email", "phone_number", "token", "userId",
      "gcmId", "type", "deviceId", "gsfId", "androidId", "firebaseToken")

  /**
   * One string adapter serves all thirteen String properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "firstName")

  /**
   * Uses the boxed Boolean class so that a JSON null can be read into both gender and type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "gender")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "userId")

  /**
   * Holds the defaults constructor after its first lookup, so the reflective search runs once per
   * adapter. It is volatile so that a reference stored by one thread is seen by the others.
   */
  @Volatile
  private var constructorRef: Constructor<User>? = null

  /**
   * The capacity 26 is the exact length of GeneratedJsonAdapter(User).
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("User").append(')') }

  override fun fromJson(reader: JsonReader): User {
    var firstName: String? = null
    var lastName: String? = null
    var nickName: String? = null
    var avatar: String? = null
    var gender: Boolean? = null
    var birthday: String? = null
    var email: String? = null
    var phoneNumber: String? = null
    var token: String? = null
    var userId: Int? = null
    var gcmId: String? = null
    var type: Boolean? = null
    var deviceId: String? = null
    var gsfId: String? = null
    var androidId: String? = null
    var firebaseToken: String? = null
    // Starts with all 32 bits set. Bit 1 shl i is cleared when key i is read, even if its value is
    // null. A bit that is still set therefore means the key was absent and the constructor default
    // should apply.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local and clears the same bit again, so the last
      // occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          nickName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          gender = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          birthday = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          userId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          gcmId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          type = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          gsfId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          androidId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          firebaseToken = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The sixteen keys can clear only bits 0 to 15, so 0xffff0000 means every key was present. For
    // example, JSON without avatar leaves bit 3 (value 8) set, giving 0xffff0008 and taking the
    // reflective branch.
    return if (mask0 == 0xffff0000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      User(
          firstName = firstName,
          lastName = lastName,
          nickName = nickName,
          avatar = avatar,
          gender = gender,
          birthday = birthday,
          email = email,
          phoneNumber = phoneNumber,
          token = token,
          userId = userId,
          gcmId = gcmId,
          type = type,
          deviceId = deviceId,
          gsfId = gsfId,
          androidId = androidId,
          firebaseToken = firebaseToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          User::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup order: the sixteen values, then mask0, then a null marker.
      // Kotlin's defaults constructor replaces each parameter whose mask bit is set with its
      // declared default, so an explicit JSON null is kept but an absent key is not.
      constructor.newInstance(
          firstName,
          lastName,
          nickName,
          avatar,
          gender,
          birthday,
          email,
          phoneNumber,
          token,
          userId,
          gcmId,
          type,
          deviceId,
          gsfId,
          androidId,
          firebaseToken,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null User instead of writing JSON null. Properties are written in the same order as
   * the options list, using the same key names that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: User?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_name")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("nick_name")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("gender")
    nullableBooleanAdapter.toJson(writer, value_.gender)
    writer.name("birthday")
    nullableStringAdapter.toJson(writer, value_.birthday)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.name("userId")
    nullableIntAdapter.toJson(writer, value_.userId)
    writer.name("gcmId")
    nullableStringAdapter.toJson(writer, value_.gcmId)
    writer.name("type")
    nullableBooleanAdapter.toJson(writer, value_.type)
    writer.name("deviceId")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("gsfId")
    nullableStringAdapter.toJson(writer, value_.gsfId)
    writer.name("androidId")
    nullableStringAdapter.toJson(writer, value_.androidId)
    writer.name("firebaseToken")
    nullableStringAdapter.toJson(writer, value_.firebaseToken)
    writer.endObject()
  }
}
