/*
 * Reads and writes PushReportRequestBody as a JSON object with three required string fields and an
 * optional extra_data object. One string adapter serves all three strings, and a nullable nested
 * adapter handles extra_data. While reading, a bit mask records whether extra_data appeared. If it
 * did, the constructor is called directly; otherwise a reflective constructor that applies the
 * default for extra_data is looked up once and cached.
 */
package galbezo.ir.app.journey.domain.model.pushnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushReportRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PushReportRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("system_transaction_uuid",
      "fcm_token", "action", "extra_data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "transactionUuid")

  private val nullablePushReportExtraDataAdapter: JsonAdapter<PushReportExtraData?> =
      moshi.adapter(PushReportExtraData::class.java, emptySet(), "extraData")

  @Volatile
  private var constructorRef: Constructor<PushReportRequestBody>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PushReportRequestBody").append(')')
    }

  override fun fromJson(reader: JsonReader): PushReportRequestBody {
    var transactionUuid: String? = null
    var fcmToken: String? = null
    var action: String? = null
    var extraData: PushReportExtraData? = null
    // All bits set means every default parameter is still in effect; bit 3 (0x8) tracks
    // extra_data, the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          transactionUuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionUuid",
              "system_transaction_uuid", reader)
        }
        1 -> {
          fcmToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fcmToken", "fcm_token",
              reader)
        }
        2 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        3 -> {
          extraData = nullablePushReportExtraDataAdapter.fromJson(reader)
          // Bit 3 is cleared even when the value is JSON null, because an explicit null still
          // counts as supplied.
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF7 is -1 with bit 3 cleared, so this branch runs only when extra_data was present.
    // For example, {"system_transaction_uuid":"a","fcm_token":"b","action":"c"} leaves mask0 at -1
    // and goes to the else branch.
    if (mask0 == 0xFFFFFFF7.toInt()) {
      return PushReportRequestBody(
        transactionUuid = transactionUuid ?: throw Util.missingProperty("transactionUuid",
            "system_transaction_uuid", reader),
        fcmToken = fcmToken ?: throw Util.missingProperty("fcmToken", "fcm_token", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        extraData = extraData
      )
    } else {
      // This constructor takes the four values, the mask and a trailing marker parameter; the mask
      // tells it which parameters get their declared defaults.
      val localConstructor: Constructor<PushReportRequestBody> = this.constructorRef ?:
          PushReportRequestBody::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, PushReportExtraData::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
          transactionUuid ?: throw Util.missingProperty("transactionUuid", "system_transaction_uuid",
          reader),
          fcmToken ?: throw Util.missingProperty("fcmToken", "fcm_token", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          extraData,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PushReportRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("system_transaction_uuid")
    stringAdapter.toJson(writer, value_.transactionUuid)
    writer.name("fcm_token")
    stringAdapter.toJson(writer, value_.fcmToken)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    // The name is emitted even when extraData is null, and the nested adapter then receives null.
    writer.name("extra_data")
    nullablePushReportExtraDataAdapter.toJson(writer, value_.extraData)
    writer.endObject()
  }
}
