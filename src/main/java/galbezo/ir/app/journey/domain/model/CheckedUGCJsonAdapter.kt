/*
 * Converts a JSON object with snake_case keys to and from CheckedUGC, where each of the five
 * values may be missing or null. fromJson matches names against the shared options table, hands
 * each value to a nullable adapter for its type, and builds the object only after the closing
 * brace. toJson writes the same five keys back in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckedUGCJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CheckedUGC>() {
  /**
   * selectName returns a key's position in this list, so index 0 is has_upload_permission and
   * index 4 is error_message; the order must stay in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("has_upload_permission",
      "remaining_upload_times", "has_waiting_ugc", "has_active_package", "error_message")

  /**
   * One nullable Boolean adapter serves all three flag keys; the last argument only names the
   * property in error reporting.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "hasUploadPermission")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "remainingUploadTimes")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Suppress("DEPRECATION")
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CheckedUGC").append(')') }

  override fun fromJson(reader: JsonReader): CheckedUGC {
    var hasUploadPermission: Boolean? = null
    var remainingUploadTimes: Int? = null
    var hasWaitingUGC: Boolean? = null
    var hasActivePackage: Boolean? = null
    var message: String? = null
    reader.beginObject()
    // A key that never appears leaves its local at null. A repeated key overwrites the earlier
    // value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hasUploadPermission = nullableBooleanAdapter.fromJson(reader)
        1 -> remainingUploadTimes = nullableIntAdapter.fromJson(reader)
        2 -> hasWaitingUGC = nullableBooleanAdapter.fromJson(reader)
        3 -> hasActivePackage = nullableBooleanAdapter.fromJson(reader)
        4 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CheckedUGC(
        hasUploadPermission = hasUploadPermission,
        remainingUploadTimes = remainingUploadTimes,
        hasWaitingUGC = hasWaitingUGC,
        hasActivePackage = hasActivePackage,
        message = message
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckedUGC?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including those whose value is null; the nulls go to the nullable
    // adapters rather than being skipped here.
    writer.beginObject()
    writer.name("has_upload_permission")
    nullableBooleanAdapter.toJson(writer, value.hasUploadPermission)
    writer.name("remaining_upload_times")
    nullableIntAdapter.toJson(writer, value.remainingUploadTimes)
    writer.name("has_waiting_ugc")
    nullableBooleanAdapter.toJson(writer, value.hasWaitingUGC)
    writer.name("has_active_package")
    nullableBooleanAdapter.toJson(writer, value.hasActivePackage)
    writer.name("error_message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
