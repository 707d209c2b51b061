/*
 * Converts UserToken to and from JSON with Moshi. fromJson reads keys in any order and rejects a
 * JSON null for the three non-null properties token, userId and type. It records which of the
 * defaulted properties appeared in a bit mask. Once the object closes, a missing required key
 * raises an error, and the mask chooses between the direct constructor and a cached reflective
 * defaults constructor. toJson writes all seven keys in options order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UserTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserToken>() {
  /**
   * Position i in this list is both the when branch and the mask bit 1 shl i used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token", "refresh", "nickname",
      "phone_number", "user_id", "device_uuid", "type_home")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refresh")

  /**
   * A non-null Int adapter shared by userId and type. Its null result is turned into an error by
   * each caller.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  @Volatile
  private var constructorRef: Constructor<UserToken>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserToken").append(')') }

  override fun fromJson(reader: JsonReader): UserToken {
    var token: String? = null
    var refresh: String? = null
    var nickname: String? = null
    var phoneNumber: String? = null
    var userId: Int? = null
    var deviceId: String? = null
    var type: Int? = null
    // Only the four defaulted properties ever clear their bits (1, 2, 3 and 5). The bits for
    // token, userId and type (0, 4 and 6) always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once. An absent required key
        // fails later, through missingProperty.
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> {
          refresh = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          nickname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        5 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type_home",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffd1 is -1 with bits 0x2, 0x4, 0x8 and 0x20 cleared, meaning refresh, nickname,
    // phone_number and device_uuid were all present. For example, a body with only token, user_id
    // and type_home keeps mask0 at -1 and goes to the reflective branch.
    return if (mask0 == 0xffffffd1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      UserToken(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          refresh = refresh,
          nickname = nickname,
          phoneNumber = phoneNumber,
          userId = userId ?: throw Util.missingProperty("userId", "user_id", reader),
          deviceId = deviceId,
          type = type ?: throw Util.missingProperty("type", "type_home", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          UserToken::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required values are checked again here because this branch runs whenever any optional
      // key is missing. Reflection unboxes the Int values into the int parameters, and mask0 makes
      // each absent optional property take its null default.
      constructor.newInstance(
          token ?: throw Util.missingProperty("token", "token", reader),
          refresh,
          nickname,
          phoneNumber,
          userId ?: throw Util.missingProperty("userId", "user_id", reader),
          deviceId,
          type ?: throw Util.missingProperty("type", "type_home", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * The required properties go through the non-null adapters, so token, user_id and type_home are
   * always written with actual values.
   */
  override fun toJson(writer: JsonWriter, value_: UserToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value_.token)
    writer.name("refresh")
    nullableStringAdapter.toJson(writer, value_.refresh)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("user_id")
    intAdapter.toJson(writer, value_.userId)
    writer.name("device_uuid")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("type_home")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
