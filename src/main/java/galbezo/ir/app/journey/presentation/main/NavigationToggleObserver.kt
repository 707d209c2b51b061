/*
 * Switches the main screen between two states as a Boolean changes, adjusting the nav host's
 * bottom padding, the bottom menu's visibility and navigation.
 */
package galbezo.ir.app.journey.presentation.main

import androidx.core.view.updatePadding
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.ActivityMainBinding
import galbezo.ir.app.journey.util.convertToPixel
import galbezo.ir.app.journey.util.dimen
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible

internal class NavigationToggleObserver(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // True: padding becomes 16 converted to pixels, the menu is gone, and navigation goes to
        // the start UGC destination with false.
        if(t) {
            val marginBottom = 16.convertToPixel()
            binding.mainNavHost.apply {
                updatePadding(bottom = marginBottom)
            }
            binding.bnMenu.makeGone()
            // navController is nullable; when null the navigate call is skipped while the padding
            // and menu changes still apply.
            activity.navController?.navigate(
                MainGraphDirections.actionGlobalStartUgcFragment(false)
            )
        } else {
            // False: bottom navigation is set up, padding comes from main_container_padding, the
            // menu shows, and the current intent and show-case handling are run again.
            activity.setupBottomNavigation()
            val marginBottom = activity.dimen(R.dimen.main_container_padding)
            binding.mainNavHost.apply {
                updatePadding(bottom = marginBottom)
            }
            binding.bnMenu.makeVisible()

            activity.onNewIntent(activity.intent)
            activity.handleShowCase()
        }
    }

}
