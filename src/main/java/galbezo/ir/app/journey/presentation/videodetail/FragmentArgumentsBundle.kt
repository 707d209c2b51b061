/*
 * Yields the fragment's argument Bundle and throws IllegalStateException, naming the fragment,
 * when no arguments were set.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsBundle(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: error("Fragment $fragment has null arguments")
}
