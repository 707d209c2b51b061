/*
 * Converts between JSON objects and Query instances for Moshi, reading and writing thirty-four
 * keys through per-type delegate adapters obtained from the Moshi instance at construction.
 * fromJson matches each key by its index in a fixed options table, stores the value in a local,
 * and records that the key was present in a bitmask or a boolean flag. It then builds Query either
 * through its direct constructor or through a reflectively looked-up defaults constructor, and
 * finally assigns the body properties. toJson writes every key in the same order from the
 * instance's properties. The cached constructor reference is the only state shared between calls.
 */
package galbezo.ir.app.journey.domain.model

import galbezo.ir.app.journey.domain.model.singer.Singer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Class for {@link JsonAdapter} for {@link Query}
 */
public class QueryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Query>() {
  /**
   * The capacity 27 is exactly the length of the resulting text, GeneratedJsonAdapter(Query).
   */
  public override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Query").append(')')
  }

  /**
   * Each name's position here is the index selectName returns, so this list must stay aligned with
   * the branches in fromJson. Note that "singers" fills artists, and "song_id" fills the
   * constructor's querySongId while "songId" fills the songId property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar",
      "feature_avatar", "bought", "played", "price", "singers", "singer", "tone_code",
      "purchase_price", "song", "song_id", "song_name", "singer_name", "singer_id", "start_from",
      "end_at", "dominant_color_code", "likes_count", "is_premium", "artist", "clipArt", "customParam",
      "downloadId", "downloadPath", "isDownloaded", "isPrem", "length", "sessionId", "songId",
      "songType", "source", "subtitle")

  /**
   * Delegate adapters are resolved once per adapter instance and shared by every field of the same
   * type. The trailing string names a field for Moshi to mention if no adapter can be found.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val nullableListOfSingerAdapter: JsonAdapter<List<Singer>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Singer::class.java), emptySet(),
      "artists")

  private val nullableSingerAdapter: JsonAdapter<Singer?> = moshi.adapter(Singer::class.java,
      emptySet(), "singer")

  private val nullableSongAdapter: JsonAdapter<Song?> = moshi.adapter(Song::class.java, emptySet(),
      "song")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPremium")

  /**
   * These primitive-typed adapters back the non-null properties isDownloaded, isPrem, songId and
   * songType. fromJson rejects a JSON null for any of them with Util.unexpectedNull.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isDownloaded")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "songId")

  @Volatile
  private var constructorRef: Constructor<Query>? = null

  public override fun fromJson(reader: JsonReader): Query {
    // Each of the 21 constructor parameters that has a default owns bit i of this mask, which
    // starts with all bits set (-1). Reading key i clears bit i, so any bit still set later tells
    // the defaults constructor to use that parameter's default.
    var mask0 = -1
    var id: Int? = null
    var name: String? = null
    var avatar: String? = null
    var featureAvatar: String? = null
    var bought: Int? = null
    var played: Int? = null
    var price: Int? = null
    var artists: List<Singer>? = null
    var singer: Singer? = null
    var toneCode: Int? = null
    var purchasePrice: Int? = null
    var song: Song? = null
    var songId: Int? = null
    var songName: String? = null
    var singerName: String? = null
    var singerId: String? = null
    var startFrom: String? = null
    var endAt: String? = null
    var colorCode: String? = null
    var likesCount: Int? = null
    var isPremium: Boolean? = null
    var artist: String? = null
    // Body properties get a separate Set flag because their own value may be null. A JSON null
    // must still overwrite the initial value, while an absent key must leave it untouched.
    var artistSet: Boolean = false
    var clipArt: String? = null
    var clipArtSet: Boolean = false
    var customParam: Int? = null
    var customParamSet: Boolean = false
    var downloadId: String? = null
    var downloadIdSet: Boolean = false
    var downloadPath: String? = null
    var downloadPathSet: Boolean = false
    // These four non-null properties need no flag: a null here can only mean the key was absent,
    // since a JSON null throws instead.
    var isDownloaded: Boolean? = null
    var isPrem: Boolean? = null
    var length: String? = null
    var lengthSet: Boolean = false
    var sessionId: String? = null
    var sessionIdSet: Boolean = false
    var songId1: Int? = null
    var songType: Int? = null
    var source: String? = null
    var sourceSet: Boolean = false
    var subtitle: String? = null
    var subtitleSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the key against options and returns its index, or -1 for any name not
      // listed.
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, and each following branch clears the next bit; key 20, for
          // example, clears bit 20 with 0xffefffff.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          featureAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          bought = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          played = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          artists = nullableListOfSingerAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          singer = nullableSingerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          toneCode = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          purchasePrice = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          song = nullableSongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          songId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          songName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          singerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          singerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          startFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          endAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          colorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          likesCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          isPremium = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          artist = nullableStringAdapter.fromJson(reader)
          // Unlike constructor keys, body keys leave mask0 alone, and their presence is recorded
          // only in the matching Set flag.
          artistSet = true
        }
        22 -> {
          clipArt = nullableStringAdapter.fromJson(reader)
          clipArtSet = true
        }
        23 -> {
          customParam = nullableIntAdapter.fromJson(reader)
          customParamSet = true
        }
        24 -> {
          downloadId = nullableStringAdapter.fromJson(reader)
          downloadIdSet = true
        }
        25 -> {
          downloadPath = nullableStringAdapter.fromJson(reader)
          downloadPathSet = true
        }
        // A JSON null for isDownloaded fails the whole parse with an exception naming the key and
        // the reader's path.
        26 -> {
          isDownloaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDownloaded",
              "isDownloaded", reader)
        }
        27 -> {
          isPrem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrem", "isPrem",
              reader)
        }
        28 -> {
          length = nullableStringAdapter.fromJson(reader)
          lengthSet = true
        }
        29 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          sessionIdSet = true
        }
        // songId1 avoids a clash with the local songId, which holds "song_id" for the constructor.
        30 -> songId1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songId", "songId",
            reader)
        31 -> songType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songType",
            "songType", reader)
        32 -> {
          source = nullableStringAdapter.fromJson(reader)
          sourceSet = true
        }
        33 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          subtitleSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue then consumes the unmatched key's value, including any nested object or
          // array, so unknown keys are ignored and the loop resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 has only its low 21 bits cleared, which happens only when all 21 defaulted keys
    // appeared. For example, a document with just id and name leaves mask0 at 0xfffffffc and takes
    // the reflective branch.
    return if (mask0 == 0xffe00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Query(
          id = id,
          name = name,
          avatar = avatar,
          featureAvatar = featureAvatar,
          bought = bought,
          played = played,
          price = price,
          artists = artists,
          singer = singer,
          toneCode = toneCode,
          purchasePrice = purchasePrice,
          song = song,
          querySongId = songId,
          songName = songName,
          singerName = singerName,
          singerId = singerId,
          startFrom = startFrom,
          endAt = endAt,
          colorCode = colorCode,
          likesCount = likesCount,
          isPremium = isPremium
      ).apply {
          if (artistSet) this.artist = artist
          if (clipArtSet) this.clipArt = clipArt
          if (customParamSet) this.customParam = customParam
          if (downloadIdSet) this.downloadId = downloadId
          if (downloadPathSet) this.downloadPath = downloadPath
          // An absent key leaves the local null, so the elvis reassigns the property's current
          // value and keeps whatever Query initialised.
          this.isDownloaded = isDownloaded ?: this.isDownloaded
          this.isPrem = isPrem ?: this.isPrem
          if (lengthSet) this.length = length
          if (sessionIdSet) this.sessionId = sessionId
          this.songId = songId1 ?: this.songId
          this.songType = songType ?: this.songType
          if (sourceSet) this.source = source
          if (subtitleSet) this.subtitle = subtitle
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Query> = this.constructorRef ?: Query::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaObjectType, List::class.java,
          Singer::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Song::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The types passed to getDeclaredConstructor must match Query's synthetic constructor
      // exactly, or the lookup throws. The two false arguments fill primitive boolean parameters
      // whose mask bits 21 and 22 are never cleared, so their defaults apply; mask0 and a null
      // marker then complete the signature.
      localConstructor.newInstance(
          id,
          name,
          avatar,
          featureAvatar,
          bought,
          played,
          price,
          artists,
          singer,
          toneCode,
          purchasePrice,
          song,
          songId,
          songName,
          singerName,
          singerId,
          startFrom,
          endAt,
          colorCode,
          likesCount,
          isPremium,
          false,
          false,
          mask0,
          null
      ).apply {
          // Body properties are assigned after construction exactly as in the direct branch, so
          // both paths give the same result for these keys.
          if (artistSet) this.artist = artist
          if (clipArtSet) this.clipArt = clipArt
          if (customParamSet) this.customParam = customParam
          if (downloadIdSet) this.downloadId = downloadId
          if (downloadPathSet) this.downloadPath = downloadPath
          this.isDownloaded = isDownloaded ?: this.isDownloaded
          this.isPrem = isPrem ?: this.isPrem
          if (lengthSet) this.length = length
          if (sessionIdSet) this.sessionId = sessionId
          this.songId = songId1 ?: this.songId
          this.songType = songType ?: this.songType
          if (sourceSet) this.source = source
          if (subtitleSet) this.subtitle = subtitle
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: Query?): Unit {
    // A null Query is rejected rather than written as JSON null; wrapping the adapter with
    // nullSafe handles that case before this method runs.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in options order under the same JSON names fromJson reads. Whether keys
    // with null values appear depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("feature_avatar")
    nullableStringAdapter.toJson(writer, value.featureAvatar)
    writer.name("bought")
    nullableIntAdapter.toJson(writer, value.bought)
    writer.name("played")
    nullableIntAdapter.toJson(writer, value.played)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value.price)
    writer.name("singers")
    nullableListOfSingerAdapter.toJson(writer, value.artists)
    writer.name("singer")
    nullableSingerAdapter.toJson(writer, value.singer)
    writer.name("tone_code")
    nullableIntAdapter.toJson(writer, value.toneCode)
    writer.name("purchase_price")
    nullableIntAdapter.toJson(writer, value.purchasePrice)
    writer.name("song")
    nullableSongAdapter.toJson(writer, value.song)
    writer.name("song_id")
    nullableIntAdapter.toJson(writer, value.querySongId)
    writer.name("song_name")
    nullableStringAdapter.toJson(writer, value.songName)
    writer.name("singer_name")
    nullableStringAdapter.toJson(writer, value.singerName)
    writer.name("singer_id")
    nullableStringAdapter.toJson(writer, value.singerId)
    writer.name("start_from")
    nullableStringAdapter.toJson(writer, value.startFrom)
    writer.name("end_at")
    nullableStringAdapter.toJson(writer, value.endAt)
    writer.name("dominant_color_code")
    nullableStringAdapter.toJson(writer, value.colorCode)
    writer.name("likes_count")
    nullableIntAdapter.toJson(writer, value.likesCount)
    writer.name("is_premium")
    nullableBooleanAdapter.toJson(writer, value.isPremium)
    writer.name("artist")
    nullableStringAdapter.toJson(writer, value.artist)
    writer.name("clipArt")
    nullableStringAdapter.toJson(writer, value.clipArt)
    writer.name("customParam")
    nullableIntAdapter.toJson(writer, value.customParam)
    writer.name("downloadId")
    nullableStringAdapter.toJson(writer, value.downloadId)
    writer.name("downloadPath")
    nullableStringAdapter.toJson(writer, value.downloadPath)
    writer.name("isDownloaded")
    booleanAdapter.toJson(writer, value.isDownloaded)
    writer.name("isPrem")
    booleanAdapter.toJson(writer, value.isPrem)
    writer.name("length")
    nullableStringAdapter.toJson(writer, value.length)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value.sessionId)
    writer.name("songId")
    // songId and songType are written with the primitive adapter because these properties are
    // non-null ints.
    intAdapter.toJson(writer, value.songId)
    writer.name("songType")
    intAdapter.toJson(writer, value.songType)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value.source)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }
}
