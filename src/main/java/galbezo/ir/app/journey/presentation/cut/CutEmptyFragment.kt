/*
 * A blank fragment on the empty view model. Its network-loss and error callbacks do nothing, so
 * neither event changes what it shows.
 */
package galbezo.ir.app.journey.presentation.cut

import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.databinding.FragmentEmptyBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CutEmptyFragment : Hilt_CutEmptyFragment<EmptyViewModel, FragmentEmptyBinding>() {

    companion object {
        val TAG = CutEmptyFragment::class.java.name
        /**
         * A fixed short name, unlike TAG, which holds the full class name with its package.
         */
        val FRAGMENT_NAME = "CutEmptyFragment"
    }

    override val viewModel: EmptyViewModel by viewModels()

    override fun onNoNetworkConnection() {
    }

    override fun onErrorHappened(apiError: ErrorModel) {
    }
}
