package galbezo.ir.app.journey.presentation.ugc

import galbezo.ir.app.journey.databinding.FragmentUgcBinding
import galbezo.ir.app.journey.domain.model.UGC
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone

/**
 * Shows the empty text when there is no UGC and hands the list to the adapter, if one is set.
 */
internal fun FragmentUgcBinding.renderUgcEmptyState(
    children: List<UGC>?,
    fragment: UGCFragment
) {

    // Null and an empty list both count as empty and show the text.
    tvEmpty.ifTrueThenVisibleElseGone(children.isNullOrEmpty())
    fragment.mAdapter?.ugcList = children.orEmpty()
}
