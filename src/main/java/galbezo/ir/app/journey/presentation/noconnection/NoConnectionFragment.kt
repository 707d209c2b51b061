/*
 * Offers two ways off the no-connection screen. Each button pops this screen off the navigation
 * back stack and then calls retry or gotoDownloaded on the view model. The view model comes from
 * activityViewModels, so it is the same instance the hosting activity and its other fragments
 * receive. The error and no-network hooks are empty, so such events are ignored while this screen
 * is shown.
 */
package galbezo.ir.app.journey.presentation.noconnection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.databinding.FragmentNoConnectionBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoConnectionFragment : Hilt_NoConnectionFragment<NoConnectionViewModel,FragmentNoConnectionBinding>() {
    override val viewModel: NoConnectionViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnTryAgain?.setSafeOnClickListener {
            findNavController().popBackStack()
            viewModel.retry()
        }
        binding?.btnDownloaded?.setSafeOnClickListener {
            findNavController().popBackStack()
            viewModel.gotoDownloaded()
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
    }

    override fun onNoNetworkConnection() {
    }
}
