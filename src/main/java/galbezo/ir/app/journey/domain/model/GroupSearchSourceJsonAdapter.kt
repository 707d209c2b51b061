/*
 * Converts GroupSearchSource objects to and from JSON objects with Moshi, mapping 27 JSON keys
 * onto its properties. fromJson matches each key by its index in options and reads it with the
 * shared adapter for its type. It records that a key was seen either as a cleared bit in mask0 or
 * as a per-key flag. The first 17 keys become arguments to the cached synthetic default
 * constructor, and the other keys are assigned to the built object afterwards. toJson writes every
 * key back in the same order as options.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupSearchSourceJsonAdapter(moshi: Moshi) : JsonAdapter<GroupSearchSource>() {
  /**
   * Key order here is what fromJson relies on: selectName returns the matched key's index, from 0
   * for is_valid to 26 for subtitle, and -1 for any key not listed. song_id and songId are
   * separate keys that feed parentSongId and songId respectively.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("is_valid", "avatar",
      "feature_avatar", "created_at", "modified_at", "song_id", "singer_id", "status",
      "song_name", "singer_name", "start_from", "end_at", "tone_file", "tone_id", "tone_code",
      "is_ugc", "is_primary", "artist", "clipArt", "customParam", "downloadPath", "isPrem",
      "length", "songId", "songType", "source", "subtitle")

  /**
   * Each adapter is built once and reused for every field of its type. The nullable variants pass
   * JSON null through as a Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isValid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "avatar")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "parentSongId")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "toneCode")

  /**
   * Built from the primitive boolean type and used only for isPrem, whose null fromJson rejects.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPrem")

  /**
   * Used for songId and songType, both of which reject JSON null in fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "songId")

  /**
   * Filled on the first fromJson call by a reflective lookup and reused after that. Two threads
   * racing on the first call may each look it up, and either write stores the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GroupSearchSource>? = null

  /**
   * 39 is only the builder's starting capacity; the result reads
   * GeneratedJsonAdapter(GroupSearchSource).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GroupSearchSource").append(')')
    }

  override fun fromJson(reader: JsonReader): GroupSearchSource {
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
    var toneId: Int? = null
    var toneCode: Long? = null
    var isUgc: Boolean? = null
    var isPrimary: Boolean? = null
    var artist: String? = null
    // The *Set flags record that a key appeared even when its value was JSON null. That way an
    // explicit null can overwrite the constructed value, while an absent key leaves it alone.
    var artistSet = false
    var clipArt: String? = null
    var clipArtSet = false
    var customParam: Int? = null
    var customParamSet = false
    var downloadPath: String? = null
    var downloadPathSet = false
    var isPrem: Boolean? = null
    var length: String? = null
    var lengthSet = false
    var songId: Int? = null
    var songType: Int? = null
    var source: String? = null
    var sourceSet = false
    var subtitle: String? = null
    var subtitleSet = false
    // Bit i stands for constructor parameter i and starts set, which tells the constructor to use
    // its Kotlin default. Reading key i clears that bit. Example: reading only is_valid and avatar
    // clears bits 0 and 1, leaving 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          isValid = nullableBooleanAdapter.fromJson(reader)
          // The bit is cleared even when the value read was null, so an explicit null replaces the
          // default instead of falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          avatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          featureAvatar = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modifiedAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          parentSongId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          singerId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          status = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          songName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          singerName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          startFrom = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          endAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          toneFile = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          toneId = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          toneCode = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isUgc = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          isPrimary = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          artist = nullableStringAdapter.fromJson(reader)
          artistSet = true
        }
        18 -> {
          clipArt = nullableStringAdapter.fromJson(reader)
          clipArtSet = true
        }
        19 -> {
          customParam = nullableIntAdapter.fromJson(reader)
          customParamSet = true
        }
        20 -> {
          downloadPath = nullableStringAdapter.fromJson(reader)
          downloadPathSet = true
        }
        21 -> {
          // A null for isPrem, songId or songType stops parsing with a JsonDataException that
          // names the key and reader path, instead of being stored.
          isPrem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrem", "isPrem",
              reader)
        }
        22 -> {
          length = nullableStringAdapter.fromJson(reader)
          lengthSet = true
        }
        23 -> {
          songId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songId", "songId",
              reader)
        }
        24 -> {
          songType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songType",
              "songType", reader)
        }
        25 -> {
          source = nullableStringAdapter.fromJson(reader)
          sourceSet = true
        }
        26 -> {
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
    // The parameter types mirror GroupSearchSource's synthetic default constructor: 20 declared
    // parameters, then the int mask and the DefaultConstructorMarker that Kotlin appends for
    // defaulted parameters.
    val localConstructor: Constructor<GroupSearchSource> = this.constructorRef ?:
        GroupSearchSource::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
        Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaObjectType,
        Boolean::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Positions 18 to 20 get null, false and false as placeholders. No key clears bits 17 to 19 of
    // mask0, so the constructor replaces those placeholders with their defaults. The trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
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
        toneId,
        toneCode,
        isUgc,
        isPrimary,
        null,
        false,
        false,
        mask0,
        null
    ).apply {
        // Properties outside the constructor are assigned after construction. For the flagged
        // ones, a present key wins even with a null value; otherwise the value the constructor
        // left stays.
        this.artist = if (artistSet) artist else this.artist
        this.clipArt = if (clipArtSet) clipArt else this.clipArt
        this.customParam = if (customParamSet) customParam else this.customParam
        this.downloadPath = if (downloadPathSet) downloadPath else this.downloadPath
        // isPrem, songId and songType can be null here only when their key was absent, because a
        // JSON null already threw. In that case the constructed value is kept.
        this.isPrem = isPrem ?: this.isPrem
        this.length = if (lengthSet) length else this.length
        this.songId = songId ?: this.songId
        this.songType = songType ?: this.songType
        this.source = if (sourceSet) source else this.source
        this.subtitle = if (subtitleSet) subtitle else this.subtitle
    }
  }

  /**
   * Writes all 27 keys in options order, covering both constructor-fed and post-assigned
   * properties, so output read back by fromJson lands in the same properties.
   */
  override fun toJson(writer: JsonWriter, value: GroupSearchSource?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_valid")
    nullableBooleanAdapter.toJson(writer, value.isValid)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value.avatar)
    writer.name("feature_avatar")
    nullableStringAdapter.toJson(writer, value.featureAvatar)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("modified_at")
    nullableStringAdapter.toJson(writer, value.modifiedAt)
    // Written from parentSongId, while songId below is written under its own key, matching the
    // split in fromJson.
    writer.name("song_id")
    nullableIntAdapter.toJson(writer, value.parentSongId)
    writer.name("singer_id")
    nullableIntAdapter.toJson(writer, value.singerId)
    writer.name("status")
    nullableIntAdapter.toJson(writer, value.status)
    writer.name("song_name")
    nullableStringAdapter.toJson(writer, value.songName)
    writer.name("singer_name")
    nullableStringAdapter.toJson(writer, value.singerName)
    writer.name("start_from")
    nullableStringAdapter.toJson(writer, value.startFrom)
    writer.name("end_at")
    nullableStringAdapter.toJson(writer, value.endAt)
    writer.name("tone_file")
    nullableStringAdapter.toJson(writer, value.toneFile)
    writer.name("tone_id")
    nullableIntAdapter.toJson(writer, value.toneId)
    writer.name("tone_code")
    nullableLongAdapter.toJson(writer, value.toneCode)
    writer.name("is_ugc")
    nullableBooleanAdapter.toJson(writer, value.isUgc)
    writer.name("is_primary")
    nullableBooleanAdapter.toJson(writer, value.isPrimary)
    writer.name("artist")
    nullableStringAdapter.toJson(writer, value.artist)
    writer.name("clipArt")
    nullableStringAdapter.toJson(writer, value.clipArt)
    writer.name("customParam")
    nullableIntAdapter.toJson(writer, value.customParam)
    writer.name("downloadPath")
    nullableStringAdapter.toJson(writer, value.downloadPath)
    writer.name("isPrem")
    // Uses the non-null adapter, matching the non-null property that fromJson refuses to read as
    // null; songId and songType below do the same.
    booleanAdapter.toJson(writer, value.isPrem)
    writer.name("length")
    nullableStringAdapter.toJson(writer, value.length)
    writer.name("songId")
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
