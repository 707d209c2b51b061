package galbezo.ir.app.journey.presentation.player.music

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Provides the fragment's arguments bundle; throws if [Fragment.getArguments] is null.
 */
private class NavArgsBundle(
    private val fragment: Fragment
) : () -> Bundle {
    /**
     * This is read only when invoked, so a null bundle fails at first use.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
