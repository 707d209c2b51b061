/*
 * Shows one onboarding page whose register button asks the shared OnBoardingViewModel to request
 * login. The page itself does not navigate; it only records the request in the view model. Network
 * loss and API errors are left unhandled here.
 */
package galbezo.ir.app.journey.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import galbezo.ir.app.journey.databinding.FragmentOnboardingInstantBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingInstantFragment :
    Hilt_OnBoardingInstantFragment<OnBoardingViewModel, FragmentOnboardingInstantBinding>() {

    /**
     * Scoped to the activity, so this page and OnBoardingUGCFragment get the same
     * OnBoardingViewModel and its loginClicked stream.
     */
    override val viewModel: OnBoardingViewModel by activityViewModels()

    /**
     * Empty on purpose, so a lost connection causes no reaction on this page.
     */
    override fun onNoNetworkConnection() {
        // do nothing
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, no listener is attached and taps do nothing.
        binding?.onboardingInstantRegisterButton?.setSafeOnClickListener {
            viewModel.requestLogin()
        }
    }

}
