/*
 * Runs fragment transactions: it swaps fragments into a container, shows dialog and bottom-sheet
 * fragments, and applies the shared transition animation. The reified navigateTo hands the
 * fragment found or created for a tag to a NavigationListener. The other two overloads build,
 * animate and commit the replace transaction themselves. Paths that reuse a fragment look it up by
 * the same tag they later register it under.
 */
package galbezo.ir.app.journey.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import galbezo.ir.app.journey.presentation.base.NavigationListener

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.jetbrains.anko.bundleOf

object NavigationManager {
    /**
     * Sets the enter, exit, pop-enter and pop-exit animations of transaction for the given key.
     */
    fun setCustomAnimation(transaction: FragmentTransaction, animation: TransitionAnimation) {
        // Only FADE sets animations; any other value leaves the transaction's animations
        // untouched.
        if (animation == TransitionAnimation.FADE) {
            transaction.setCustomAnimations(
                android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
    }

    /**
     * This will navigate from a fragment to another with the given navigation listener.
     * If the target fragment already exists, it will be shown; if the target
     * fragment doesn't exist, a new instance of that fragment will be created then shown.
     */
    inline fun <reified T> navigateTo(
        supportFragmentManager: FragmentManager,
        tag: String,
        navigationListener: NavigationListener
    ) where T : Fragment {
        // The apply binds to newInstance only, so a fragment already registered under tag keeps
        // its arguments, while a newly created one gets an empty bundle. A tagged fragment of
        // another type also leads to a new instance, and creating one needs a public no-argument
        // constructor.
        val targetFragment =
            supportFragmentManager.findFragmentByTag(tag) as? T ?: T::class.java.newInstance()
                .apply {
                    arguments = bundleOf()
                }
        targetFragment?.also {
            navigationListener.navigateTo(
                it,
                tag,
                TransitionAnimation.FADE,
                true,
                false
            )
        }
    }


    fun navigateTo(
        childFragmentManager: FragmentManager,
        fragment: Fragment,
        containerViewId: Int,
        tag: String
    ) {
        // A fragment already registered under tag is used in place of the one passed in.
        val bottomSheet = childFragmentManager.findFragmentByTag(tag)
        childFragmentManager.beginTransaction().apply {
            setCustomAnimation(this, TransitionAnimation.FADE)
            replace(
                containerViewId,
                bottomSheet ?: fragment,
                tag
            )
            addToBackStack(tag)

            // Commits even after the host state is saved, at the cost of possibly losing this
            // transaction when state is restored.
            commitAllowingStateLoss()
        }
    }

    /**
     * Takes the container id before the fragment and always uses the fragment it is given.
     */
    fun navigateTo(
        childFragmentManager: FragmentManager,
        containerViewId: Int,
        fragment: Fragment,
        tag: String
    ) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimation(this, TransitionAnimation.FADE)
            replace(
                containerViewId,
                fragment,
                tag
            )
            addToBackStack(tag)

            commitAllowingStateLoss()
        }
    }

    fun showDialogFragment(
        supportFragmentManager: FragmentManager,
        fragment: DialogFragment,
        tag: String
    ) {
        val ft = supportFragmentManager.beginTransaction()
        // Any fragment already under this tag is removed in the same transaction, so the new
        // dialog takes its place.
        supportFragmentManager.findFragmentByTag(tag)
            ?.let { fragmentByTag -> ft.remove(fragmentByTag) }
        ft.addToBackStack(null)
        // show adds the dialog to ft and commits it, so no separate commit is needed.
        fragment.show(ft, tag)
    }

    fun showBottomSheetDialogFragment(
        supportFragmentManager: FragmentManager,
        fragment: BottomSheetDialogFragment,
        tag: String
    ) {
        val ft = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(tag)
            ?.let { fragmentByTag -> ft.remove(fragmentByTag) }
        ft.addToBackStack(null)
        fragment.show(ft, tag)
    }
}
