/*
 * Reports purchase outcomes: the purchased package on success, nothing on failure.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

import galbezo.ir.app.journey.domain.model.Package

interface OnPackageListCallback {
    fun showSuccessfulPurchaseMessage(pack: Package)
    fun showUnsuccessfulPurchaseMessage()
}
