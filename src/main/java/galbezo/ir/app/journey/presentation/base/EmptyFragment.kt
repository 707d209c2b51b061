/*
 * A Hilt-injected fragment with no screen logic. It pairs FragmentEmptyBinding with an
 * EmptyViewModel obtained through viewModels and ignores both error and no-network callbacks.
 */
package galbezo.ir.app.journey.presentation.base

import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.databinding.FragmentEmptyBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyFragment : Hilt_EmptyFragment<EmptyViewModel, FragmentEmptyBinding>() {
    private val emptyViewModel by viewModels<EmptyViewModel>()
    override val viewModel: EmptyViewModel
        get() = emptyViewModel

    override fun onErrorHappened(apiError: ErrorModel) {
    }

    override fun onNoNetworkConnection() {
    }

    companion object {
        val TAG: String = EmptyFragment::class.java.name
        val FRAGMENT_NAME = "EmptyFragment"
    }
}
