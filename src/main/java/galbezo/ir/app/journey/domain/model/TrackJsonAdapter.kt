/*
 * Reads and writes Track objects as JSON objects with Moshi, using one JsonReader.Options table
 * whose indexes drive the when in fromJson. fromJson collects each key into a local. It clears a
 * bit in mask0 for each of the ten constructor fields and a bit in mask1 for each later settable
 * property. It then builds Track with a direct constructor call when all ten constructor keys were
 * seen, or otherwise through a cached reflective constructor that receives mask0. toJson writes
 * every field back under the same JSON key names.
 */
package galbezo.ir.app.journey.domain.model

import galbezo.ir.app.journey.domain.model.singer.Singer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Track>() {
  /**
   * Position in this list is the index selectName returns, so the order must match the when
   * branches in fromJson. The strings are JSON keys, and several differ from the property names,
   * such as feature_avatar for featureAvatar, tone_code and likes_count.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "id",
          "name",
          "singer",
          "avatar",
          "feature_avatar",
          "tone_code",
          "likes_count",
          "price",
          "unit",
          "referrerId",
          "artist",
          "clipArt",
          "customParam",
          "downloadId",
          "downloadPath",
          "isDownloaded",
          "isPrem",
          "length",
          "sessionId",
          "songId",
          "songType",
          "source",
          "subtitle",
      )

  /**
   * The third argument is the property name Moshi puts in its error messages. One adapter instance
   * serves every field of that type, so intAdapter also reads songId and songType.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableSingerAdapter: JsonAdapter<Singer?> =
      moshi.adapter(Singer::class.java, emptySet(), "singer")

  /**
   * Boxed Int, so a JSON null is accepted for likesCount, price and customParam, unlike
   * intAdapter, which is used where null must be rejected.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "likesCount")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isDownloaded")

  @Volatile private var constructorRef: Constructor<Track>? = null

  override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Track").append(')') }

  override fun fromJson(reader: JsonReader): Track {
    // id starts at 0 rather than null, so id!! below cannot fail. A missing id key shows only as
    // bit 0 still set in mask0, and 0 is what reaches the constructor in that case.
    var id: Int? = 0
    var name: String? = null
    var singer: Singer? = null
    var avatar: String? = null
    var featureAvatar: String? = null
    var toneCode: String? = null
    var likesCount: Int? = null
    var price: Int? = null
    var unit: String? = null
    var referrerId: String? = null
    // Starts with every bit set, and each of the ten constructor keys clears one bit, from id at
    // bit 0 through referrerId at bit 9. A bit still set afterwards means that key never appeared.
    var mask0 = 0xFFFFFFFF.toInt()
    var artist: String? = null
    var clipArt: String? = null
    var customParam: Int? = null
    var downloadId: String? = null
    var downloadPath: String? = null
    var isDownloaded: Boolean? = null
    var isPrem: Boolean? = null
    var length: String? = null
    var sessionId: String? = null
    var songId: Int? = null
    var songType: Int? = null
    var source: String? = null
    var subtitle: String? = null
    // Same scheme for the thirteen properties assigned after construction, from artist at bit 0
    // through subtitle at bit 12. A clear bit means the key was present, even if its value was
    // null.
    var mask1 = 0xFFFFFFFF.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for id throws rather than storing null; isDownloaded, isPrem, songId and
          // songType behave the same way.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          singer = nullableSingerAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          featureAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          toneCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          likesCount = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          price = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          referrerId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          artist = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        11 -> {
          clipArt = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        12 -> {
          customParam = nullableIntAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        13 -> {
          downloadId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        14 -> {
          downloadPath = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffffef.toInt()
        }
        15 -> {
          isDownloaded = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isDownloaded", "isDownloaded", reader)
          mask1 = mask1 and 0xffffffdf.toInt()
        }
        16 -> {
          isPrem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrem", "isPrem",
              reader)
          mask1 = mask1 and 0xffffffbf.toInt()
        }
        17 -> {
          length = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffff7f.toInt()
        }
        18 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffeff.toInt()
        }
        19 -> {
          songId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songId", "songId",
              reader)
          mask1 = mask1 and 0xfffffdff.toInt()
        }
        20 -> {
          songType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songType",
              "songType", reader)
          mask1 = mask1 and 0xfffffbff.toInt()
        }
        21 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffff7ff.toInt()
        }
        22 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask1 = mask1 and 0xffffefff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Ten clear low bits mean every constructor key was present. Example: JSON with only id and
    // name leaves mask0 at 0xfffffffc, which fails this test and takes the reflective branch.
    if (mask0 == 0xfffffc00.toInt()) {
      val result_0 = Track(
          id = id!!,
          name = name,
          singer = singer,
          avatar = avatar,
          featureAvatar = featureAvatar,
          toneCode = toneCode,
          likesCount = likesCount,
          price = price,
          unit = unit,
          referrerId = referrerId,
      ).apply {
          // Each property is assigned only when its key was read, so an absent key keeps the value
          // Track gives it. A key present with null overwrites that value with null.
          if (mask1 and 0x1 == 0) {
              this.artist = artist
          }
          if (mask1 and 0x2 == 0) {
              this.clipArt = clipArt
          }
          if (mask1 and 0x4 == 0) {
              this.customParam = customParam
          }
          if (mask1 and 0x8 == 0) {
              this.downloadId = downloadId
          }
          if (mask1 and 0x10 == 0) {
              this.downloadPath = downloadPath
          }
          // No mask check is needed here, because isDownloaded is non-null only when its key was
          // read, since a JSON null already threw. The elvis therefore keeps the current value
          // when the key was absent; songId and songType work the same way.
          this.isDownloaded = isDownloaded ?: this.isDownloaded
          this.isPrem = isPrem ?: this.isPrem
          if (mask1 and 0x80 == 0) {
              this.length = length
          }
          if (mask1 and 0x100 == 0) {
              this.sessionId = sessionId
          }
          this.songId = songId ?: this.songId
          this.songType = songType ?: this.songType
          if (mask1 and 0x800 == 0) {
              this.source = source
          }
          if (mask1 and 0x1000 == 0) {
              this.subtitle = subtitle
          }
      }
        return result_0
    } else {
      // The lookup is the ten fields, two booleans, an Int bitmask and Moshi's default-constructor
      // marker. mask0 goes in the bitmask slot, so its set bits mark the parameters absent from
      // the JSON.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Track> = this.constructorRef ?:
          Track::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Singer::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the parameter order of the lookup above: the two false values fill the
      // boolean slots, mask0 fills the bitmask slot and null fills the marker slot.
      val localResult = localConstructor.newInstance(
          id,
          name,
          singer,
          avatar,
          featureAvatar,
          toneCode,
          likesCount,
          price,
          unit,
          referrerId,
          false,
          false,
          mask0,
          null
      ).apply {
          // Same mask1-driven property assignment as in the direct branch, applied to the
          // reflectively built instance.
          if (mask1 and 0x1 == 0) {
              this.artist = artist
          }
          if (mask1 and 0x2 == 0) {
              this.clipArt = clipArt
          }
          if (mask1 and 0x4 == 0) {
              this.customParam = customParam
          }
          if (mask1 and 0x8 == 0) {
              this.downloadId = downloadId
          }
          if (mask1 and 0x10 == 0) {
              this.downloadPath = downloadPath
          }
          this.isDownloaded = isDownloaded ?: this.isDownloaded
          this.isPrem = isPrem ?: this.isPrem
          if (mask1 and 0x80 == 0) {
              this.length = length
          }
          if (mask1 and 0x100 == 0) {
              this.sessionId = sessionId
          }
          this.songId = songId ?: this.songId
          this.songType = songType ?: this.songType
          if (mask1 and 0x800 == 0) {
              this.source = source
          }
          if (mask1 and 0x1000 == 0) {
              this.subtitle = subtitle
          }
      }
        return localResult
    }
  }

  /**
   * Writes all 23 keys in the same order as options, using the JSON names rather than property
   * names. Whether null-valued keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Track?) {
    // A null Track is rejected here; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("singer")
    nullableSingerAdapter.toJson(writer, value_.singer)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("feature_avatar")
    nullableStringAdapter.toJson(writer, value_.featureAvatar)
    writer.name("tone_code")
    nullableStringAdapter.toJson(writer, value_.toneCode)
    writer.name("likes_count")
    nullableIntAdapter.toJson(writer, value_.likesCount)
    writer.name("price")
    nullableIntAdapter.toJson(writer, value_.price)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("referrerId")
    nullableStringAdapter.toJson(writer, value_.referrerId)
    writer.name("artist")
    nullableStringAdapter.toJson(writer, value_.artist)
    writer.name("clipArt")
    nullableStringAdapter.toJson(writer, value_.clipArt)
    writer.name("customParam")
    nullableIntAdapter.toJson(writer, value_.customParam)
    writer.name("downloadId")
    nullableStringAdapter.toJson(writer, value_.downloadId)
    writer.name("downloadPath")
    nullableStringAdapter.toJson(writer, value_.downloadPath)
    writer.name("isDownloaded")
    booleanAdapter.toJson(writer, value_.isDownloaded)
    writer.name("isPrem")
    booleanAdapter.toJson(writer, value_.isPrem)
    writer.name("length")
    nullableStringAdapter.toJson(writer, value_.length)
    writer.name("sessionId")
    nullableStringAdapter.toJson(writer, value_.sessionId)
    writer.name("songId")
    intAdapter.toJson(writer, value_.songId)
    writer.name("songType")
    intAdapter.toJson(writer, value_.songType)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
