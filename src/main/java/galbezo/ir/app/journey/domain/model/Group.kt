/*
 * Models a group with members, purchases, an avatar and user content, readable from JSON and
 * passable through Android Parcels. Computed properties turn the lists and the status into display
 * strings and an enum, falling back to a fixed placeholder text when a list is null or empty.
 * writeToParcel and CREATOR.createFromParcel must stay in step. Each nullable field is written as
 * a 0 or 1 presence flag followed by its value, in declaration order, and is read back in exactly
 * that order.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import galbezo.ir.app.journey.util.getNormalPhoneNumber
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Group(
    var id: Int? = null,
    var name: String? = null,
    var members: List<Member>? = null,
    var purchases: List<RbtPurchase>? = null,
    var status: Int? = null,
    @Json(name = "avatar_info")
    var avatarInfo: Avatar? = null,
    @Json(name = "is_enabled")
    var isEnabled: Boolean? = null,
    @Json(name = "member_count")
    var memberCount: Int? = null,
    @Json(name = "user_generated_contents")
    var userUgc: List<UGC>? = null,

    ) : Parcelable {

    /**
     * With three members this gives the first member's name, or empty if that name is null,
     * followed by + 2.
     */
    val memberNames: String
        get() = if (members.isNullOrEmpty()) "خالی" else
            if (members?.size == 1) this.members?.get(0)?.name ?: ""
            else (this.members?.get(0)?.name ?: "") + " + ${(members?.size ?: 1) - 1}"



    val firstMembersNumber: String
        get() = if (members.isNullOrEmpty()) "خالی" else
            members?.get(0)?.phoneNumber?.getNormalPhoneNumber() ?: ""

    /**
     * Only the first purchase's item name is shown; the remaining purchases are counted by
     * songNamesDescription.
     */
    val songNamesTitle: String
        get() = if (purchases.isNullOrEmpty()) "خالی" else this.purchases?.get(0)?.itemName ?: ""

    /**
     * Empty below two purchases; with three purchases the fixed text carries the number 2.
     */
    val songNamesDescription: String
        get() = if ((purchases?.size ?: 0) >= 2) {
            "و ${(purchases?.size ?: 1) - 1} پیشواز فعال دیگر"
        } else ""

    /**
     * Only a status of exactly 15 gives PROGRESS; null, 10 or any other number is treated as
     * ACTIVE.
     */
    val groupStatus: GroupStatus
        get() = if (status != null && status == GroupStatus.PROGRESS.value) {
            GroupStatus.PROGRESS
        } else {
            GroupStatus.ACTIVE
        }

    enum class GroupStatus(val value: Int) {
        ACTIVE(10),
        PROGRESS(15)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(name)
        if (members == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(members!!.size)
            for (i in 0 until members!!.size) {
                members!![i].writeToParcel(parcel, flags)
            }
        }
        if (purchases == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(purchases!!.size)
            for (i in 0 until purchases!!.size) {
                purchases!![i].writeToParcel(parcel, flags)
            }
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (avatarInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatarInfo!!.writeToParcel(parcel, flags)
        }

        if (isEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its presence flag and is read back as not
            // equal to zero.
            parcel.writeInt(if (isEnabled == true) 1 else 0)
        }
        if (memberCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memberCount!!)
        }
        if (userUgc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userUgc!!.size)
            for (i in 0 until userUgc!!.size) {
                userUgc!![i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel holds no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Group> {
        // Lists are written as a presence flag, a size and the bare elements (no per-element flag)
        override fun createFromParcel(parcel: Parcel): Group {
            // Arguments are evaluated left to right and follow the constructor's declaration
            // order, so the reads consume the parcel in the same sequence writeToParcel wrote it.
            return Group(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    Member.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    parcelableCreator<RbtPurchase>().createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Avatar.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                    UGC.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Group?> {
            return arrayOfNulls(size)
        }
    }
}
