/*
 * Converts RegisterRequestBody to and from a JSON object keyed phone_number, version_code and
 * resend. fromJson gathers each field into a nullable local as its key turns up, in any order, and
 * skips unknown keys. It builds the object after the closing brace. A required field fails in one
 * of two ways: an explicit null throws at once, and a missing key throws after the whole object is
 * read. toJson writes all three keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegisterRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterRequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "version_code",
      "resend")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "versionCode")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "resend")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("RegisterRequestBody").append(')')
  }

  override fun fromJson(reader: JsonReader): RegisterRequestBody {
    var phoneNumber: String? = null
    var versionCode: Int? = null
    var resend: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes follow the order of names in options: 0 is phone_number, 1 is version_code, 2 is
      // resend.
      when (reader.selectName(options)) {
        0 -> phoneNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
        1 -> versionCode = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("versionCode", "version_code", reader)
        // resend accepts null, so an explicit null and a missing key both leave it null.
        2 -> resend = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"phone_number":"x"} the loop ends with versionCode still null, so missingProperty is
    // thrown naming version_code.
    return RegisterRequestBody(
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phone_number",
            reader),
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "version_code",
            reader),
        resend = resend
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegisterRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("version_code")
    intAdapter.toJson(writer, value_.versionCode)
    writer.name("resend")
    nullableBooleanAdapter.toJson(writer, value_.resend)
    writer.endObject()
  }
}
