/*
 * Holds one package subscription record read from JSON, with the @Json names mapping snake_case
 * keys onto camelCase properties.
 */
package galbezo.ir.app.journey.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every property is nullable and defaults to null, so a missing key and an explicit JSON null both
 * leave it null; Moshi pairs this class with its adapter class.
 */
@JsonClass(generateAdapter = true)
class ActivePackage(
    val id: Int? = null,
    @Json(name = "package")
    val pack: Package? = null,
    val unsubscribe: String? = null,
    val valid: Boolean? = null,
    @Json(name = "purchase_token")
    val purchaseToken: String? = null,
    @Json(name = "auto_recharge")
    val autoRecharge: Boolean? = null,
    @Json(name = "is_reserved")
    val isReserved: Boolean? = null,
    @Json(name = "remaining_days")
    val remainingDays: Int? = null,
    @Json(name = "activation_date")
    val activationDate: Date? = null,
    @Json(name = "expire_at")
    val expireAt: Date? = null,
    @Json(name = "created_at")
    val createdAt: Date? = null,
    @Json(name = "transaction_type")
    val transactionType: Int? = null,
    @Json(name = "transaction_id")
    val transactionId: Int? = null,
    @Json(name = "bank_payment")
    val bankPayment: Long? = null

)
