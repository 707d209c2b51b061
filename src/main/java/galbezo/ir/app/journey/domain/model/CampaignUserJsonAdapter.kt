/*
 * Reads and writes CampaignUser as a JSON object with six keys, pairing each key with a nullable
 * String, Int or Long adapter taken from the given Moshi. fromJson collects the values and a
 * presence mask. It then calls the constructor directly when all keys appeared, or the cached
 * synthetic defaults constructor otherwise. toJson writes the six keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The Json Moshi Class of the CampaignUser
 */
class CampaignUserJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignUser>() {

  /**
   * The options of the JSON object
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("phone_number",
        "nickname",
        "action_count",
        "rank",
        "score",
        "total_minute")

  /**
   * The Set of Moshi JsonAdapters for supporting serialization and deserialization of the following Types
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "phoneNumber")

  /**
   * rank and score use the boxed Int and Long types, so a JSON null maps to a Kotlin null instead
   * of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "score")

  /**
   * Cached synthetic defaults constructor of CampaignUser, looked up on first use
   */
  @Volatile
  private var constructorRef: Constructor<CampaignUser>? = null

  /**
   * Capacity 34 is 21 for the prefix, 12 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CampaignUser").append(')')
  }

  override fun fromJson(reader: JsonReader): CampaignUser {

    // Values read from the JSON object, null when absent
    var phoneNumber: String? = null
    var nickname: String? = null
    var actionCount: String? = null
    var rank: Int? = null
    var score: Long? = null
    var totalMinute: String? = null
    // Bits 0 to 5 follow the order of options, and each bit clears when its key is read, including
    // a key whose value is JSON null. Any bit still set marks an absent key.
    var mask0 = -1

    // Expect a JsonObject and loop through the keys
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            phoneNumber = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            nickname = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            actionCount = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            rank = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            score = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            totalMinute = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -64 is -1 with the low six bits cleared, meaning all six keys were present; for example, a
    // payload without score keeps bit 4 set and yields -48.
    return if (mask0 == -64) {
      // All parameters with defaults are set, invoke the constructor directly
      CampaignUser(phoneNumber = phoneNumber,
          nickname = nickname,
          actionCount = actionCount,
          rank = rank,
          score = score,
          totalMinute = totalMinute)
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: CampaignUser::
          class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, Int::class.javaObjectType,
              Long::class.javaObjectType, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask makes the synthetic constructor use the declared null default for each absent
      // property, so the result matches the direct branch with nulls; the final null fills the
      // DefaultConstructorMarker slot.
      localConstructor.newInstance(phoneNumber, nickname, actionCount, rank, score, totalMinute,
          mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CampaignUser?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are written or skipped according to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("phone_number")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("nickname")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("action_count")
    nullableStringAdapter.toJson(writer, value_.actionCount)
    writer.name("rank")
    nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("score")
    nullableLongAdapter.toJson(writer, value_.score)
    writer.name("total_minute")
    nullableStringAdapter.toJson(writer, value_.totalMinute)
    writer.endObject()
  }
}
