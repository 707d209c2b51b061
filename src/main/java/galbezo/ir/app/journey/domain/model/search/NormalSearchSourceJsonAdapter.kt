/*
 * Converts a NormalSearchSource to and from a JSON object with Moshi, mapping snake_case keys such
 * as singer_name and tone_id onto the matching properties. fromJson reads keys in any order into
 * locals. It records which of the eight constructor values appeared in a bitmask, and which later
 * properties appeared in per-key flags. It then builds the object and assigns only the properties
 * the input supplied, so absent keys keep the defaults the class declares. toJson writes all
 * twenty-one keys in a fixed order, and the constructor found by reflection is cached in a shared
 * field so later calls skip the lookup.
 */
package galbezo.ir.app.journey.domain.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NormalSearchSourceJsonAdapter(
        moshi: Moshi
) : JsonAdapter<NormalSearchSource>() {
  /**
   * selectName returns the position of a key in this list, so this order must match the branch
   * numbers in fromJson and, for the first eight keys, the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "label",
      "singer_name", "tone_id", "tone_url", "avatar", "feature_avatar", "artist", "clipArt",
      "customParam", "downloadId", "downloadPath", "isDownloaded", "isPrem", "length", "sessionId",
      "songId", "songType", "source", "subtitle")

  /**
   * Used for id, tone_id and customParam, whose JSON values may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Used for isDownloaded and isPrem; fromJson rejects a null result here rather than storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDownloaded")

  /**
   * Used for songId and songType, which, like the Boolean keys, must not be null when present.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "songId")

  /**
   * Holds the default-arguments constructor once it has been looked up. Concurrent first calls may
   * each look it up and write it here, and whichever write lands last is kept; each finds the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<NormalSearchSource>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("NormalSearchSource").append(')')
  }

  /**
   * Each key is read into a local variable first; if a key occurs twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): NormalSearchSource? {
    var id: Int? = null
    var name: String? = null
    var label: String? = null
    var singer_name: String? = null
    var tone_id: Int? = null
    var tone_url: String? = null
    var avatar: String? = null
    var feature_avatar: String? = null
    var artist: String? = null
    var artist_set = false
    var clipArt: String? = null
    var clipArt_set = false
    var customParam: Int? = null
    var customParam_set = false
    var downloadId: String? = null
    var downloadId_set = false
    var downloadPath: String? = null
    var downloadPath_set = false
    var isDownloaded: Boolean? = null
    var isPrem: Boolean? = null
    var length: String? = null
    var length_set = false
    var sessionId: String? = null
    var sessionId_set = false
    var songId: Int? = null
    var songType: Int? = null
    var source: String? = null
    var source_set = false
    var subtitle: String? = null
    var subtitle_set = false
    // Starts with all 32 bits set. Bits 0 to 7 stand for id through feature_avatar, and each is
    // cleared when its key appears, even with an explicit null. A bit still set later tells the
    // constructor to use the declared default for that parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          singer_name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          tone_id = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          tone_url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          feature_avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        // From here on, keys map to properties assigned after construction, so a flag rather than
        // a mask bit records presence; this keeps an explicit null distinct from an absent key.
        8 -> {
          artist = nullableStringAdapter.fromJson(reader)
          artist_set = true
        }
        9 -> {
          clipArt = nullableStringAdapter.fromJson(reader)
          clipArt_set = true
        }
        10 -> {
          customParam = nullableIntAdapter.fromJson(reader)
          customParam_set = true
        }
        11 -> {
          downloadId = nullableStringAdapter.fromJson(reader)
          downloadId_set = true
        }
        12 -> {
          downloadPath = nullableStringAdapter.fromJson(reader)
          downloadPath_set = true
        }
        // A null value for this key throws the exception built by Util.unexpectedNull, which names
        // the field and the reader's current path.
        13 -> {
          isDownloaded = booleanAdapter.fromJson(reader)
          if (isDownloaded == null) {
            throw Util.unexpectedNull("isDownloaded", "isDownloaded", reader)
          }
        }
        14 -> {
          isPrem = booleanAdapter.fromJson(reader)
          if (isPrem == null) {
            throw Util.unexpectedNull("isPrem", "isPrem", reader)
          }
        }
        15 -> {
          length = nullableStringAdapter.fromJson(reader)
          length_set = true
        }
        16 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          sessionId_set = true
        }
        17 -> {
          songId = intAdapter.fromJson(reader)
          if (songId == null) {
            throw Util.unexpectedNull("songId", "songId", reader)
          }
        }
        18 -> {
          songType = intAdapter.fromJson(reader)
          if (songType == null) {
            throw Util.unexpectedNull("songType", "songType", reader)
          }
        }
        19 -> {
          source = nullableStringAdapter.fromJson(reader)
          source_set = true
        }
        20 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          subtitle_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards a whole nested object or array, so unknown keys of any shape are
          // tolerated.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when all eight low bits were cleared, meaning every key from id through
    // feature_avatar appeared. For example, input with just id and name leaves mask0 at 0xFFFFFFFC
    // and goes to the else branch.
    if (mask0 == 0xffffff00.toInt()) {
      // With all eight values known, the ordinary constructor is called directly and no reflection
      // is needed.
      val result = NormalSearchSource(
          id,
          name,
          label,
          singer_name,
          tone_id,
          tone_url,
          avatar,
          feature_avatar
      )
      if (artist_set) {
        result.artist = artist
      }
      if (clipArt_set) {
        result.clipArt = clipArt
      }
      if (customParam_set) {
        result.customParam = customParam
      }
      if (downloadId_set) {
        result.downloadId = downloadId
      }
      if (downloadPath_set) {
        result.downloadPath = downloadPath
      }
      // isDownloaded, isPrem, songId and songType are never null once read, so a null local only
      // means the key was absent, and the current property value stays.
      result.isDownloaded = isDownloaded ?: result.isDownloaded
      result.isPrem = isPrem ?: result.isPrem
      if (length_set) {
        result.length = length
      }
      if (sessionId_set) {
        result.sessionId = sessionId
      }
      result.songId = songId ?: result.songId
      result.songType = songType ?: result.songType
      if (source_set) {
        result.source = source
      }
      if (subtitle_set) {
        result.subtitle = subtitle
      }
      return result
    } else {
      // Some constructor values were absent, so the Kotlin default-arguments constructor is used
      // instead. It takes the ten declared parameters, then the int mask, then a marker argument,
      // and fills in the default for each parameter whose mask bit is set.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NormalSearchSource> = this.constructorRef ?:
          NormalSearchSource::class.java.getDeclaredConstructor(java.lang.Integer::class.java,
          java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
          java.lang.Integer::class.java, java.lang.String::class.java, java.lang.String::class.java,
          java.lang.String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // The two false values are placeholders for the ninth and tenth parameters. Bits 8 and 9 of
      // mask0 are never cleared, so their defaults replace them. null is passed for the marker
      // argument.
      val result = localConstructor.newInstance(
          id,
          name,
          label,
          singer_name,
          tone_id,
          tone_url,
          avatar,
          feature_avatar,
          false,
          false,
          mask0,
          null
      )
      // The property assignments repeat those of the direct branch, so both paths give the same
      // object for the same input.
      if (artist_set) {
        result.artist = artist
      }
      if (clipArt_set) {
        result.clipArt = clipArt
      }
      if (customParam_set) {
        result.customParam = customParam
      }
      if (downloadId_set) {
        result.downloadId = downloadId
      }
      if (downloadPath_set) {
        result.downloadPath = downloadPath
      }
      result.isDownloaded = isDownloaded ?: result.isDownloaded
      result.isPrem = isPrem ?: result.isPrem
      if (length_set) {
        result.length = length
      }
      if (sessionId_set) {
        result.sessionId = sessionId
      }
      result.songId = songId ?: result.songId
      result.songType = songType ?: result.songType
      if (source_set) {
        result.source = source
      }
      if (subtitle_set) {
        result.subtitle = subtitle
      }
      return result
    }
  }

  /**
   * Every key is written, including those whose value is null; whether null-valued names actually
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: NormalSearchSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    // The key names written here must stay equal to the options list, or a value written by this
    // method would be skipped as unknown when read back.
    writer.name("singer_name")
    nullableStringAdapter.toJson(writer, value_.singerName)
    writer.name("tone_id")
    nullableIntAdapter.toJson(writer, value_.toneId)
    writer.name("tone_url")
    nullableStringAdapter.toJson(writer, value_.toneUrl)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("feature_avatar")
    nullableStringAdapter.toJson(writer, value_.featureAvatar)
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
