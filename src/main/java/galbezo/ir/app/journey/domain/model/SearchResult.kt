/*
 * Holds one search response as five optional lists (categories, singer, songs, tones and albums)
 * that Moshi reads from JSON and that can be sent through an Android Parcel. setSearchItemTypes
 * fills itemTypes from whichever lists are non-empty, so it must run after the lists are set and
 * before itemTypes is read. writeToParcel and Creator.createFromParcel share one layout: for each
 * list, in a fixed order, a presence flag followed by a size and the elements.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class SearchResult(
    @Json(name = "category")
    val categories: List<CategorySearch>? = null,
    val singer: List<SmartArtist>? = null,
    val songs: List<Song>? = null,
    val tones: List<Track>? = null,
    val albums: List<Album>? = null,
) : Parcelable {
    /**
     * This is not part of JSON or the parcel, so an instance made by either path starts with a
     * fresh empty list and needs setSearchItemTypes called again.
     */
    @Transient
    var itemTypes: ArrayList<SearchItemType>? = arrayListOf()

    enum class SearchItemType {
        SONG, ARTIST, TONE, CATEGORY, ALBUM
    }

    /**
     * Rebuilds itemTypes in the fixed order ALBUM, ARTIST, SONG, CATEGORY, and a null or empty
     * list adds nothing. For example, three songs and an empty albums list give [SONG]. If
     * itemTypes has been set to null, the safe calls make this do nothing.
     */
    fun setSearchItemTypes() {
        itemTypes?.clear()
        if (!albums.isNullOrEmpty())
            itemTypes?.add(SearchItemType.ALBUM)
        if (!singer.isNullOrEmpty())
            itemTypes?.add(SearchItemType.ARTIST)
        if (!songs.isNullOrEmpty())
            itemTypes?.add(SearchItemType.SONG)
        if (!categories.isNullOrEmpty())
            itemTypes?.add(SearchItemType.CATEGORY)
    }

    override
    fun describeContents(): Int {
        return 0
    }

    override
    /**
     * A non-null list is written as flag 1, its size, then each element's own parcel data, and a
     * null list writes only flag 0. For example, two artists in singer write 1, 2, artist, artist.
     * An empty list writes 1, 0 and comes back as an empty list, not null. The order here must
     * match createFromParcel exactly.
     */
    fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categories != null) {
            parcel.writeInt(1)
            parcel.writeInt(categories.size)
            for (el in categories) {
                el.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (singer != null) {
            parcel.writeInt(1)
            parcel.writeInt(singer.size)
            for (el in singer) {
                el.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (songs != null) {
            parcel.writeInt(1)
            parcel.writeInt(songs.size)
            for (el in songs) {
                el.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (tones != null) {
            parcel.writeInt(1)
            parcel.writeInt(tones.size)
            for (el in tones) {
                el.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (albums != null) {
            parcel.writeInt(1)
            parcel.writeInt(albums.size)
            for (el in albums) {
                el.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }


    /** @JvmField exposes CREATOR as a public static field, as Parcelable requires. */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchResult> = Creator()
    }

    class Creator : Parcelable.Creator<SearchResult> {
        override fun createFromParcel(parcel: Parcel): SearchResult {
            // Reads the five lists in the same order writeToParcel wrote them, and a zero flag
            // yields null. The test l-- != 0 runs the body l times for a non-negative l. Each
            // element creator must consume exactly the bytes its writeToParcel wrote, or every
            // later field is misread.
            var categories: ArrayList<CategorySearch>?
            if (parcel.readInt() != 0) {
                var l = parcel.readInt()
                categories = ArrayList(l)
                while (l-- != 0) {
                    categories.add(CategorySearch.CREATOR.createFromParcel(parcel))
                }
            } else {
                categories = null
            }
            var singer: ArrayList<SmartArtist>?
            if (parcel.readInt() != 0) {
                var l = parcel.readInt()
                singer = ArrayList(l)
                while (l-- != 0) {
                    singer.add(parcelableCreator<SmartArtist>().createFromParcel(parcel))
                }
            } else {
                singer = null
            }
            var songs: ArrayList<Song>?
            if (parcel.readInt() != 0) {
                var l = parcel.readInt()
                songs = ArrayList(l)
                while (l-- != 0) {
                    songs.add(Song.CREATOR.createFromParcel(parcel))
                }
            } else {
                songs = null
            }
            var tones: ArrayList<Track>?
            if (parcel.readInt() != 0) {
                var l = parcel.readInt()
                tones = ArrayList(l)
                while (l-- != 0) {
                    tones.add(Track.CREATOR.createFromParcel(parcel))
                }
            } else {
                tones = null
            }
            var albums: ArrayList<Album>?
            if (parcel.readInt() != 0) {
                var l = parcel.readInt()
                albums = ArrayList(l)
                while (l-- != 0) {
                    albums.add(parcelableCreator<Album>().createFromParcel(parcel))
                }
            } else {
                albums = null
            }
            return SearchResult(categories, singer, songs, tones, albums)
        }

        /**
         * Returns an array of the given size filled with nulls, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<SearchResult?> {
            return arrayOfNulls(size)
        }
    }

}
