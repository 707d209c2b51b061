/*
 * Carries a playlist creator's id and nickname, which Moshi fills from JSON and Android passes
 * between components as a Parcelable.
 */
package galbezo.ir.app.journey.domain.model.playlist

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * The user who made a playlist; id is compared with the signed-in user's id.
 */
data class CreatorDetails(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "nickname")
    val nickname: String? = null
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: a 0/1 flag, then the id only when the flag is 1,
     * then the nickname.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the 0 flag, so the reader skips the id int; both sides must change
        // this layout together.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(nickname)
    }

    companion object CREATOR : Parcelable.Creator<CreatorDetails> {
        override fun createFromParcel(parcel: Parcel): CreatorDetails {
            return CreatorDetails(parcel)
        }

        override fun newArray(size: Int): Array<CreatorDetails?> {
            return arrayOfNulls(size)
        }
    }
}
