/*
 * Reads and writes StreamMedia as a JSON object with snake_case keys. It uses one boxed-int
 * adapter for id and one shared string adapter for the five text fields. fromJson matches each key
 * by its position in options, so the when branches and the options list must stay in the same
 * order.
 */
package com.torvora.musicstream.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StreamMediaJsonAdapter(moshi: Moshi) : JsonAdapter<StreamMedia>() {
    /**
     * The index of each name is what selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "artist", "cover_art", "description", "download_url"
    )

    /**
     * The boxed Integer type lets the adapter accept and produce null; the last argument only
     * names the property in error messages.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 33 is the exact length of the result: 21 characters for the prefix and open parenthesis, 11
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("StreamMedia").append(')')
    }

    /**
     * Every default is null, so an absent key and a JSON null give the same value.
     */
    override fun fromJson(reader: JsonReader): StreamMedia {
        var id: Int? = null
        var name: String? = null
        var artist: String? = null
        var coverArt: String? = null
        var description: String? = null
        var downloadUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch assigns again.
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> artist = nullableStringAdapter.fromJson(reader)
                3 -> coverArt = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> downloadUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so even an empty object yields a StreamMedia with all fields null.
        return StreamMedia(
            id = id,
            name = name,
            artist = artist,
            coverArt = coverArt,
            description = description,
            downloadUrl = downloadUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: StreamMedia?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys match the options names, so the output reads back the same way; whether null
        // fields appear depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("artist")
        nullableStringAdapter.toJson(writer, value_.artist)
        writer.name("cover_art")
        nullableStringAdapter.toJson(writer, value_.coverArt)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("download_url")
        nullableStringAdapter.toJson(writer, value_.downloadUrl)
        writer.endObject()
    }
}
