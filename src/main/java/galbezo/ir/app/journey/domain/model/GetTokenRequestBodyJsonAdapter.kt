/*
 * Converts GetTokenRequestBody to and from JSON objects whose snake_case names map to the model's
 * properties. fromJson reads each member into a nullable local and records in a bit mask which of
 * the two optional members appeared. After the object closes it calls either the primary
 * constructor or a default-arguments constructor found by reflection. toJson writes all eleven
 * names in a fixed order. That constructor is looked up once and kept in a volatile field that
 * later calls share.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetTokenRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<GetTokenRequestBody>() {
  /**
   * The position of each name here is the index selectName returns, so the numbered branches in
   * fromJson depend on it: reordering or inserting a name shifts every case after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("username",
      "password",
      "app_version",
      "version_code",
      "device_type",
      "device_os",
      "os_version",
      "model_name",
      "device_model",
      "gsf_id",
      "android_id")

  /**
   * One String adapter serves all nine required string members; a JSON null read through it is
   * turned into an error in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "username")

  /**
   * Serves both versionCode and deviceType; a JSON null read through it is rejected in fromJson as
   * well.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "versionCode")

  /**
   * Used only for gsf_id and android_id, the two members that accept JSON null and may be absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gsfId")

  /**
   * Filled on the first read that lacks an optional member; two threads racing here may each look
   * it up and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GetTokenRequestBody>? = null

  /**
   * Capacity 41 is the exact length of the result: 21 characters of prefix, 19 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("GetTokenRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): GetTokenRequestBody {
    // Each slot stays null until its name is seen; a repeated name overwrites the earlier value.
    var username: String? = null
    var password: String? = null
    var appVersion: String? = null
    var versionCode: Int? = null
    var deviceType: Int? = null
    var deviceOS: String? = null
    var osVersion: String? = null
    var modelName: String? = null
    var deviceModel: String? = null
    var gsfId: String? = null
    var androidId: String? = null
    // Each cleared bit marks an optional property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the index of a matched name in options, or -1 for a name not listed.
      when (reader.selectName(options)) {
        // A member that is present but null fails at once here, while a name that never appears
        // fails later at construction.
        0 -> username = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("username",
            "username", reader)
        1 -> password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
            "password", reader)
        2 -> appVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appVersion",
            "app_version", reader)
        3 -> versionCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
            "version_code", reader)
        4 -> deviceType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType",
            "device_type", reader)
        5 -> deviceOS = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceOS",
            "device_os", reader)
        6 -> osVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osVersion",
            "os_version", reader)
        7 -> modelName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelName",
            "model_name", reader)
        8 -> deviceModel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceModel",
            "device_model", reader)
        9 -> {
          gsfId = nullableStringAdapter.fromJson(reader)
          // Clears bit 9, matching gsfId's place as the tenth constructor parameter; this happens
          // even when the value read is null, so an explicit null is kept instead of the default.
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          androidId = nullableStringAdapter.fromJson(reader)
          // Clears bit 10 for androidId, the eleventh parameter, in the same way.
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff9ff is -1 with bits 9 and 10 cleared, so equality means both optional names were
    // read; with only gsf_id present mask0 is 0xfffffdff and the else branch runs.
    if (mask0 == 0xfffff9ff.toInt()) {
      // All optional properties were present, so the primary constructor is used.
      return GetTokenRequestBody(
          username = username ?: throw Util.missingProperty("username", "username", reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          appVersion = appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
          versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code",
              reader),
          deviceType = deviceType ?: throw Util.missingProperty("deviceType", "device_type", reader),
          deviceOS = deviceOS ?: throw Util.missingProperty("deviceOS", "device_os", reader),
          osVersion = osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
          modelName = modelName ?: throw Util.missingProperty("modelName", "model_name", reader),
          deviceModel = deviceModel ?: throw Util.missingProperty("deviceModel", "device_model",
              reader),
          gsfId = gsfId,
          androidId = androidId
      )
    } else {
      // Missing optional properties take their defaults through the synthetic constructor.
      val localConstructor: Constructor<GetTokenRequestBody> = this.constructorRef ?:
          GetTokenRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask, whose still-set bit 9 or 10
      // makes the constructor substitute the default for gsfId or androidId, then null for the
      // marker parameter.
      return localConstructor.newInstance(
          username ?: throw Util.missingProperty("username", "username", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          appVersion ?: throw Util.missingProperty("appVersion", "app_version", reader),
          versionCode ?: throw Util.missingProperty("versionCode", "version_code", reader),
          deviceType ?: throw Util.missingProperty("deviceType", "device_type", reader),
          deviceOS ?: throw Util.missingProperty("deviceOS", "device_os", reader),
          osVersion ?: throw Util.missingProperty("osVersion", "os_version", reader),
          modelName ?: throw Util.missingProperty("modelName", "model_name", reader),
          deviceModel ?: throw Util.missingProperty("deviceModel", "device_model", reader),
          gsfId,
          androidId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetTokenRequestBody?) {
    // A null value is rejected instead of written; callers that want JSON null must wrap this
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written in this order, including the two nullable ones, whose null values go
    // through nullableStringAdapter.
    writer.beginObject()
    writer.name("username")
    stringAdapter.toJson(writer, value_.username)
    writer.name("password")
    stringAdapter.toJson(writer, value_.password)
    writer.name("app_version")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("version_code")
    intAdapter.toJson(writer, value_.versionCode)
    writer.name("device_type")
    intAdapter.toJson(writer, value_.deviceType)
    writer.name("device_os")
    stringAdapter.toJson(writer, value_.deviceOS)
    writer.name("os_version")
    stringAdapter.toJson(writer, value_.osVersion)
    writer.name("model_name")
    stringAdapter.toJson(writer, value_.modelName)
    writer.name("device_model")
    stringAdapter.toJson(writer, value_.deviceModel)
    writer.name("gsf_id")
    nullableStringAdapter.toJson(writer, value_.gsfId)
    writer.name("android_id")
    nullableStringAdapter.toJson(writer, value_.androidId)
    writer.endObject()
  }
}
