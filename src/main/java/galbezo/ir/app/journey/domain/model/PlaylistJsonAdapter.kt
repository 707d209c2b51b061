/*
 * Reads and writes a Playlist as a JSON object with keys id, name, avatar and songs, handing each
 * value to an adapter taken from the given Moshi instance. Reading gathers the fields into locals,
 * then builds the object through Playlist's Kotlin default-argument constructor, which is found by
 * reflection once and cached, and passes a bitmask saying which parameters may fall back to
 * defaults. Writing emits all four keys in a fixed order, nulls included.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaylistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Playlist>() {

    /**
     * selectName returns a key's index in this list, so this order must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "avatar", "songs")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfSongAdapter: JsonAdapter<List<Song>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Song::class.java),
            emptySet(),
            "songs"
        )

    /**
     * Filled on the first fromJson and reused after that; threads reading at the same time may
     * each look it up, and the last one to store it wins.
     */
    @Volatile
    private var constructorRef: Constructor<Playlist>? = null

    override fun toString(): String {
        return buildString {
            append("GeneratedJsonAdapter(")
            append("Playlist")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Playlist {
        // Starts with all 32 bits set; in the synthetic constructor a set bit lets a parameter
        // that has a default take it, and only bit 3, for songs, is ever cleared below.
        var mask = 0xFFFFFFFF.toInt()
        var id: Int? = null
        var name: String? = null
        var avatar: String? = null
        var songs: List<Song>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableIntAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> avatar = nullableStringAdapter.fromJson(reader)
                3 -> {
                    songs = nullableListOfSongAdapter.fromJson(reader)
                    // Clear bit 3 so the constructor keeps the read songs instead of its default
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown keys give -1; both the name and its whole value, however nested, are
                    // skipped so the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The lookup adds the int mask and Moshi's marker type after the four properties, matching
        // the shape of Kotlin's default-argument constructor; null is passed for the marker.
        val localConstructor = constructorRef ?: Playlist::class.java
            .getDeclaredConstructor(
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

        return localConstructor.newInstance(
            id,
            name,
            avatar,
            songs,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Playlist?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("avatar")
        nullableStringAdapter.toJson(writer, value.avatar)

        writer.name("songs")
        nullableListOfSongAdapter.toJson(writer, value.songs)

        writer.endObject()
    }
}
