package galbezo.ir.app.journey.presentation.ugc

import galbezo.ir.app.journey.databinding.FragmentUgcBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

/** Shows the loading animation when the flag is true, otherwise hides it. */
internal fun FragmentUgcBinding.toggleUgcLoadingAnimator(loading: Boolean) {
    // Visibility follows the flag on every call; nothing else here hides it.
    animationView.ifTrueThenVisibleElseGone(loading)
}
