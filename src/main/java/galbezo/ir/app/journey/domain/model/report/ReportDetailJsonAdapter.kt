/*
 * Converts ReportDetail to and from JSON, mapping allowMultiChoice to "allow_multi_choice" and
 * options to "issues_type". fromJson accepts the keys in any order and skips unknown keys. It
 * clears one mask bit for each known key it sees. With all four keys seen it calls the constructor
 * directly; otherwise it uses a reflected constructor that also takes the mask and a marker
 * argument, cached in constructorRef. toJson always writes all four keys in a fixed order, passing
 * each value to its nullable adapter.
 */
package galbezo.ir.app.journey.domain.model.report

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReportDetail>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "allow_multi_choice", "issues_type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "allowMultiChoice")

  /**
   * The adapter is built from the parameterized List<ReportOption> type, so each element goes
   * through whichever adapter Moshi resolves for ReportOption.
   */
  private val nullableListOfReportOptionAdapter: JsonAdapter<List<ReportOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReportOption::class.java),
      emptySet(), "options")

  @Volatile
  private var constructorRef: Constructor<ReportDetail>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ReportDetail").append(')') }

  override fun fromJson(reader: JsonReader): ReportDetail {
    var title: String? = null
    var description: String? = null
    var allowMultiChoice: Boolean? = null
    var options: List<ReportOption>? = null
    // Bits 0 to 3 match the keys title, description, allow_multi_choice and issues_type, and each
    // bit is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The local variable options shadows this field, so the Options table has to be reached
      // through this.
      when (reader.selectName(this.options)) {
        0 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          allowMultiChoice = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          options = nullableListOfReportOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff0 means bits 0 to 3 are all cleared. For example, JSON with only "title"
    // and "issues_type" leaves 0xfffffff6. The reflective constructor then gives description and
    // allowMultiChoice their null defaults.
    if (mask0 == 0xfffffff0.toInt()) {
      return ReportDetail(
          title = title,
          description = description,
          allowMultiChoice = allowMultiChoice,
          options = options
      )
    } else {
      @Suppress("UNCHECKED_CAST", "DEPRECATION")
      val localConstructor: Constructor<ReportDetail> = this.constructorRef ?:
          ReportDetail::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          title,
          description,
          allowMultiChoice,
          options,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ReportDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("allow_multi_choice")
    nullableBooleanAdapter.toJson(writer, value_.allowMultiChoice)
    writer.name("issues_type")
    nullableListOfReportOptionAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
