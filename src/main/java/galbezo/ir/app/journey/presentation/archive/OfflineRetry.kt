/*
 * Click handler that hides the offline and detail containers and then asks the view model to load
 * the archive home data again.
 */
package galbezo.ir.app.journey.presentation.archive

import android.view.View
import galbezo.ir.app.journey.databinding.FragmentArchiveBinding
import galbezo.ir.app.journey.util.makeGone

class OfflineRetry(
    private val binding: FragmentArchiveBinding,
    private val model: ArchiveViewModel
) : Function1<View, Unit> {
    /**
     * The clicked view p1 is not used.
     */
    override fun invoke(p1: View) {
            binding.containerOffline.makeGone()
            binding.containerDetail.makeGone()
            // The containers are hidden before this call, so both are already gone when the reload
            // is requested.
            model.getArchiveHomeData()
    }
}
