/*
 * Observes Package values and ignores every emission; onChanged has no body.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.lifecycle.Observer
import galbezo.ir.app.journey.domain.model.Package

internal object PackageObserver : Observer<Package> {
    override fun onChanged(t: Package) {
    }

}
