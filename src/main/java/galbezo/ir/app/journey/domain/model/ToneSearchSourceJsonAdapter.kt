/*
 * Converts ToneSearchSource to and from JSON with Moshi. Sixteen snake_case keys feed constructor
 * parameters, while the camelCase keys are assigned to properties after the object is built.
 * Reading records which constructor keys appeared in a bit mask and which other keys appeared in
 * boolean flags. It then picks either the plain constructor or the Kotlin synthetic defaults
 * constructor, which is looked up by reflection and cached. Writing emits every key in the same
 * order as the option table.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ToneSearchSourceJsonAdapter(moshi: Moshi) : JsonAdapter<ToneSearchSource>() {
  /**
   * Cached reflective handle to the defaults constructor. It is volatile so a value stored by one
   * thread is seen by others, and a thread that still finds null looks the constructor up itself.
   */
  @Volatile
  private var constructorRef: Constructor<ToneSearchSource>? = null

  /**
   * Positions here are the indexes selectName returns. Indexes 0 to 15 are constructor parameters
   * and 16 to 28 are properties set afterwards. song_id feeds parentSongId, while songId feeds
   * songId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_valid", "avatar",
      "feature_avatar", "created_at", "modified_at", "song_id", "singer_id", "status", "song_name",
      "singer_name", "start_from", "end_at", "tone_file", "tone_code", "is_ugc", "is_primary",
      "artist", "clipArt", "customParam", "downloadId", "downloadPath", "isDownloaded",
      "isPrem", "length", "sessionId", "songId", "songType", "source", "subtitle")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isValid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  /**
   * Shared by song_id, singer_id, status and customParam, all of which accept JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parentSongId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "toneCode")

  /**
   * Non-null adapters for isDownloaded, isPrem, songId and songType. A JSON null for any of them
   * makes fromJson fail instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isDownloaded")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "songId")

  /**
   * Capacity 38 matches GeneratedJsonAdapter(ToneSearchSource): 21 + 16 + 1 characters.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ToneSearchSource").append(')') }

  /**
   * Reads one JSON object while tracking presence three ways. Absent constructor keys leave their
   * mask bit set, absent nullable property keys leave their Set flag false, and absent non-null
   * property keys leave their local null. Unknown keys are skipped, and a repeated key keeps its
   * last value.
   */
  public override fun fromJson(reader: JsonReader): ToneSearchSource {
    // Each constructor parameter read from JSON clears its bit; set bits select the default value
    var mask0 = -1
    var isValid: Boolean? = null
    var avatar: String? = null
    var featureAvatar: String? = null
    var createdAt: String? = null
    var modifiedAt: String? = null
    var parentSongId: Int? = null
    var singerId: Int? = null
    var status: Int? = null
    var songName: String? = null
    var singerName: String? = null
    var startFrom: String? = null
    var endAt: String? = null
    var toneFile: String? = null
    var toneCode: Long? = null
    var isUgc: Boolean? = null
    var isPrimary: Boolean? = null
    var artist: String? = null
    // The Set flags separate an explicit JSON null, which is assigned, from an absent key, which
    // keeps the property's initial value.
    var artistSet: Boolean = false
    var clipArt: String? = null
    var clipArtSet: Boolean = false
    var customParam: Int? = null
    var customParamSet: Boolean = false
    var downloadId: String? = null
    var downloadIdSet: Boolean = false
    var downloadPath: String? = null
    var downloadPathSet: Boolean = false
    // These four stay null only when their key is absent, since a present key either yields a
    // value or throws.
    var isDownloaded: Boolean? = null
    var isPrem: Boolean? = null
    var length: String? = null
    var lengthSet: Boolean = false
    var sessionId: String? = null
    var sessionIdSet: Boolean = false
    var songId: Int? = null
    var songType: Int? = null
    var source: String? = null
    var sourceSet: Boolean = false
    var subtitle: String? = null
    var subtitleSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isValid = nullableBooleanAdapter.fromJson(reader)
          // Clearing bit 0 records that is_valid was present, even when its value was JSON null.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          featureAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          modifiedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // song_id is stored as parentSongId, separate from the camelCase songId read at index
          // 25.
          parentSongId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          singerId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          songName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          singerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          startFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          endAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x800.inv()
        }
        12 -> {
          toneFile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          toneCode = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          isUgc = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          isPrimary = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          artist = nullableStringAdapter.fromJson(reader)
          artistSet = true
        }
        17 -> {
          clipArt = nullableStringAdapter.fromJson(reader)
          clipArtSet = true
        }
        18 -> {
          customParam = nullableIntAdapter.fromJson(reader)
          customParamSet = true
        }
        19 -> {
          downloadId = nullableStringAdapter.fromJson(reader)
          downloadIdSet = true
        }
        20 -> {
          downloadPath = nullableStringAdapter.fromJson(reader)
          downloadPathSet = true
        }
        21 -> {
          // A JSON null here fails through Util.unexpectedNull instead of being stored.
          isDownloaded = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDownloaded",
              "isDownloaded", reader)
        }
        22 -> {
          isPrem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrem", "isPrem",
              reader)
        }
        23 -> {
          length = nullableStringAdapter.fromJson(reader)
          lengthSet = true
        }
        24 -> {
          sessionId = nullableStringAdapter.fromJson(reader)
          sessionIdSet = true
        }
        25 -> {
          songId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songId", "songId",
              reader)
        }
        26 -> {
          songType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songType",
              "songType", reader)
        }
        27 -> {
          source = nullableStringAdapter.fromJson(reader)
          sourceSet = true
        }
        28 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          subtitleSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: ToneSearchSource
    // -65536 is 0xFFFF0000: all sixteen low bits are cleared, so every constructor key was present
    // and the plain constructor can take the values directly. If only avatar was missing, mask0 is
    // -65534 and the else branch runs so avatar gets its default.
    if (mask0 == -65536) {
      result = ToneSearchSource(
          isValid = isValid,
          avatar = avatar,
          featureAvatar = featureAvatar,
          createdAt = createdAt,
          modifiedAt = modifiedAt,
          parentSongId = parentSongId,
          singerId = singerId,
          status = status,
          songName = songName,
          singerName = singerName,
          startFrom = startFrom,
          endAt = endAt,
          toneFile = toneFile,
          toneCode = toneCode,
          isUgc = isUgc,
          isPrimary = isPrimary
      )
    } else {
      // Synthetic defaults constructor: parameters plus mask and marker
      val localConstructor: Constructor<ToneSearchSource> = this.constructorRef
          ?: ToneSearchSource::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Long::class.javaObjectType, Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaObjectType, Boolean::class.java,
              Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // Argument order must match the parameter list above. It is the sixteen values, then null,
      // false and false for three further parameters whose mask bits 16 to 18 are always set, then
      // mask0 and a null marker. Parameters whose bit is set take their default instead of the
      // value passed.
      result = localConstructor.newInstance(
          isValid,
          avatar,
          featureAvatar,
          createdAt,
          modifiedAt,
          parentSongId,
          singerId,
          status,
          songName,
          singerName,
          startFrom,
          endAt,
          toneFile,
          toneCode,
          isUgc,
          isPrimary,
          null,
          false,
          false,
          mask0,
          null
      )
    }
    // Properties outside the constructor are assigned only after construction. A missing key keeps
    // the class's initial value, while a present key, null included, overwrites it.
    result.apply {
      if (artistSet) {
        this.artist = artist
      }
      if (clipArtSet) {
        this.clipArt = clipArt
      }
      if (customParamSet) {
        this.customParam = customParam
      }
      if (downloadIdSet) {
        this.downloadId = downloadId
      }
      if (downloadPathSet) {
        this.downloadPath = downloadPath
      }
      // The elvis keeps the constructed value when the key was absent; a present key cannot be
      // null here because reading it would already have thrown.
      this.isDownloaded = isDownloaded ?: this.isDownloaded
      this.isPrem = isPrem ?: this.isPrem
      if (lengthSet) {
        this.length = length
      }
      if (sessionIdSet) {
        this.sessionId = sessionId
      }
      this.songId = songId ?: this.songId
      this.songType = songType ?: this.songType
      if (sourceSet) {
        this.source = source
      }
      if (subtitleSet) {
        this.subtitle = subtitle
      }
    }
    return result
  }

  /**
   * Writes every key in option-table order. Nullable adapters emit JSON null for null properties,
   * and whether those names appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ToneSearchSource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_valid")
    nullableBooleanAdapter.toJson(writer, value_.isValid)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("feature_avatar")
    nullableStringAdapter.toJson(writer, value_.featureAvatar)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.createdAt)
    writer.name("modified_at")
    nullableStringAdapter.toJson(writer, value_.modifiedAt)
    writer.name("song_id")
    // parentSongId goes back out under song_id, so a read-then-write round trip keeps song_id and
    // songId apart.
    nullableIntAdapter.toJson(writer, value_.parentSongId)
    writer.name("singer_id")
    nullableIntAdapter.toJson(writer, value_.singerId)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("song_name")
    nullableStringAdapter.toJson(writer, value_.songName)
    writer.name("singer_name")
    nullableStringAdapter.toJson(writer, value_.singerName)
    writer.name("start_from")
    nullableStringAdapter.toJson(writer, value_.startFrom)
    writer.name("end_at")
    nullableStringAdapter.toJson(writer, value_.endAt)
    writer.name("tone_file")
    nullableStringAdapter.toJson(writer, value_.toneFile)
    writer.name("tone_code")
    nullableLongAdapter.toJson(writer, value_.toneCode)
    writer.name("is_ugc")
    nullableBooleanAdapter.toJson(writer, value_.isUgc)
    writer.name("is_primary")
    nullableBooleanAdapter.toJson(writer, value_.isPrimary)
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
    // These four properties are non-null, so they are always written as plain values and never as
    // null.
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
