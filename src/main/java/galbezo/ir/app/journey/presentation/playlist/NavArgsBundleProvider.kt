/*
 * Supplies a fragment's arguments bundle on demand, failing with IllegalStateException when the
 * fragment has no arguments.
 */
package galbezo.ir.app.journey.presentation.playlist

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException(
        "Fragment $fragment has null arguments"
    )
}
