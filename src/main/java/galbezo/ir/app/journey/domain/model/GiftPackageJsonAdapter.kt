/*
 * Converts GiftPackage to and from JSON. fromJson matches names against options and fills four
 * nullable locals, then builds the object through its constructor, which needs only package to be
 * non-null. toJson writes all four names in that same order. The two Int members share one
 * nullable adapter.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftPackageJsonAdapter(moshi: Moshi) : JsonAdapter<GiftPackage>() {
  /**
   * The order here sets the indices 0 to 3 that the branches in fromJson match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("package", "is_active",
      "package_final_price", "gift")

  private val packageAdapter: JsonAdapter<Package> = moshi.adapter(Package::class.java, emptySet(),
      "pack")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "finalPrice")

  /**
   * 33 is 21 characters of prefix plus 11 of class name plus 1 parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GiftPackage").append(')') }

  override fun fromJson(reader: JsonReader): GiftPackage {
    var pack: Package? = null
    var isActive: Boolean? = null
    var finalPrice: Int? = null
    var gift: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // package is the only member that must be non-null: an explicit null throws here, and a
        // missing name throws after the object ends.
        0 -> pack = packageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pack", "package",
            reader)
        // The other three members keep JSON null as null, and they stay null when absent.
        1 -> isActive = nullableBooleanAdapter.fromJson(reader)
        2 -> finalPrice = nullableIntAdapter.fromJson(reader)
        3 -> gift = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GiftPackage(
        pack = pack ?: throw Util.missingProperty("pack", "package", reader),
        isActive = isActive,
        finalPrice = finalPrice,
        gift = gift
    )
  }

  override fun toJson(writer: JsonWriter, value_: GiftPackage?) {
    // Null input throws; wrap the adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("package")
    packageAdapter.toJson(writer, value_.pack)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("package_final_price")
    nullableIntAdapter.toJson(writer, value_.finalPrice)
    writer.name("gift")
    nullableIntAdapter.toJson(writer, value_.gift)
    writer.endObject()
  }
}
