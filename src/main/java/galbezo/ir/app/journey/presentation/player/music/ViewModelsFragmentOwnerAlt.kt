/*
 * Producer that returns the fragment it was built with, for use as the ViewModel owner.
 */
package galbezo.ir.app.journey.presentation.player.music

import androidx.fragment.app.Fragment

private class ViewModelsFragmentOwnerAlt(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
