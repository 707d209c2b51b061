/*
 * Returns the fragment's arguments bundle on each call, throwing IllegalStateException when none
 * were set.
 */
package galbezo.ir.app.journey.presentation.player.normal

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
