/*
 * Converts Campaign objects to and from JSON objects with snake_case keys, handing each value to a
 * Moshi adapter obtained once in the constructor. fromJson reads keys in any order into locals and
 * records in a bit mask which of the eleven keys appeared. It then builds Campaign directly, or
 * through Kotlin's synthetic defaults constructor so that absent keys take the class's own
 * defaults. toJson writes all eleven keys in a fixed order. The defaults constructor is found by
 * reflection the first time it is needed and cached in constructorRef for later calls.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The JSON Moshi Converter Class
 */
class CampaignJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Campaign>() {

  /**
   * The options of the JSON object
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("id",
        "name",
        "avatar",
        "feature_avatar",
        "start_date",
        "end_date",
        "landing_page",
        "description",
        "last_update_campaign",
        "top_users",
        "user_info")

  /**
   * The Set of Moshi JsonAdapters for supporting serialization and deserialization of the following Types
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  /**
   * The name passed here is only the first property that uses it; this one adapter reads and
   * writes all eight String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Types.newParameterizedType builds the List<CampaignUser> type, so Moshi resolves an adapter
   * for the element type rather than for a raw List.
   */
  private val nullableListOfCampaignUserAdapter: JsonAdapter<List<CampaignUser>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CampaignUser::class.java),
          emptySet(), "topUsers")

  private val nullableCampaignUserAdapter: JsonAdapter<CampaignUser?> =
      moshi.adapter(CampaignUser::class.java, emptySet(), "userInfo")

  /**
   * Cached synthetic defaults constructor of Campaign, looked up on first use
   */
  @Volatile
  private var constructorRef: Constructor<Campaign>? = null

  /**
   * Capacity 30 is the exact length of the result: 21 for the prefix, 8 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Campaign").append(')')
  }

  override fun fromJson(reader: JsonReader): Campaign {
    // Values read from the JSON object, null when absent
    var id: Int? = null
    var name: String? = null
    var avatar: String? = null
    var featureAvatar: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var landingPage: String? = null
    var description: String? = null
    var lastUpdateCampaign: String? = null
    var topUsers: List<CampaignUser>? = null
    var userInfo: CampaignUser? = null
    // Starts with all bits set, and each recognized key clears its own bit, from id at bit 0 to
    // user_info at bit 10, so a bit still set means that key was absent. A key given as JSON null
    // still clears its bit, and a repeated key overwrites the earlier value.
    var mask0 = -1

    // Expect a JsonObject and loop through the keys
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
            id = nullableIntAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
            name = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
            avatar = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
            featureAvatar = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
            startDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            endDate = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
            landingPage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
            lastUpdateCampaign = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
            topUsers = nullableListOfCampaignUserAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
            userInfo = nullableCampaignUserAdapter.fromJson(reader)
            mask0 = mask0 and 0x00000400.inv()
        }
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // -2048 is -1 with the low eleven bits cleared, which happens only when every key appeared;
    // for example, a payload missing only avatar leaves bit 2 set, gives -2044 and takes the
    // reflective path.
    return if (mask0 == -2048) {
      // All parameters with defaults are set, invoke the constructor directly

      Campaign(id = id,name = name,avatar = avatar,featureAvatar = featureAvatar,
          startDate = startDate,endDate = endDate ,landingPage = landingPage,
          description = description,lastUpdateCampaign = lastUpdateCampaign,
          topUsers = topUsers,userInfo = userInfo)
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Campaign::
          class.java.getDeclaredConstructor(java.lang.Integer::class.java,
              String::class.java,String::class.java, String::class.java,
              String::class.java,String::class.java, String::class.java,
              String::class.java,String::class.java,
              List::class.java, CampaignUser::class.java,Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which arguments to replace with their defaults,
      // and the trailing null fills the DefaultConstructorMarker slot. Two threads that both reach
      // the first use may each look the constructor up before it is cached.
      localConstructor.newInstance(id, name, avatar, featureAvatar, startDate, endDate, landingPage,
          description, lastUpdateCampaign, topUsers, userInfo, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Campaign?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in declaration order; a null field is either written as JSON null or
    // dropped with its name, depending on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("feature_avatar")
    nullableStringAdapter.toJson(writer, value_.featureAvatar)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("landing_page")
    nullableStringAdapter.toJson(writer, value_.landingPage)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("last_update_campaign")
    nullableStringAdapter.toJson(writer, value_.lastUpdateCampaign)
    writer.name("top_users")
    nullableListOfCampaignUserAdapter.toJson(writer, value_.topUsers)
    writer.name("user_info")
    nullableCampaignUserAdapter.toJson(writer, value_.userInfo)
    writer.endObject()
  }
}
