/*
 * Converts a Template to and from a JSON object with seven keys. fromJson matches each key by its
 * index in options and records the keys it has seen in a bitmask. When all seven keys were
 * present, it calls the plain constructor. Otherwise it calls Kotlin's default-argument
 * constructor through reflection, so that missing keys take their declared defaults. toJson writes
 * the seven keys in a fixed order. isSelected is never read or written here.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TemplateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Template>() {
  /**
   * The order of these names fixes the indexes 0 to 6 used in the when branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "tone", "active_duration",
      "subscribe", "status", "play", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * A single Int? adapter serves both tone and activeDuration; the last argument only labels
   * errors.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tone")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "status")

  private val nullableSongCutAdapter: JsonAdapter<SongCut?> = moshi.adapter(SongCut::class.java,
      emptySet(), "play")

  /**
   * This field is looked up on first use and then reused. The volatile modifier makes the stored
   * reference visible to other threads; two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Template>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Template").append(')') }

  override fun fromJson(reader: JsonReader): Template {
    var name: String? = null
    var tone: Int? = null
    var activeDuration: Int? = null
    var subscribe: String? = null
    var status: Boolean = false
    var play: SongCut? = null
    var description: String? = null
    // Each cleared bit marks a property read from JSON; set bits take constructor defaults
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            tone = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            activeDuration = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            subscribe = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // status is a non-null Boolean, so a JSON null is rejected with an exception instead
            // of being stored.
            status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                reader)
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            play = nullableSongCutAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // selectName returns -1 for any key not in options, so both its name and its value are
          // skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means bits 0 to 6 are all cleared, i.e. every key was seen. A key that repeats
    // clears the same bit again, and its last value wins.
    if (mask0 == 0xffffff80.toInt()) {
      return Template(
          name = name,
          tone = tone,
          activeDuration = activeDuration,
          subscribe = subscribe,
          status = status,
          play = play,
          description = description
      )
    } else {
      // This signature is Kotlin's default-argument constructor: the eight properties, then an Int
      // bitmask, then a marker. A set bit tells it to use the declared default for that parameter.
      val localConstructor: Constructor<Template> = this.constructorRef ?:
          Template::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          SongCut::class.java, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // isSelected is passed as false, but bit 7 is still set in mask0, so its declared default is
      // used either way.
      return localConstructor.newInstance(
          name, 
          tone, 
          activeDuration, 
          subscribe, 
          status, 
          play, 
          description, 
          false,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; callers that need to write nulls must use a null-safe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: Template?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("tone")
    nullableIntAdapter.toJson(writer, value.tone)
    writer.name("active_duration")
    nullableIntAdapter.toJson(writer, value.activeDuration)
    writer.name("subscribe")
    nullableStringAdapter.toJson(writer, value.subscribe)
    writer.name("status")
    booleanAdapter.toJson(writer, value.status)
    writer.name("play")
    nullableSongCutAdapter.toJson(writer, value.play)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.endObject()
  }
}
