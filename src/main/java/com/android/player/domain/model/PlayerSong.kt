/*
 * Song model that Moshi parses from JSON. It is also an ASong whose constructor values come from
 * the JSON fields, and a Parcelable that nests its singer inside its own parcel.
 */
package com.android.player.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The ASong values are computed once from the constructor arguments. A null id gives 0, and
 * clipArt tries featureAvatar, then avatar, then an empty string, so a null featureAvatar with
 * avatar "a.png" gives "a.png". The artist is "-" when singer or its name is null.
 */
@JsonClass(generateAdapter = true)
data class PlayerSong(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "avatar")
    var avatar: String? = null,

    @Json(name = "feature_avatar")
    var featureAvatar: String? = null,

    @Json(name = "singer")
    var singer: PlayerSinger? = null
) : ASong(songId = id ?: 0,
    subtitle = name ?: "",
    clipArt = featureAvatar ?: avatar ?: "",
    artist = singer?.name ?: "-",
    songType = 10,
    source = "",
    length = "",
    downloadPath = ""
), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        if (id != null) {
            writeInt(1)
            // The elvis is needed because id is a var and cannot be smart-cast after the null
            // check.
            writeInt(id ?: return@with)
        } else writeInt(0)
        writeString(name)
        writeString(avatar)
        writeString(featureAvatar)
        if (singer == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // After the flag, the singer's fields are written inline by its own writeToParcel and
            // read back by PlayerSinger.CREATOR.
            singer?.writeToParcel(this, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerSong> =
            object : Parcelable.Creator<PlayerSong> {
                override fun createFromParcel(`in`: Parcel) = PlayerSong(
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else PlayerSinger.CREATOR.createFromParcel(`in`),
                )

                override fun newArray(size: Int): Array<PlayerSong?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
