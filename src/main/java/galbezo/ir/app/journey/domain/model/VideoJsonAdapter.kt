/*
 * Converts Video objects to and from JSON with Moshi, handing each property to a per-type adapter
 * that is built once from the Moshi instance. fromJson reads keys in any order and matches them
 * against a fixed name table. It records which properties appeared in a bitmask and builds the
 * Video through its reflective defaults constructor, which is looked up once and cached. toJson
 * writes all thirteen properties under their snake_case names in a fixed order.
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
 * JsonAdapter for [Video].
 */
class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the branches in fromJson and with the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "avatar", "feature_avatar", "video_type", "played", "singer", "song", "liked", "user_liked",
      "next_videos", "related_videos")

  /**
   * One adapter per value type is shared by every property of that type; this one serves id,
   * videoType and userLiked.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "played")

  private val nullableSmartArtistAdapter: JsonAdapter<SmartArtist?> =
      moshi.adapter(SmartArtist::class.java, emptySet(), "singer")

  private val nullableQueryAdapter: JsonAdapter<Query?> = moshi.adapter(Query::class.java,
      emptySet(), "song")

  /**
   * Serves both nextVideos and relatedVideos.
   */
  private val nullableListOfVideoAdapter: JsonAdapter<List<Video>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Video::class.java), emptySet(),
      "nextVideos")

  /**
   * Filled on the first fromJson call and reused afterwards; two threads may both look it up, but
   * each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Video>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Video").append(')') }

  override fun fromJson(reader: JsonReader): Video {
    // Starts with all bits set, and each key read clears its own bit, so a bit that is still set
    // tells the defaults constructor to use the declared default for that parameter.
    var result: Int = -1

    var id: Int? = null
    var name: String? = null
    var description: String? = null
    var avatar: String? = null
    var featureAvatar: String? = null
    var videoType: Int? = null
    var played: Long? = null
    var singer: SmartArtist? = null
    var song: Query? = null
    var liked: Long? = null
    var userLiked: Int? = null
    var nextVideos: List<Video>? = null
    var relatedVideos: List<Video>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id
          id = nullableIntAdapter.fromJson(reader)
          // Clears bit 0. A JSON null still clears the bit, so an explicit null replaces any
          // default with null rather than leaving the default.
          result = result and 0xfffffffe.toInt()
        }
        1 -> {
          // name
          name = nullableStringAdapter.fromJson(reader)
          result = result and 0xfffffffd.toInt()
        }
        2 -> {
          // description
          description = nullableStringAdapter.fromJson(reader)
          result = result and 0xfffffffb.toInt()
        }
        3 -> {
          // avatar
          avatar = nullableStringAdapter.fromJson(reader)
          result = result and 0xfffffff7.toInt()
        }
        4 -> {
          // featureAvatar
          featureAvatar = nullableStringAdapter.fromJson(reader)
          result = result and 0xffffffef.toInt()
        }
        5 -> {
          // videoType
          videoType = nullableIntAdapter.fromJson(reader)
          result = result and 0xffffffdf.toInt()
        }
        6 -> {
          // played
          played = nullableLongAdapter.fromJson(reader)
          result = result and 0xffffffbf.toInt()
        }
        7 -> {
          // singer
          singer = nullableSmartArtistAdapter.fromJson(reader)
          result = result and 0xffffff7f.toInt()
        }
        8 -> {
          // song
          song = nullableQueryAdapter.fromJson(reader)
          result = result and 0xfffffeff.toInt()
        }
        9 -> {
          // liked
          liked = nullableLongAdapter.fromJson(reader)
          result = result and 0xfffffdff.toInt()
        }
        10 -> {
          // userLiked
          userLiked = nullableIntAdapter.fromJson(reader)
          result = result and 0xfffffbff.toInt()
        }
        11 -> {
          // nextVideos
          nextVideos = nullableListOfVideoAdapter.fromJson(reader)
          result = result and 0xfffff7ff.toInt()
        }
        12 -> {
          // relatedVideos
          relatedVideos = nullableListOfVideoAdapter.fromJson(reader)
          result = result and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unmatched keys are skipped together with their values, so extra fields in the input
          // don't fail parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("UNCHECKED_CAST")
    val constructor: Constructor<Video> = this.constructorRef ?:
      Video::class.java.getDeclaredConstructor(Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Long::class.javaObjectType, SmartArtist::class.java,
        Query::class.java, Long::class.javaObjectType, Int::class.javaObjectType,
        List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the parameter order looked up above, and the final null fills the marker
    // slot. For example, input with only id and name gives result 0xfffffffc, so bits 2 to 12 stay
    // set and the other eleven properties take their defaults.
    return constructor.newInstance(id,
        name,
        description,
        avatar,
        featureAvatar,
        videoType,
        played,
        singer,
        song,
        liked,
        userLiked,
        nextVideos,
        relatedVideos,
        result,
        null)
  }

  override fun toJson(writer: JsonWriter, value: Video?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including nulls, and whether a null key appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("feature_avatar")
    nullableStringAdapter.toJson(writer, value.featureAvatar)
    writer.name("video_type")
    nullableIntAdapter.toJson(writer, value.videoType)
    writer.name("played")
    nullableLongAdapter.toJson(writer, value.played)
    writer.name("singer")
    nullableSmartArtistAdapter.toJson(writer, value.singer)
    writer.name("song")
    nullableQueryAdapter.toJson(writer, value.song)
    writer.name("liked")
    nullableLongAdapter.toJson(writer, value.liked)
    writer.name("user_liked")
    nullableIntAdapter.toJson(writer, value.userLiked)
    writer.name("next_videos")
    nullableListOfVideoAdapter.toJson(writer, value.nextVideos)
    writer.name("related_videos")
    nullableListOfVideoAdapter.toJson(writer, value.relatedVideos)
    writer.endObject()
  }
}
