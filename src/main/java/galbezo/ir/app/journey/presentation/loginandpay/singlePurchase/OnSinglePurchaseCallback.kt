/*
 * Callback a host implements to react when a single purchase completes.
 */
package galbezo.ir.app.journey.presentation.loginandpay.singlePurchase

fun interface OnSinglePurchaseCallback {
    fun onSinglePurchaseAction()
}
