/*
 * Onboarding page for the cut feature with a register button. The button calls requestLogin on the
 * activity-scoped OnBoardingViewModel, and network and API errors are ignored.
 */
package galbezo.ir.app.journey.presentation.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import galbezo.ir.app.journey.databinding.FragmentOnboardingCutBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingCutFragment :
    Hilt_OnBoardingCutFragment<OnBoardingViewModel, FragmentOnboardingCutBinding>() {

    /**
     * Scoped to the activity, so this page shares one view model instance with other onboarding
     * pages that obtain it the same way.
     */
    override val viewModel: OnBoardingViewModel by activityViewModels()

    /**
     * Both error hooks are overridden empty, so failures leave this page unchanged.
     */
    override fun onNoNetworkConnection() {
        // do nothing
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // do nothing
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No listener is attached if the binding or the button is null.
        binding?.onboardingCutRegisterButton?.setSafeOnClickListener {
            viewModel.requestLogin()
        }
    }

}
