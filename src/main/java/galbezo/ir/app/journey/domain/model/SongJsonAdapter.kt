/*
 * Converts between JSON objects and Song instances for Moshi, mapping snake_case keys such as
 * feature_avatar and dominant_color_code onto Song properties. Reading walks the object key by
 * key. It records which of the first ten constructor parameters appeared in a bitmask, and which
 * of the remaining mutable properties appeared in separate flags or nullable locals. The instance
 * is then built through the plain constructor when all ten keys were present, or through a
 * reflectively found defaults constructor otherwise, and the recorded properties are assigned
 * afterward. Writing emits every property under the same keys the reader accepts.
 */
package galbezo.ir.app.journey.domain.model

import galbezo.ir.app.journey.domain.model.singer.Singer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Uses the Moshi instance only to resolve the child adapters once; the only other state kept
 * between reads is the cached constructor.
 */
class SongJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Song>() {
    /**
     * Key order fixes the index that selectName returns, so the when branches in fromJson depend
     * on it; inserting a key here shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "avatar",
            "feature_avatar", "singer", "played", "duration", "is_sliceable", "dominant_color_code",
            "likes_count", "artist", "clipArt", "customParam", "downloadId", "downloadPath",
            "isDownloaded", "isPrem", "length", "sessionId", "songId", "songType", "source",
            "subtitle")

    /**
     * Shared by id, songId and songType, whose reads treat a null result as an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by every String property of Song.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableSingerAdapter: JsonAdapter<Singer?> =
            moshi.adapter(Singer::class.java, emptySet(), "singer")

    /**
     * Uses the boxed Integer type so played, duration, likes_count and customParam may hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "played")

    /**
     * Used only for isSliceable; isDownloaded and isPrem use the non-null booleanAdapter below.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSliceable")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java, emptySet(), "isDownloaded")

    @Volatile
    private var constructorRef: Constructor<Song>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Song)"
    }

    override fun fromJson(reader: JsonReader): Song? {
        // id starts at 0 rather than null so the id!! below cannot fail; when the key is absent
        // its mask bit stays set and the constructor's own default replaces this 0.
        var id: Int? = 0
        var name: String? = null
        var avatar: String? = null
        var feature_avatar: String? = null
        var singer: Singer? = null
        var played: Int? = null
        var duration: Int? = null
        var isSliceable: Boolean? = null
        var dominant_color_code: String? = null
        var likes_count: Int? = null
        var artist: String? = null
        // Each xSet flag separates an absent key from an explicit JSON null, so a null only
        // overwrites the property's default when the key was actually present.
        var artistSet = false
        var clipArt: String? = null
        var clipArtSet = false
        var customParam: Int? = null
        var customParamSet = false
        var downloadId: String? = null
        var downloadIdSet = false
        var downloadPath: String? = null
        var downloadPathSet = false
        // The four non-null properties need no flag: a present key either yields a value or
        // throws, so null here still means absent after the loop.
        var isDownloaded: Boolean? = null
        var isPrem: Boolean? = null
        var length: String? = null
        var lengthSet = false
        var sessionId: String? = null
        var sessionIdSet = false
        var songId: Int? = null
        var songType: Int? = null
        var source: String? = null
        var sourceSet = false
        var subtitle: String? = null
        var subtitleSet = false
        reader.beginObject()
        // All 32 bits start set; bits 0 to 9 track the ten constructor parameters id through
        // likes_count, and a bit is cleared when its key is read.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other name; a duplicate
            // key is read again and the later value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws through Util.unexpectedNull, which names both the
                    // property and the JSON key.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // 0xfffffffe clears bit 0; the following cases clear bits 1 through 9 in
                    // parameter order, ending with 0xfffffdff for likes_count.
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
                    feature_avatar = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    singer = nullableSingerAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    played = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isSliceable = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    dominant_color_code = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    likes_count = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // From here on keys map to properties outside the ten-parameter constructor
                    // call, so presence is recorded in flags instead of the mask.
                    artist = nullableStringAdapter.fromJson(reader)
                    artistSet = true
                }
                11 -> {
                    clipArt = nullableStringAdapter.fromJson(reader)
                    clipArtSet = true
                }
                12 -> {
                    customParam = nullableIntAdapter.fromJson(reader)
                    customParamSet = true
                }
                13 -> {
                    downloadId = nullableStringAdapter.fromJson(reader)
                    downloadIdSet = true
                }
                14 -> {
                    downloadPath = nullableStringAdapter.fromJson(reader)
                    downloadPathSet = true
                }
                15 -> {
                    // A null for this non-null property aborts the whole read, as with isPrem,
                    // songId and songType.
                    isDownloaded = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isDownloaded", "isDownloaded", reader)
                }
                16 -> {
                    isPrem = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isPrem", "isPrem", reader)
                }
                17 -> {
                    length = nullableStringAdapter.fromJson(reader)
                    lengthSet = true
                }
                18 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    sessionIdSet = true
                }
                19 -> {
                    songId = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("songId", "songId", reader)
                }
                20 -> {
                    songType = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("songType", "songType", reader)
                }
                21 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    sourceSet = true
                }
                22 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    subtitleSet = true
                }
            }
        }
        reader.endObject()
        // -1024 is 0xfffffc00, meaning bits 0 to 9 were all cleared and every one of the ten keys
        // appeared. For example, JSON holding only id and name leaves mask0 at -1 & ~1 & ~2 = -4,
        // which takes the else branch.
        val localInstance = if(mask0 == -1024) {
            Song(id!!, name, avatar,
                    feature_avatar, singer, played,
                    duration, isSliceable, dominant_color_code,
                    likes_count)
        } else {
            // The parameter types must match Song's defaults constructor exactly: the ten
            // parameters, three trailing ones, the int mask and the marker; any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val localConstructor: Constructor<Song> = constructorRef ?:
            Song::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Singer::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    Int::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Every parameter whose mask bit is still set takes its declared default. Bits 10 to
            // 12 are never cleared, so the three trailing parameters always use their defaults on
            // this path.
            localConstructor.newInstance(id, name, avatar, feature_avatar, singer, played, duration,
                    isSliceable, dominant_color_code, likes_count, null, false, false, mask0, null)
        }

        // These assignments run after construction, so they overwrite whatever the constructor
        // initialized; absent keys leave those initial values untouched.
        if (artistSet) {
            localInstance.artist = artist
        }
        if (clipArtSet) {
            localInstance.clipArt = clipArt
        }
        if (customParamSet) {
            localInstance.customParam = customParam
        }
        if (downloadIdSet) {
            localInstance.downloadId = downloadId
        }
        if (downloadPathSet) {
            localInstance.downloadPath = downloadPath
        }
        // Null only when the key was absent, since an explicit null already threw during reading.
        isDownloaded?.let {
            localInstance.isDownloaded = it
        }
        isPrem?.let {
            localInstance.isPrem = it
        }
        if (lengthSet) {
            localInstance.length = length
        }
        if (sessionIdSet) {
            localInstance.sessionId = sessionId
        }
        songId?.let {
            localInstance.songId = it
        }
        songType?.let {
            localInstance.songType = it
        }
        if (sourceSet) {
            localInstance.source = source
        }
        if (subtitleSet) {
            localInstance.subtitle = subtitle
        }
        return localInstance
    }

    override fun toJson(writer: JsonWriter, value: Song?) {
        // A null Song is rejected here; writing JSON null for it needs the adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys use the same spelling the reader's options accept, so output read back through
        // fromJson restores the same properties; nullable properties are handed to their adapters
        // even when null.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value.featureAvatar)
        writer.name("singer")
        nullableSingerAdapter.toJson(writer, value.singer)
        writer.name("played")
        nullableIntAdapter.toJson(writer, value.played)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value.duration)
        writer.name("is_sliceable")
        nullableBooleanAdapter.toJson(writer, value.isSliceable)
        writer.name("dominant_color_code")
        nullableStringAdapter.toJson(writer, value.colorCode)
        writer.name("likes_count")
        nullableIntAdapter.toJson(writer, value.likesCount)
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
        // isDownloaded, isPrem, songId and songType go through the non-null adapters, matching the
        // checks in fromJson.
        booleanAdapter.toJson(writer, value.isDownloaded)
        writer.name("isPrem")
        booleanAdapter.toJson(writer, value.isPrem)
        writer.name("length")
        nullableStringAdapter.toJson(writer, value.length)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)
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
