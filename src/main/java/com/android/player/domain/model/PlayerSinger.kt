/*
 * Singer model that a Moshi-generated adapter reads from JSON and that travels between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order, or each read lands on the wrong value.
 */
package com.android.player.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlayerSinger(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "avatar")
    var avatar: String? = null,

    @Json(name = "feature_avatar")
    var featureAvatar: String? = null
) : Parcelable {
    /**
     * Parcel has no nullable int, so the id goes out as a flag: 0 when absent, or 1 followed by
     * the value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val singerId = id
        if (singerId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(singerId)
        }
        writeString(name)
        writeString(avatar)
        writeString(featureAvatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerSinger> =
            object : Parcelable.Creator<PlayerSinger> {
                // The first int decides whether a second int is read as the id; the three strings
                // then follow in write order.
                override fun createFromParcel(`in`: Parcel) = PlayerSinger(
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                )

                override fun newArray(size: Int): Array<PlayerSinger?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
