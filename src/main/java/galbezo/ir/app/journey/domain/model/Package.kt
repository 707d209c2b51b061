/*
 * Holds one package record that Moshi reads from JSON and that is passed around as a Parcelable.
 * Its helpers turn packageType into a PackageType, and turn cost and the "price_to_show" value
 * (stored in discount) into price labels and a discount percent.
 */
package galbezo.ir.app.journey.domain.model

import android.os.Parcelable

import galbezo.ir.app.journey.util.convertPriceToStringFormat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Package(
        @Json(name = "id") var id: Int,
        var title: String? = null,
        var sku: String? = null,
        @Json(name = "package_type") var packageType: String? = null,
        @Json(name = "time_interval") var timeInterval: Int? = null,
        var cost: Int? = null,
        var active: Boolean? = null,
        var featured: Boolean? = null,
        @Json(name = "subscribe") var subscribe: String? = null,
        var avatar: String? = null,
        @Json(name = "price_to_show") var discount: Int? = null
) : Parcelable {

    /**
     * Always returns MYKET, so "subs" and "inapp" packages both resolve to MYKET.
     */
    private fun getFlavorPackageType(): PackageType {
        return PackageType.MYKET
    }

    /**
     * Given getPaymentType as written, only "subs" and "inapp" packages make this true, because
     * CHARKHOONE, HUAWEI and BAZAAR are never returned.
     */
    fun isStorePackage() =
            getPaymentType() == PackageType.CHARKHOONE || getPaymentType() == PackageType.HUAWEI || getPaymentType() == PackageType.BAZAAR || getPaymentType() == PackageType.MYKET

    fun getPaymentType(): PackageType {
        return when (packageType) {
            "free_subs" -> PackageType.FREE
            "bank" -> PackageType.BANK
            "subs" -> getFlavorPackageType()
            "inapp" -> getFlavorPackageType()
            else -> PackageType.UN_KNOWN
        }
    }


    fun getPackagePrice(): String {
        var packagePrice = "رایگان"
        cost?.let {
            // A null or zero cost keeps the fixed label from above. Division is integer, so a cost
            // of 250005 becomes 25000 before formatting.
            packagePrice = if (it == 0) "رایگان" else "${(it / 10).convertPriceToStringFormat()} تومان"
        }
        return packagePrice
    }

    // Renamed on the JVM to avoid clashing with the getter of the discount property
    @JvmName("getDiscountPrice")
    fun getDiscount(): String {
        discount?.let {
            return "${(it / 10).convertPriceToStringFormat()} تومان"
        }
        return ""
    }

    fun getActualPrice(): String {
        // Uses discount first, then cost, and returns an empty string if both are null; both
        // priced results end with an extra space.
        discount?.let {
            return "${(it / 10).convertPriceToStringFormat()} تومان "
        }
        return cost?.let {
            return "${(it / 10).convertPriceToStringFormat()} تومان "

        } ?: run { return "" }
    }


    fun getDiscountPercent(): String {
        return " %" + calculateDiscountPercent()
    }

    private fun calculateDiscountPercent(): String {
        // The elvis fallbacks exist because mutable properties cannot be smart-cast. For example,
        // cost 80000 and discount 100000 give 100 - 8000000/100000 = 20, shown as " %20".
        return if (cost != null && discount != null && (discount ?: 1) != 0) {
            val actual = discount ?: return "0"
            val price = cost ?: return "0"
            ((100 - (price * 100) / actual)).toString()
        } else "0"
    }
}
