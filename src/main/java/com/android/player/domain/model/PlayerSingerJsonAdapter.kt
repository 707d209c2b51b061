/*
 * Moshi adapter for PlayerSinger that maps the JSON keys id, name, avatar and feature_avatar to
 * nullable properties. The id goes through a boxed Int adapter, and the other three share one
 * nullable String adapter. fromJson builds the object with the named constructor after consuming
 * the whole JSON object. toJson emits the four keys in options order.
 */
package com.android.player.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayerSingerJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerSinger>() {
    /**
     * The index of each name is what selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "avatar", "feature_avatar")

    /**
     * javaObjectType gives the boxed Integer adapter, which accepts a JSON null for id where the
     * primitive one would fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("PlayerSinger").append(')')
    }

    /**
     * Every default is null, so an absent key and a JSON null give the same value.
     */
    override fun fromJson(reader: JsonReader): PlayerSinger {
        var id: Int? = null
        var name: String? = null
        var avatar: String? = null
        var featureAvatar: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"id": 3, "extra": 1} matches index 0 for id and -1 for extra, giving
            // PlayerSinger(id = 3) with the other three null.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> featureAvatar = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject is reached only after hasNext is false, so every key of the object, known or
        // not, has been consumed.
        reader.endObject()
        return PlayerSinger(
            id = id,
            name = name,
            avatar = avatar,
            featureAvatar = featureAvatar
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayerSinger?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // id is written through the same boxed adapter, so a null id is handed to the writer as a
        // null value.
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value_.avatar)
        writer.name("feature_avatar")
        nullableStringAdapter.toJson(writer, value_.featureAvatar)
        writer.endObject()
    }
}
