/*
 * Reads and writes TrackSearchResult as a JSON object whose songs key holds an array of tracks.
 * Each element is delegated to whatever adapter Moshi supplies for Track.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackSearchResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("songs")

    /**
     * Built from the parameterized type List<Track>, so each element goes through the Track
     * adapter of the same Moshi instance.
     */
    private val listOfTrackAdapter: JsonAdapter<List<Track>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Track::class.java), emptySet(),
            "tracks")

    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("TrackSearchResult").append(')')
            }

    override fun fromJson(reader: JsonReader): TrackSearchResult {
        var tracks: List<Track>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A songs value of JSON null throws here, while an absent songs key leaves tracks
                // null and is caught after the loop.
                0 -> tracks = listOfTrackAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tracks", "songs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // missingProperty names both tracks and songs, so an object with no songs key fails
        // instead of yielding an empty list.
        return TrackSearchResult(
            tracks = tracks ?: throw Util.missingProperty("tracks", "songs", reader)
        )
    }

    /**
     * Rejects a null result and writes the list under songs, the same key fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: TrackSearchResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("songs")
        listOfTrackAdapter.toJson(writer, value_.tracks)
        writer.endObject()
    }
}
