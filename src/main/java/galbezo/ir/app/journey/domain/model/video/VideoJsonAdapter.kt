/*
 * Converts Video to and from JSON by hand. Reading pulls each known key into a local variable
 * through a per-type delegate adapter and skips unknown keys. A bit mask records which keys
 * appeared. When all eleven were read, the public constructor is called directly. Otherwise a
 * cached synthetic constructor is invoked reflectively with the mask, so absent properties take
 * the Video defaults. Writing emits all eleven keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model.video

import galbezo.ir.app.journey.domain.model.Song
import galbezo.ir.app.journey.domain.model.singer.Singer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class VideoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Video>() {
  /**
   * The key order here fixes the indices selectName returns, and the when branches and mask bits
   * in fromJson rely on them; reordering one without the others assigns values to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "avatar", "feature_avatar", "video_type", "singer", "song", "played", "length", "likes_count")

  /**
   * This one delegate is shared by id, video_type, length and likes_count.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableSingerAdapter: JsonAdapter<Singer?> = moshi.adapter(Singer::class.java,
      emptySet(), "singer")

  private val nullableSongAdapter: JsonAdapter<Song?> = moshi.adapter(Song::class.java, emptySet(),
      "song")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "played")

  /**
   * Filled lazily on the first partial payload; Volatile lets other threads see the cached
   * constructor, and a race only means the lookup runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Video>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Video").append(')')
  }

  override fun fromJson(reader: JsonReader): Video? {
    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var avatar: String? = null
    var featureAvatar: String? = null
    var videoType: Int? = null
    var singer: Singer? = null
    var song: Song? = null
    var played: Long? = null
    var length: Int? = null
    var likesCount: Int? = null
    // Starts with every bit set; reading a key clears its bit, so a bit still set marks a property
    // absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          featureAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          videoType = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          singer = nullableSingerAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
          song = nullableSongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 7).inv()
        }
        8 -> {
          played = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 8).inv()
        }
        9 -> {
          length = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 9).inv()
        }
        10 -> {
          likesCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 10).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All eleven properties were present, so no defaults are needed.
    if (mask0 == 0xfffff800.toInt()) {
      return Video(
        id = id,
        name = name,
        description = description,
        avatar = avatar,
        featureAvatar = featureAvatar,
        videoType = videoType,
        singer = singer,
        song = song,
        played = played,
        length = length,
        likesCount = likesCount
      )
    }
    // Looks up the synthetic constructor that takes the eleven values plus an Int mask and a
    // marker parameter; getDeclaredConstructor throws if Video lacks it.
    val localConstructor: Constructor<Video> = this.constructorRef ?:
        Video::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        java.lang.Integer::class.java, Singer::class.java, Song::class.java,
        java.lang.Long::class.java, java.lang.Integer::class.java, java.lang.Integer::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passing mask0 makes the constructor apply Video's defaults for each set bit; since every
    // default is null, a missing key and an explicit null end up the same.
    return localConstructor.newInstance(
        id,
        name,
        description,
        avatar,
        featureAvatar,
        videoType,
        singer,
        song,
        played,
        length,
        likesCount,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Video?) {
    // A null Video is rejected rather than written; callers who want a JSON null must wrap the
    // adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written with the same names and order as options, and each key is written even when
    // its value is null.
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("feature_avatar")
    nullableStringAdapter.toJson(writer, value_.featureAvatar)
    writer.name("video_type")
    nullableIntAdapter.toJson(writer, value_.videoType)
    writer.name("singer")
    nullableSingerAdapter.toJson(writer, value_.singer)
    writer.name("song")
    nullableSongAdapter.toJson(writer, value_.song)
    writer.name("played")
    nullableLongAdapter.toJson(writer, value_.played)
    writer.name("length")
    nullableIntAdapter.toJson(writer, value_.length)
    writer.name("likes_count")
    nullableIntAdapter.toJson(writer, value_.likesCount)
    writer.endObject()
  }
}
