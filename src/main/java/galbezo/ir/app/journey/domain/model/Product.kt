package galbezo.ir.app.journey.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@JsonClass(generateAdapter = true)
data class Product(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "product_id")
    val productId: Int? = null,
    @Json(name = "query_type")
    var queryType: Int? = null,
    @Json(name = "query")
    var query: List<Query>? = null
) : Parcelable {

    /** The link of the product's list, for the other-version product screens; not in the JSON. */
    @Transient
    var url: String? = null

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a 0/1 presence flag followed by the value; this order must
     * match createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        // writeString accepts null itself, so no flag is needed here.
        parcel.writeString(title)
        if (productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
        if (queryType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(queryType!!)
        }
        // The list is written as a flag, then its size, then each Query in order.
        if (query == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(query!!.size)
            for (queryItem in query!!) {
                queryItem.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Reads fields in the same order writeToParcel writes them.
     */
    class Creator : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            var idVal: Int? = null
            if (parcel.readInt() != 0) {
                idVal = parcel.readInt()
            }

            val titleVal: String? = parcel.readString()
            var productIdInt: Int? = null
            if (parcel.readInt() != 0) {
                productIdInt = parcel.readInt()
            }
            var queryTypeInt: Int? = null
            if (parcel.readInt() != 0) {
                queryTypeInt = parcel.readInt()
            }
            var queryVal: ArrayList<Query>? = null
            if (parcel.readInt() != 0) {
                var len: Int = parcel.readInt()
                queryVal = ArrayList()
                // Reads exactly the written size of Query items.
                while (len-- != 0) {
                    queryVal.add(Query.CREATOR.createFromParcel(parcel))
                }
            }

            return Product(id = idVal, title = titleVal, productId = productIdInt, queryType = queryTypeInt, query = queryVal)
        }

        override fun newArray(i: Int): Array<Product?> {
            return arrayOfNulls(i)
        }
    }

    /**
     * JvmField exposes CREATOR as a static field, which Parcelable requires.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = Creator()
    }
}
