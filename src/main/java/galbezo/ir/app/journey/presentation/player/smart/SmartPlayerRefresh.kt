/*
 * Runs the fragment's refresh, then clears the refresh layout's refreshing state.
 */
package galbezo.ir.app.journey.presentation.player.smart

import galbezo.ir.app.journey.databinding.FragmentSmartPlayerBinding

suspend fun refreshSmartPlayer(binding: FragmentSmartPlayerBinding, fragment: SmartPlayerDialogFragment) {
    fragment.onRefresh()
    binding.refreshLayout.isRefreshing = false
}
