/*
 * Holds the tone, singer, price and optional referrer, group and range details of a purchase.
 * @Parcelize generates the Parcelable code that lets it be stored in a Bundle.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseconfirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseInfo(
    val toneId: Int,
    val toneName: String,
    val singer: String,
    val avatar: String,
    var tomanPrice: String,
    val referrerId: String? = null,
    var groupId: Int? = null,
    var groupName: String? = null,
    var groupNumber: String? = null,
    val startFrom: String? = null,
    val endAt: String? = null
) : Parcelable
