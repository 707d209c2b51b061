/*
 * Decides after each layout pass whether a template row shows its show-more animation, based on
 * whether the instant recycler view's content is wider than the view.
 */
package galbezo.ir.app.journey.presentation.homesmart

import android.view.View

import galbezo.ir.app.journey.databinding.RvHolderItemTemplateBinding
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

class InstantHolderBindLayoutListener(
    private val binding: RvHolderItemTemplateBinding
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {

        // This is the content width hidden past the edge. For example, a scroll range of 1000 in a
        // 900 wide view gives 100, which is above 24, so the animation shows.
        val scrollwidth: Int =
            binding.smartHomeInstantRecyclerView.computeHorizontalScrollRange() - binding.smartHomeInstantRecyclerView.width

        // Visibility is only updated when the previous left edge was 0.
        if (oldLeft == 0)
            binding.smartHomeInstantShowMoreAnimationView.ifTrueThenVisibleElseGone(scrollwidth > 24)
    }
}
