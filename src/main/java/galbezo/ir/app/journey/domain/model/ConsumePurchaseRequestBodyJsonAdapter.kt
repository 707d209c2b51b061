/*
 * Maps ConsumePurchaseRequestBody to and from a JSON object whose four keys must all be present
 * with string values. fromJson collects each value into a nullable local and rejects explicit
 * nulls as they are read. Absent keys are rejected only after endObject, and only the first one
 * checked is reported, in the order phone, sku, purchaseToken, originalJson. toJson writes the
 * keys in the same order as the options table.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ConsumePurchaseRequestBodyJsonAdapter class for json object
 * param moshi object of Moshi
 */
class ConsumePurchaseRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumePurchaseRequestBody>() {

  /**
   * selectName returns a key's position in this list, so the list must stay in step with branches
   * 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone_number", "sku",
      "purchase_token", "original_json")

  /**
   * A single non-null String adapter serves all four properties; "phone" is only a name used in
   * error reporting.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "phone")

  @Suppress("DEPRECATION")
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ConsumePurchaseRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): ConsumePurchaseRequestBody {
    var phone: String? = null
    var sku: String? = null
    var purchaseToken: String? = null
    var originalJson: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each branch throws as soon as its key carries null, so {"phone_number":null} fails here
        // before any later keys are read.
        0 -> phone = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("phone", "phone_number", reader)
        1 -> sku = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sku", "sku", reader)
        2 -> purchaseToken = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("purchaseToken", "purchase_token", reader)
        3 -> originalJson = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("originalJson", "original_json", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"sku":"a","purchase_token":"b","original_json":"{}"} reaches this point with
    // phone still null and throws missingProperty for phone_number.
    return ConsumePurchaseRequestBody(
        phone = phone ?: throw Util.missingProperty("phone", "phone_number", reader),
        sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        purchaseToken = purchaseToken ?: throw Util.missingProperty("purchaseToken", "purchase_token", reader),
        originalJson = originalJson ?: throw Util.missingProperty("originalJson", "original_json", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsumePurchaseRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phone)
    writer.name("sku")
    stringAdapter.toJson(writer, value.sku)
    writer.name("purchase_token")
    stringAdapter.toJson(writer, value.purchaseToken)
    writer.name("original_json")
    stringAdapter.toJson(writer, value.originalJson)
    writer.endObject()
  }
}
