/*
 * Converts SearchResult to and from JSON with Moshi, passing each list property to a list adapter
 * that is obtained from the Moshi instance at construction. fromJson scans the object's keys and
 * records which of the five were present in a bit mask. It then builds the result through a
 * SearchResult constructor that takes that mask, which is found by reflection and cached. toJson
 * writes all five keys in a fixed order.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class SearchResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResult>() {
    @Volatile
    private var constructorRef: Constructor<SearchResult>? = null

    /**
     * The key order here fixes the indices that selectName returns, from 0 for category through 4
     * for albums.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("category", "singer", "songs", "tones", "albums")

    private val nullableListOfCategorySearchAdapter: JsonAdapter<List<CategorySearch>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            CategorySearch::class.java), emptySet(), "categories")

    private val nullableListOfSmartArtistAdapter: JsonAdapter<List<SmartArtist>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SmartArtist::class.java), emptySet(), "singer")

    private val nullableListOfSongAdapter: JsonAdapter<List<Song>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Song::class.java), emptySet(), "songs")

    private val nullableListOfTrackAdapter: JsonAdapter<List<Track>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Track::class.java), emptySet(), "tones")

    private val nullableListOfAlbumAdapter: JsonAdapter<List<Album>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Album::class.java), emptySet(), "albums")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SearchResult {
        var categories: List<CategorySearch>? = null
        var singer: List<SmartArtist>? = null
        var songs: List<Song>? = null
        var tones: List<Track>? = null
        var albums: List<Album>? = null
        // All bits start set, and each key seen clears its bit, so the bits still set name the
        // parameters that take their declared defaults. For example, an object with only "songs"
        // clears bit 2, leaving -1 and ~4 = -5, so the other four lists take their default, null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched index in options, or -1 for a name not in it. A
            // repeated key is read again, and its last value wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A key present with a JSON null still clears its bit, so the constructor
                    // receives that null as given instead of applying a default.
                    categories = nullableListOfCategorySearchAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 0).inv())
                }
                1 -> {
                    singer = nullableListOfSmartArtistAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 1).inv())
                }
                2 -> {
                    songs = nullableListOfSongAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 2).inv())
                }
                3 -> {
                    tones = nullableListOfTrackAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 3).inv())
                }
                4 -> {
                    albums = nullableListOfAlbumAdapter.fromJson(reader)
                    mask0 = mask0 and ((1 shl 4).inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields fall back to the constructor defaults selected by mask0.
        val localConstructor = constructorRef
            ?: SearchResult::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // Caches the constructor whose extra Int parameter is the mask and whose last
                // parameter is the marker type, so later calls skip the reflection lookup.
                constructorRef = it
            }
        // The mask fills the Int slot and null fills the marker slot. Reflection errors from
        // newInstance are not caught here.
        return localConstructor.newInstance(categories, singer, songs, tones, albums, mask0, null)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SearchResult?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five names are written in the same order as options, and null lists are handed to
        // the list adapters as they are.
        writer.beginObject()
        writer.name("category")
        nullableListOfCategorySearchAdapter.toJson(writer, value.categories)
        writer.name("singer")
        nullableListOfSmartArtistAdapter.toJson(writer, value.singer)
        writer.name("songs")
        nullableListOfSongAdapter.toJson(writer, value.songs)
        writer.name("tones")
        nullableListOfTrackAdapter.toJson(writer, value.tones)
        writer.name("albums")
        nullableListOfAlbumAdapter.toJson(writer, value.albums)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult)"
}
