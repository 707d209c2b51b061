/*
 * Reads and writes the single required token string of ConsumePurchase. A null value fails at
 * once, and a missing key fails after the object is closed, so a returned ConsumePurchase always
 * has a non-null token.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ConsumePurchaseJsonAdapter class for json object
 * param moshi object of Moshi
 */
class ConsumePurchaseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumePurchase>() {

  private val options: JsonReader.Options = JsonReader.Options.of("token")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "token")

  @Suppress("DEPRECATION")
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ConsumePurchase").append(')') }

  override fun fromJson(reader: JsonReader): ConsumePurchase {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "token": null throws the exception built by Util.unexpectedNull, which names
        // the property, the JSON key and the reader's path.
        0 -> token = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("token", "token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "token" never appeared, the local is still null here and Util.missingProperty reports it.
    // For example, {"other":1} skips the unknown key and then fails at this point.
    return ConsumePurchase(
        token = token ?: throw Util.missingProperty("token", "token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsumePurchase?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.endObject()
  }
}
