/*
 * Reads and writes RefreshToken as a JSON object with one key, "access". fromJson uses a bit mask
 * to track whether the key was seen. If it was, it calls the constructor directly; if not, it goes
 * through a reflective constructor that lets the class apply its own default for token. toJson
 * names the key and hands token, null or not, to the string adapter.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RefreshTokenJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshToken>() {
  @Suppress("UNCHECKED_CAST")
  private val options: JsonReader.Options = JsonReader.Options.of("access")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "token")

  @Volatile
  private var constructorRef: Constructor<RefreshToken>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RefreshToken").append(')')
  }

  override fun fromJson(reader: JsonReader): RefreshToken {
    var token: String? = null
    // A set bit 0 means token was not read; clearing it records that the key appeared, even when
    // its value is null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return RefreshToken(
        token = token
      )
    } else {
      // The reflective constructor is looked up once and cached in a volatile field; a mask of -1
      // tells it to use the default for token.
      val localConstructor: Constructor<RefreshToken> = this.constructorRef ?:
          RefreshToken::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      return localConstructor.newInstance(
          token,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: RefreshToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}
