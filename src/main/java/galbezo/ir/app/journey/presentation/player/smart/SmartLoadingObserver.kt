/*
 * Switches the player controls with the loading state. The spinner shows while loading, and the
 * toggle, select button, cut button and seek bar are hidden or disabled until loading ends.
 */
package galbezo.ir.app.journey.presentation.player.smart

import android.view.View

import androidx.lifecycle.Observer

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

class SmartLoadingObserver(private val binding: FragmentSmartPlayerBinding,
                           private val fragment: SmartPlayerDialogFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        binding.loadingView.ifTrueThenVisibleElseGone(loading)
        // INVISIBLE rather than GONE keeps the toggle's space in the layout, so nearby views do
        // not shift.
        binding.ivToggle.visibility = if (loading) View.INVISIBLE else View.VISIBLE
        binding.btnSelectRbt.visibility = if (!loading) View.VISIBLE else View.INVISIBLE
        binding.ivCut.isEnabled = !loading
        binding.sbProgress.isEnabled = !loading
    }
}
