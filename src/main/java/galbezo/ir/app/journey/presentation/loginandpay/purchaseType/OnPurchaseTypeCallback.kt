/*
 * Interface that receives the chosen purchase type, as an integer code, on submit.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

interface OnPurchaseTypeCallback {
    fun onSubmit(purchaseType: Int)
}
