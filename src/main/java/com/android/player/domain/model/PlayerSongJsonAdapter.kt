/*
 * Moshi adapter for PlayerSong that splits its eighteen keys in two. The first five go to the
 * constructor. The other thirteen are copied onto the built object, so an absent key leaves
 * whatever value PlayerSong gives that property. fromJson tracks which of those thirteen keys were
 * present in mask1, one bit per key from bit 0 for artist to bit 12 for subtitle. It guards each
 * assignment by that bit, or by a null check for the four fields that cannot be null. toJson
 * writes all eighteen keys in the same order as options.
 */
package com.android.player.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Converts PlayerSong to and from JSON: its own keys, then the ASong properties under their
 * property names.
 */
class PlayerSongJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerSong>() {
    /**
     * The index of each name is what selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "name",
            "avatar",
            "feature_avatar",
            "singer",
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
     * One boxed Int adapter serves both id and customParam, since both may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by all eleven nullable string keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Nested singer objects are read and written by whatever adapter Moshi returns for
     * PlayerSinger.
     */
    private val nullablePlayerSingerAdapter: JsonAdapter<PlayerSinger?> =
        moshi.adapter(PlayerSinger::class.java, emptySet(), "singer")

    /**
     * In Kotlin, Boolean::class.java is the primitive boolean type, so isDownloaded and isPrem
     * never read as null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isDownloaded")

    /**
     * Primitive int adapter for songId and songType, which must have a value, unlike id and
     * customParam.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "songId")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PlayerSong").append(')')
    }

    /**
     * The constructor keys all default to null, so they need no mask. The ASong properties are
     * assigned after construction only when their key was present (a cleared bit in mask1).
     */
    override fun fromJson(reader: JsonReader): PlayerSong {
        var id: Int? = null
        var name: String? = null
        var avatar: String? = null
        var featureAvatar: String? = null
        var singer: PlayerSinger? = null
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
        // Starts with every bit set; each of the thirteen property keys clears its own bit when
        // read.
        var mask1 = 0xFFFFFFFF.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; for property keys the bit is
                // already clear, so the last value read is the one assigned.
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> featureAvatar = nullableStringAdapter.fromJson(reader)
                4 -> singer = nullablePlayerSingerAdapter.fromJson(reader)
                // Example: {"artist": null} clears bit 0, so the song gets artist = null over its
                // default; without the key, bit 0 stays set and the default remains.
                5 -> {
                    artist = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                6 -> {
                    clipArt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                7 -> {
                    customParam = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffb.toInt()
                }
                8 -> {
                    downloadId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffff7.toInt()
                }
                9 -> {
                    downloadPath = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffffef.toInt()
                }
                10 -> {
                    // A JSON null here fails the whole read instead of leaving the default in
                    // place.
                    isDownloaded = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("isDownloaded", "isDownloaded", reader)
                    mask1 = mask1 and 0xffffffdf.toInt()
                }
                11 -> {
                    isPrem = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPrem", "isPrem",
                        reader)
                    mask1 = mask1 and 0xffffffbf.toInt()
                }
                12 -> {
                    length = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffff7f.toInt()
                }
                13 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffeff.toInt()
                }
                14 -> {
                    songId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songId", "songId",
                        reader)
                    mask1 = mask1 and 0xfffffdff.toInt()
                }
                15 -> {
                    songType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("songType",
                        "songType", reader)
                    mask1 = mask1 and 0xfffffbff.toInt()
                }
                16 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffff7ff.toInt()
                }
                17 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name": "x", "songId": 7} builds PlayerSong(name = "x") and then sets only
        // songId to 7. Every other bit stays set, and isDownloaded, isPrem and songType are still
        // null, so those three keep their defaults.
        return PlayerSong(
            id = id,
            name = name,
            avatar = avatar,
            featureAvatar = featureAvatar,
            singer = singer,
        ).apply {
            // The bit tests mirror the clears in the loop: 0x1 for artist up to 0x1000 for
            // subtitle.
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
            // These four are never null once read, so null here means the key was absent.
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
    }

    /**
     * The five constructor keys come first and the thirteen property keys follow, matching the
     * index order in options.
     */
    override fun toJson(writer: JsonWriter, value_: PlayerSong?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value_.featureAvatar)
        writer.name("singer")
        nullablePlayerSingerAdapter.toJson(writer, value_.singer)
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
        // isDownloaded, isPrem, songId and songType go through primitive adapters, so each is
        // written as a plain value.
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
