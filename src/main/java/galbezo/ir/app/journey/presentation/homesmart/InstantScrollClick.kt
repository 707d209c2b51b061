/*
 * Scrolls the instant template list when its show-more control is tapped, then hides the show-more
 * animation.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View
import galbezo.ir.app.journey.databinding.RvHolderItemTemplateBinding
import galbezo.ir.app.journey.domain.model.Home
import galbezo.ir.app.journey.util.makeGone

class InstantScrollClick(
    private val binding: RvHolderItemTemplateBinding,
    private val holder: SmartHomeAdapter.InstantViewHolder,
    private val item: Home
) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // The target is the first instant's template count, so 5 templates scroll toward position
        // 5; a null instants list or null templates gives 0. get(0) needs at least one instant.
        binding.smartHomeInstantRecyclerView.smoothScrollToPosition(
            item.instants?.get(0)?.templates?.size ?: 0
        )
        binding.smartHomeInstantShowMoreAnimationView.makeGone()
    }
}
