/*
 * Models a user-uploaded track that Moshi builds from JSON with snake_case keys and that is handed
 * on to the ASong base class with a fixed 4 and two nulls. The two secondary constructors create a
 * local item with waiting status, ownership 1 and no subscription. The Parcelable code copies
 * every field by hand, so the Creator and writeToParcel must keep the same field order. The status
 * getters turn the numeric status and isSubscribed into display text, colors and an activation
 * flag.
 */
package galbezo.ir.app.journey.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat

import galbezo.ir.app.journey.R

import com.android.player.domain.model.ASong
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Server status codes: 1 and 2 both show as waiting, and any unknown code also falls back to
 * waiting text and the accent color.
 */
private const val KEY_UGC_WAITING_STATUS = 1
private const val KEY_UGC_KEEP_WAITING_STATUS = 2
private const val KEY_UGC_FAILED_STATUS = 3
const val KEY_UGC_SUBMITTED_STATUS = 4
private const val KEY_UGC_REMOVED_STATUS = 5

@JsonClass(generateAdapter = true)
data class UGC(
        var id : Int,
        var status:Int,
        @Json(name = "start_from") var startFrom:String?,
        @Json(name = "end_at") var endAt:String?,
        @Json(name = "title") var title: String?,
        @Json(name = "ugc_file") var file: String?,
        @Json(name = "created_at") var createdAt:String?,
        @Json(name = "feature_avatar") var image:String?,
        @Json(name = "tone") var songCut: SongCut?,
        @Json(name = "is_subscribed") var isSubscribed :Boolean?,
        var description: String? = null,
        var artistName: String?,
        var singerImage:String?,
        var singerId: String?,
        var ownership: Int,
        var phoneNumber: String?) :
        ASong(id,title,image,artistName,file,4,null,null), Parcelable {

    /**
     * Local item with an artist and image; unlike the three-argument constructor, it leaves
     * singerImage null and sets singerId to empty.
     */
    constructor(
            id : Int,
            name: String?,
            filePath: String?,
            imageFilePath: String?,
            artistName : String):this(
            id = id,
            status = KEY_UGC_WAITING_STATUS,
            startFrom = null,
            endAt = null,
            title = name,
            file = filePath,
            createdAt = null,
            image = imageFilePath,
            songCut = null,
            isSubscribed = false,
            description = "",
            singerImage = null,
            artistName = artistName,
            singerId = "",
        ownership = 1,
        phoneNumber = "")
    constructor(
            id : Int,
            name: String,
            filePath: String?):this(
            id = id,
            status = KEY_UGC_WAITING_STATUS,
            startFrom = null,
            endAt = null,
            title = name,
            file = filePath,
            createdAt = null,
            image = null,
            songCut = null,
            isSubscribed = false,
            description = "",
            artistName = "",
            singerImage = "",
            singerId = null,
            ownership = 1,
        phoneNumber = "")


    companion object{
        @JvmField
        val CREATOR : Parcelable.Creator<UGC> = Creator()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any field added or moved
     * must change in both places.
     */
    class Creator : Parcelable.Creator<UGC> {
        override fun createFromParcel(parcel: Parcel): UGC {
            val id = parcel.readInt()
            val status = parcel.readInt()
            val startFrom = parcel.readString()
            val endAt = parcel.readString()
            val title = parcel.readString()
            val file = parcel.readString()
            val createdAt = parcel.readString()
            val image = parcel.readString()
            // A presence int comes first, and the SongCut body is read only when it is non-zero.
            val songCut = if (parcel.readInt() == 0) null else SongCut.CREATOR.createFromParcel(parcel)
            // Two ints encode the nullable Boolean: 0 alone means null, while 1 then 0 gives false
            // and 1 then 1 gives true.
            val isSubscribed = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val description = parcel.readString()
            // Written from artistName, so it is passed back in the artistName position of the
            // constructor.
            val singerName = parcel.readString()
            val singerImage = parcel.readString()
            val singerId = parcel.readString()
            val ownership = parcel.readInt()
            val phoneNumber = parcel.readString()
            return UGC(
                id,
                status,
                startFrom,
                endAt,
                title,
                file,
                createdAt,
                image,
                songCut,
                isSubscribed,
                description,
                singerName,
                singerImage,
                singerId,
                ownership,
                phoneNumber
            )
        }

        override fun newArray(size: Int): Array<UGC?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Status 5 has its own removed text here, but getStatusColor has no case for it and shows the
     * accent color.
     */
    fun getStatusFormatted(context : Context):String{
        var status :String
        when(this.status){
            KEY_UGC_WAITING_STATUS -> status =
                context.getString(R.string.waiting)
            KEY_UGC_KEEP_WAITING_STATUS -> status =
                context.getString(R.string.waiting)
            KEY_UGC_FAILED_STATUS -> status =
                context.getString(R.string.failed)
            KEY_UGC_SUBMITTED_STATUS -> status =
                context.getString(R.string.submit)
            KEY_UGC_REMOVED_STATUS ->
                status = context.getString(R.string.removed)
            else -> status =
                context.getString(R.string.waiting)
        }
        return status
    }
    /**
     * Subscription wins over status: isSubscribed true gives active whatever the status, and false
     * or null with status 4 gives the be_my_pishvaz text.
     */
    fun getUsageStatus(context: Context):String{
        if(isSubscribed == true)
            return context.getString(R.string.active)
         else {
            return if (this.status == KEY_UGC_SUBMITTED_STATUS) {
                context.getString(R.string.be_my_pishvaz)
            } else {
                context.getString(R.string.deactive)
            }
        }
    }
    /**
     * True only in the same case where getUsageStatus shows be_my_pishvaz: not subscribed (false
     * or null) and status 4.
     */
    fun getActivationStatus():Boolean{
        if(isSubscribed == true)
            return false
         else {
            return (this.status == KEY_UGC_SUBMITTED_STATUS)
        }
    }
    fun getStatusColor(context : Context):Int{
        var status :Int
        when(this.status){
            KEY_UGC_WAITING_STATUS -> status =
                ContextCompat.getColor(context,R.color.colorAccent)
            KEY_UGC_KEEP_WAITING_STATUS -> status =
                ContextCompat.getColor(context,R.color.colorAccent)
            KEY_UGC_FAILED_STATUS -> status =
                ContextCompat.getColor(context,R.color.colorRed)
            KEY_UGC_SUBMITTED_STATUS -> status =
                ContextCompat.getColor(context,R.color.light_green)
            else -> status =
                ContextCompat.getColor(context,R.color.colorAccent)
        }
        return status
    }
    /**
     * Returns a resource ID, not a resolved color, and that ID is either a color or a drawable, so
     * the caller must set it as a background resource.
     */
    fun getUsageStatusColor():Int{
        if(isSubscribed == true)
            return R.color.transparent
         else {
            return if (this.status == KEY_UGC_SUBMITTED_STATUS) {
                R.drawable.background_fill_rounded_blur
            } else {
                R.color.transparent
            }
        }
    }

    /**
     * Unlike getUsageStatusColor, this resolves the color through the context and returns the ARGB
     * value.
     */
    fun getUsageStatusTextColor(context : Context):Int{
        if(isSubscribed == true)
            return  ContextCompat.getColor(context,R.color.yellow)
         else {
            return if (this.status == KEY_UGC_SUBMITTED_STATUS) {
                ContextCompat.getColor(context,R.color.white)
            } else {
                ContextCompat.getColor(context,R.color.grayC1)
            }
        }
    }


    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here defines the parcel layout that Creator.createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeString(startFrom)
        parcel.writeString(endAt)
        parcel.writeString(title)
        parcel.writeString(file)
        parcel.writeString(createdAt)
        parcel.writeString(image)
        // The presence flag lets the reader know whether a SongCut body follows.
        if(songCut == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The !! is needed because songCut is a mutable property, so the null check above
            // cannot smart-cast it.
            songCut!!.writeToParcel(parcel, flags)
        }
        // A nullable Boolean is written as a presence int followed by a 0/1 value.
        if(isSubscribed == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if(isSubscribed!!) 1 else 0)
        }
        parcel.writeString(description)
        parcel.writeString(this.artistName)
        parcel.writeString(this.singerImage)
        parcel.writeString(this.singerId)
        parcel.writeInt(this.ownership)
        parcel.writeString(this.phoneNumber)

    }


}
