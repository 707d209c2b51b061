/*
 * Fragment with an empty binding and an EmptyViewModel obtained through viewModels(). Its error
 * and no-network handlers do nothing.
 */
package galbezo.ir.app.journey.presentation.archive.listcontainer

import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.databinding.FragmentEmptyBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ListContainerEmptyFragment : Hilt_ListContainerEmptyFragment<EmptyViewModel, FragmentEmptyBinding>() {

    companion object {
        /**
         * TAG holds the fully qualified class name, while FRAGMENT_NAME is the simple name written
         * as a fixed string.
         */
        val TAG: String = ListContainerEmptyFragment::class.java.name
        val FRAGMENT_NAME: String = "ListContainerEmptyFragment"
    }

    override val viewModel: EmptyViewModel by viewModels()

    override fun onErrorHappened(apiError: ErrorModel) {
    }

    override fun onNoNetworkConnection() {
    }
}
