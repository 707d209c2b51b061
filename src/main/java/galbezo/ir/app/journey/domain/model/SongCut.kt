/*
 * Models a ringback tone cut that Moshi parses and the player receives as an ASong, using
 * featureAvatar as its image or avatar when that is null. The secondary constructor builds one
 * from a Query. writeToParcel and the nested Creator carry it across a Parcel: writeInt and
 * writeBoolean put a presence int before each nullable number or flag, and Creator's readInt and
 * readBoolean undo that in the same field order. The primary constructor computes the ASong
 * arguments, so reading a parcel rebuilds the player fields from the restored values. isPlaying
 * and isVisible are skipped by Moshi but still count in equals and in the parcel.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.android.player.domain.model.ASong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A ringback tone cut of a song. It plays as song type 2, with toneFile as its source.
 */
@JsonClass(generateAdapter = true)
data class SongCut(
    var id: Int,
    var status: Int?,
    var price: Int?,
    var bought: Int?,
    var played: Int?,
    var song: String?,
    var rate: Rate?,
    var singer: String?,
    @Json(name = "start_from") var startFrom: String?,
    @Json(name = "end_at") var endAt: String?,
    @Json(name = "tone_file") var toneFile: String?,
    @Json(name = "tone_pre_listen_file") var tonePreListenFile: String?,
    @Json(name = "tone_id") var toneId: Int?,
    @Json(name = "tone_code") var toneCode: Int?,
    @Json(name = "tone_url") var toneUrl: String?,
    @Json(name = "tone_pre_listen_url") var tonePreListenUrl: String?,
    @Json(name = "tone_uploaded_time") var toneUploadedTime: String?,
    @Json(name = "tone_updated_time") var toneUpdatedTime: String?,
    @Json(name = "is_valid") var isValid: Boolean?,
    @Json(name = "is_private") var isPrivate: Boolean?,
    @Json(name = "created_at") var createdAt: String?,
    @Json(name = "modified_at") var modifiedAt: String?,
    @Json(name = "feature_avatar") var featureAvatar: String?,
    var avatar: String?,
    @Json(name = "subscribe_url") var subscribeUrl: String?,
    @Json(name = "self_created") var selfCreated: Boolean?,
    @Json(name = "is_ugc") var isUgc: Boolean?,
    @Json(name = "purchase_price") var purchasePrice: Int?,
    @Json(name = "is_subscribed") var isSubscribed: Boolean?,
    @Json(name = "share_link") var shareLink: String? = null,
    @Transient
    var isPlaying: Boolean? = false,
    @Transient
    var isVisible: Boolean = false
) : ASong(
    id,
    song,
    featureAvatar ?: avatar,
    singer,
    toneFile,
    2,
    "",
    ""
), Parcelable {

    /**
     * A tone of the query, playing from toneFile (null when its link is not fetched yet). Title
     * and artist are the query's own display values.
     */
    constructor(query: Query, toneFile: String?) : this(
        id = query.id ?: 0,
        status = null,
        price = query.price,
        bought = query.bought,
        played = query.played,
        song = query.subtitle,
        rate = null,
        singer = query.artist,
        startFrom = query.startFrom,
        endAt = query.endAt,
        toneFile = toneFile,
        tonePreListenFile = null,
        toneId = query.id,
        toneCode = query.toneCode,
        toneUrl = null,
        tonePreListenUrl = null,
        toneUploadedTime = null,
        toneUpdatedTime = null,
        isValid = null,
        isPrivate = null,
        createdAt = null,
        modifiedAt = null,
        featureAvatar = query.featureAvatar,
        avatar = query.avatar,
        subscribeUrl = null,
        selfCreated = null,
        isUgc = null,
        purchasePrice = query.purchasePrice,
        isSubscribed = null
    )

    /**
     * The user who shared this cut, when it was opened from a share link; not part of the JSON.
     */
    @Transient
    var referrerId: String? = null

    // Read-only alias of singer; it reads the current value, so a later change to singer shows
    // here.
    val singerName: String?
        get() = singer

    // A null end prints as the text "null", as in Query.
    fun getDurationFormatted() = "$startFrom - $endAt"

    // 0 means no file descriptors are written.
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable non-string value is a presence int (0 absent, 1 present) followed by its value
     * only when present. Creator reads in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id is non-null, so it is written bare with no presence int, and Creator reads it first
        // in the same way.
        parcel.writeInt(id)
        // Through the helper, a null status writes the single int 0, while a price of 500 writes 1
        // and then 500.
        writeInt(parcel, status)
        writeInt(parcel, price)
        writeInt(parcel, bought)
        writeInt(parcel, played)
        parcel.writeString(song)
        // rate is nested behind its own presence int; when it is present, Rate writes its fields
        // inline and Creator reads them back with Rate.CREATOR.
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rate!!.writeToParcel(parcel, flags)
        }
        // Strings go through writeString, which carries null itself, so they need no presence int.
        parcel.writeString(singer)
        parcel.writeString(startFrom)
        parcel.writeString(endAt)
        parcel.writeString(toneFile)
        parcel.writeString(tonePreListenFile)
        writeInt(parcel, toneId)
        writeInt(parcel, toneCode)
        parcel.writeString(toneUrl)
        parcel.writeString(tonePreListenUrl)
        parcel.writeString(toneUploadedTime)
        parcel.writeString(toneUpdatedTime)
        // A present Boolean takes two ints: 1, then 1 for true or 0 for false.
        writeBoolean(parcel, isValid)
        writeBoolean(parcel, isPrivate)
        parcel.writeString(createdAt)
        parcel.writeString(modifiedAt)
        parcel.writeString(featureAvatar)
        parcel.writeString(avatar)
        parcel.writeString(subscribeUrl)
        writeBoolean(parcel, selfCreated)
        writeBoolean(parcel, isUgc)
        writeInt(parcel, purchasePrice)
        writeBoolean(parcel, isSubscribed)
        parcel.writeString(shareLink)
        // isPlaying is nullable and takes the presence form, while the non-null isVisible is one
        // int; Creator reads them in this order.
        writeBoolean(parcel, isPlaying)
        // referrerId is not written, so a SongCut read from a parcel has it null.
        parcel.writeInt(if (isVisible) 1 else 0)
    }

    // Shared encoding for nullable Ints: one int when the value is null, two when it is present;
    // Creator.readInt mirrors it.
    private fun writeInt(parcel: Parcel, value: Int?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    private fun writeBoolean(parcel: Parcel, value: Boolean?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (value) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<SongCut> {
        /**
         * A new field must go into writeToParcel and here at the same position, or every value
         * after it is read from the wrong slot.
         */
        override fun createFromParcel(parcel: Parcel): SongCut {
            // Arguments are evaluated in the order written, the same order as writeToParcel.
            return SongCut(
                id = parcel.readInt(),
                status = readInt(parcel),
                price = readInt(parcel),
                bought = readInt(parcel),
                played = readInt(parcel),
                song = parcel.readString(),
                rate = if (parcel.readInt() == 0) null else Rate.CREATOR.createFromParcel(parcel),
                singer = parcel.readString(),
                startFrom = parcel.readString(),
                endAt = parcel.readString(),
                toneFile = parcel.readString(),
                tonePreListenFile = parcel.readString(),
                toneId = readInt(parcel),
                toneCode = readInt(parcel),
                toneUrl = parcel.readString(),
                tonePreListenUrl = parcel.readString(),
                toneUploadedTime = parcel.readString(),
                toneUpdatedTime = parcel.readString(),
                isValid = readBoolean(parcel),
                isPrivate = readBoolean(parcel),
                createdAt = parcel.readString(),
                modifiedAt = parcel.readString(),
                featureAvatar = parcel.readString(),
                avatar = parcel.readString(),
                subscribeUrl = parcel.readString(),
                selfCreated = readBoolean(parcel),
                isUgc = readBoolean(parcel),
                purchasePrice = readInt(parcel),
                isSubscribed = readBoolean(parcel),
                shareLink = parcel.readString(),
                isPlaying = readBoolean(parcel),
                isVisible = parcel.readInt() != 0
            )
        }

        /**
         * Reads the presence int first; 0 gives null without reading more, so the next field
         * starts right after it.
         */
        private fun readInt(parcel: Parcel): Int? =
            if (parcel.readInt() == 0) null else parcel.readInt()

        /**
         * Any nonzero stored value reads back as true.
         */
        private fun readBoolean(parcel: Parcel): Boolean? =
            if (parcel.readInt() == 0) null else parcel.readInt() != 0

        override fun newArray(size: Int): Array<SongCut?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongCut> = Creator()
    }
}
