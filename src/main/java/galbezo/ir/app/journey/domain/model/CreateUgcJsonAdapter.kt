/*
 * Converts CreateUgc to and from JSON with one optional "msg" key. The constructor has a default
 * for message, so fromJson records in a bit mask whether the key was seen. It then calls either
 * the ordinary constructor or the Kotlin default-argument constructor, which it finds by
 * reflection and caches.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CreateUgcJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateUgc>() {
  private val options: JsonReader.Options = JsonReader.Options.of("msg")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<CreateUgc>? = null

  @Suppress("DEPRECATION")
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("CreateUgc").append(')') }

  override fun fromJson(reader: JsonReader): CreateUgc {
    var message: String? = null
    // A set bit 0 means message was not read, so its default should apply. Reading "msg" clears
    // that bit: {"msg":null} gives -2, while {} leaves -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      CreateUgc(
        message = message
      )
    } else {
      // With mask -1, the default-argument constructor gets the mask and a null marker, and it
      // applies the declared default for message instead of the null passed in.
      val localConstructor: Constructor<CreateUgc> = this.constructorRef ?:
          CreateUgc::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateUgc?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("msg")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }
}
