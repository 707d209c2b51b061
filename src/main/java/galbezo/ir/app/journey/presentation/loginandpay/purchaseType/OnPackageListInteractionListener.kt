/*
 * Interface the package list calls to report which package the user tapped.
 */
package galbezo.ir.app.journey.presentation.loginandpay.purchaseType

import galbezo.ir.app.journey.domain.model.Package

interface OnPackageListInteractionListener {
    fun onPackageClicked(selectedPackage: Package)
}
