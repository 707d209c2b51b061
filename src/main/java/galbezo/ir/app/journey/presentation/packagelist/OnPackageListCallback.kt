/*
 * Lets the package list report a tapped package and its position to its host.
 */
package galbezo.ir.app.journey.presentation.packagelist

import galbezo.ir.app.journey.domain.model.Package

interface OnPackageListCallback {
    fun onPackageClicked(selectedPackage: Package, index: Int)
}
