package galbezo.ir.app.journey.presentation.ugc

import galbezo.ir.app.journey.databinding.FragmentUgcBinding

/** Disables swipe-refresh spinner and reloads user UGC. */
internal suspend fun FragmentUgcBinding.ugcRefreshSuspend(fragment: UGCFragment) {
    // Spinner is cleared before the reload call, not after it.
    refreshLayout.isRefreshing = false
    fragment.viewModel.getUserUGCData()
}
