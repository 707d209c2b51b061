/*
 * Converts Playlist to and from JSON with Moshi, using the same key names as the Playlist
 * annotations. fromJson walks the object once and routes each known key through a shared per-type
 * delegate adapter. It clears one bit in a mask for each key it sees and skips unknown keys. If
 * every key appeared, it calls the primary constructor. Otherwise, a defaults constructor found by
 * reflection and cached in constructorRef fills in the missing fields. toJson always writes all
 * eleven keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model.playlist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaylistJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Playlist>() {
  /**
   * Each name's position here is the index that selectName returns, so it must match the when
   * branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "avatar", "description", "creator_details", "duration", "playlist_type", "songs_count",
      "followers_count", "is_premium", "is_public")

  /**
   * One adapter serves all five Int fields, and the last argument only names a property for Moshi
   * to report.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableCreatorDetailsAdapter: JsonAdapter<CreatorDetails?> =
          moshi.adapter(CreatorDetails::class.java, emptySet(), "creatorDetails")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPremium")

  /**
   * Starts null and is filled by the first fromJson call that misses a key; concurrent first calls
   * may each look it up, and the last write stays.
   */
  @Volatile
  private var constructorRef: Constructor<Playlist>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Playlist").append(')')
  }

  override fun fromJson(reader: JsonReader): Playlist {
    var id: Int? = null
    var name: String? = null
    var avatar: String? = null
    var description: String? = null
    var creatorDetails: CreatorDetails? = null
    var duration: Int? = null
    var playlistType: Int? = null
    var songsCount: Int? = null
    var followersCount: Int? = null
    var isPremium: Boolean? = null
    var isPublic: Boolean? = null
    // A cleared bit marks a field that was present in the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null still counts as present: the field stays null and its bit is
          // cleared.
          id = nullableIntAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
        2 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask = mask and (4.inv())
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask = mask and (8.inv())
        }
        4 -> {
          creatorDetails = nullableCreatorDetailsAdapter.fromJson(reader)
          mask = mask and (0x10.inv())
        }
        5 -> {
          duration = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x20.inv())
        }
        6 -> {
          playlistType = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x40.inv())
        }
        7 -> {
          songsCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x80.inv())
        }
        8 -> {
          followersCount = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x100.inv())
        }
        9 -> {
            isPremium = nullableBooleanAdapter.fromJson(reader)
            mask = mask and (0x200.inv())
        }
        10 -> {
            isPublic = nullableBooleanAdapter.fromJson(reader)
            mask = mask and (0x400.inv())
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2048 is -1 with the low eleven bits cleared, which means all keys were seen and no defaults
    // are needed.
    if (mask == -2048) {
      return Playlist(id, name, avatar, description, creatorDetails, duration, playlistType, songsCount,
          followersCount, isPremium, isPublic)
    }
    // Takes the eleven fields plus an Int bit mask and the default-constructor marker, and a set
    // bit makes that parameter use its default. For example, JSON with only id and name leaves
    // mask at -4, so every field from avatar onward takes its default.
    val localConstructor: Constructor<Playlist> = constructorRef ?:
        Playlist::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, CreatorDetails::class.java, Int::class.javaObjectType,
            Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      constructorRef = it
    }
    // The trailing null fills the marker slot.
    return localConstructor.newInstance(
      id,
      name,
      avatar,
      description,
        creatorDetails,
        duration,
        playlistType,
        songsCount,
        followersCount,
        isPremium,
        isPublic,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Playlist?) {
    // Null input is rejected, while wrapping this adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields pass through the nullable adapters, so whether their keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("creator_details")
    nullableCreatorDetailsAdapter.toJson(writer, value_.creatorDetails)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("playlist_type")
    nullableIntAdapter.toJson(writer, value_.playlistType)
    writer.name("songs_count")
    nullableIntAdapter.toJson(writer, value_.songsCount)
    writer.name("followers_count")
    nullableIntAdapter.toJson(writer, value_.followersCount)
    writer.name("is_premium")
    nullableBooleanAdapter.toJson(writer, value_.isPremium)
    writer.name("is_public")
    nullableBooleanAdapter.toJson(writer, value_.isPublic)
    writer.endObject()
  }
}
