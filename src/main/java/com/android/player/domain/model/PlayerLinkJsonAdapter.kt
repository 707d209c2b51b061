/*
 * Moshi adapter that reads and writes PlayerLink as a JSON object with the keys url, preview_url
 * and session_id, all nullable strings. fromJson matches each key by its index in options, skips
 * unknown keys and builds the object once the JSON object has been consumed. toJson writes the
 * three keys in the same order.
 */
package com.android.player.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayerLinkJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerLink>() {
    /**
     * The index of each name is what selectName returns in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "preview_url", "session_id")

    /**
     * One string adapter serves all three fields; the third argument is only the field name Moshi
     * uses when describing this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("PlayerLink").append(')')
    }

    /**
     * Every default is null, so an absent key and a JSON null give the same value.
     */
    override fun fromJson(reader: JsonReader): PlayerLink {
        var url: String? = null
        var previewUrl: String? = null
        var sessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each read overwrites the
            // variable.
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> previewUrl = nullableStringAdapter.fromJson(reader)
                2 -> sessionId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also skips a nested object or array whole, so an unknown key with
                    // a structured value is passed over completely.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayerLink(
            url = url,
            previewUrl = previewUrl,
            sessionId = sessionId
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlayerLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("preview_url")
        nullableStringAdapter.toJson(writer, value_.previewUrl)
        writer.name("session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.endObject()
    }
}
