/*
 * Carries artist data that Moshi can build from JSON and that can be written to and restored from
 * an Android Parcel. writeToParcel and Creator must read and write fields in the same order.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class NormalArtist(
    val title: String?,
    val description: String?,
    val avatar: String?,
    val product: Product?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(avatar)
        // A 0 or 1 flag comes before product, so the reader knows whether product data follows; a
        // null product writes only the 0.
        if (product==null)
        {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            product.writeToParcel(parcel,flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NormalArtist> = Creator()
    }

    class Creator : Parcelable.Creator<NormalArtist> {
        override fun createFromParcel(parcel: Parcel): NormalArtist {
            // Reads three strings and then the flag in the order writeToParcel wrote them; any
            // change in order misaligns every later field.
            return NormalArtist(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0)
                    null
                else
                    Product.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NormalArtist?> {
            return  arrayOfNulls(size)
        }
    }

}
