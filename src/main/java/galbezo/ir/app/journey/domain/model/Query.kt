/*
 * Holds one catalogue item parsed by Moshi from JSON, and lets it pass between Android components
 * as a Parcel. The JSON fields become constructor properties. From them the superclass ASong gets
 * an id, subtitle, artwork and artist, each picked by a fallback chain, so a player can treat the
 * item as a song. The private Parcel constructor and writeToParcel must agree field by field and
 * in the same order, with a presence flag before each nullable non-string value. Display helpers
 * join the singer names, and the start and end bounds, into single strings.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable

import galbezo.ir.app.journey.domain.model.singer.Singer

import com.android.player.domain.model.ASong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Query(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "avatar")
    var avatar: String? = null,
    @Json(name = "feature_avatar")
    var featureAvatar: String? = null,
    @Json(name = "bought")
    var bought: Int? = null,
    @Json(name = "played")
    var played: Int? = null,
    @Json(name = "price")
    var price: Int? = null,
    @Json(name = "singers")
    var artists: List<Singer>? = null,
    @Json(name = "singer")
    var singer: Singer? = null,
    @Json(name = "tone_code")
    var toneCode: Int? = null,
    @Json(name = "purchase_price")
    var purchasePrice: Int? = null,
    @Json(name = "song")
    var song: Song? = null,
    @Json(name = "song_id")
    var querySongId: Int? = null,
    @Json(name = "song_name")
    var songName: String? = null,
    @Json(name = "singer_name")
    var singerName: String? = null,
    @Json(name = "singer_id")
    var singerId: String? = null,
    @Json(name = "start_from")
    val startFrom: String? = null,
    @Json(name = "end_at")
    val endAt: String? = null,
    @Json(name = "dominant_color_code")
    val colorCode: String? = null,
    @Json(name = "likes_count")
    val likesCount: Int? = null,
    @Json(name = "is_premium")
    val isPremium: Boolean? = null,
    @Transient
    var isVisible: Boolean = false,
    @Transient
    var isPlaying: Boolean = false
) : ASong(
    songId = id ?: 0,
    subtitle = if (name.isNullOrEmpty()) song?.name ?: "" else name ?: "",
    clipArt = if (featureAvatar != null) featureAvatar else avatar ?: "",
    artist = singerName ?: singer?.name ?: "-",
    null,
    5,
    "",
    ""
), Parcelable {

    /** The link that subscribes this cut as ring-back tone (the smart home's set-as-RBT); the query JSON has none, so it is null unless set. */
    var subscribeUrl: String? = null

    // Joins the names in artists in list order and skips singers whose name is null. Only index 0
    // goes in without a prefix, so names A and B give "A- B", and a null first name followed by B
    // gives "- B". A null or empty list gives "".
    fun getAlbumSingersFormatted(): String = artists.orEmpty()
        .foldIndexed("") { index, acc, user ->
            user.name?.let { acc + if (index == 0) it else "- $it" } ?: acc
        }

    // Kotlin string templates print a null value as the text null, so a missing startFrom yields
    // "null - " followed by endAt.
    fun getDurationFormatted() = "$startFrom - $endAt"

    // Reads the fields back in exactly the order writeToParcel writes them. Each nullable Int,
    // list, Singer, Song and Boolean is preceded by an int flag, where 0 means null and any other
    // value means the data follows. Strings carry no flag, since readString returns the null that
    // writeString stored.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // The list size is read before the entries, then that many Singers are built from
                // the same Parcel in sequence.
                mutableListOf<Singer>().apply {
                    repeat(parcel.readInt()) {
                        add(Singer.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                Singer.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                Song.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                // isPremium takes two ints: the presence flag, then 1 or 0 for true or false.
                parcel.readInt().let { v -> v != 0 }
            }
        },
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // For a present nullable field this writes 1 and then the value, and for null it writes a
    // single 0, matching the flags the Parcel constructor checks. Any reordering here needs the
    // same change in that constructor.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        id?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(name)
        dest.writeString(avatar)
        dest.writeString(featureAvatar)
        bought?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
            ?: dest.writeInt(0)
        played?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
            ?: dest.writeInt(0)
        price?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
            ?: dest.writeInt(0)
        // The size is written first so the reader knows how many Singers to create. A non-null
        // empty list writes flag 1 and size 0, so it comes back empty rather than null.
        artists?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (i in it) {
                i.writeToParcel(dest, flags)
            }
        }
            ?: dest.writeInt(0)
        singer?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
            ?: dest.writeInt(0)
        toneCode?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
            ?: dest.writeInt(0)
        purchasePrice?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
            ?: dest.writeInt(0)
        // Song and Singer write their own fields through their writeToParcel and are rebuilt by
        // their CREATORs on read.
        song?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        }
            ?: dest.writeInt(0)
        querySongId?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
            ?: dest.writeInt(0)
        dest.writeString(songName)
        dest.writeString(singerName)
        dest.writeString(singerId)
        dest.writeString(startFrom)
        dest.writeString(endAt)
        dest.writeString(colorCode)
        likesCount?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        }
            ?: dest.writeInt(0)
        isPremium?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        }
            ?: dest.writeInt(0)
        // Visibility and playing state are written with no presence flag, and the reader treats
        // any non-zero value as true.
        dest.writeInt(if (isVisible) 1 else 0)
        dest.writeInt(if (isPlaying) 1 else 0)
    }


    // The companion is named CREATOR so that Android's Parcelable lookup finds the static creator
    // field.
    companion object CREATOR : Parcelable.Creator<Query> {
        override fun createFromParcel(parcel: Parcel): Query {
            return Query(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the framework to populate.
         */
        override fun newArray(size: Int): Array<Query?> {
            return arrayOfNulls(size)
        }
    }

}
