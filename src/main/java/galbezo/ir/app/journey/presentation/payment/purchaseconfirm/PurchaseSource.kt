/*
 * Pairs each purchase source with the fixed string kept in its value property.
 */
package galbezo.ir.app.journey.presentation.payment.purchaseconfirm

enum class PurchaseSource(val value: String) {
    NormalCut("smart_from_ordinary"),
    SharedCut("smart_from_share")
}
