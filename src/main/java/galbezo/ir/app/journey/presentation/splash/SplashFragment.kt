/*
 * Runs the splash screen by watching SplashViewModel's startup signals and sending the user to an
 * update sheet, onboarding, the main activity, or an error or VPN panel. Both retry buttons simply
 * call viewModel.start() again. The update sheet's answer comes back through the activity-scoped
 * UpdateAppViewModel: a confirmation opens the update URL, and anything else resumes startup with
 * checkLoginState(). Error callbacks from the base class show either the error panel or a snackbar
 * that stays until dismissed.
 */
package galbezo.ir.app.journey.presentation.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSplashBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.update.UpdateAppViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashViewModel, FragmentSplashBinding>() {

    override val viewModel: SplashViewModel by viewModels()
    /**
     * This is scoped to the activity, so the update bottom sheet, which is a separate navigation
     * destination, can share this instance and deliver updateConfirmed back to this fragment.
     */
    private val updateViewModel by activityViewModels<UpdateAppViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.splashErrorContainer.btnTryAgain.setSafeOnClickListener {
                viewModel.start()
            }

            binding.splashVpnContainer.btnRetry.setSafeOnClickListener {
                viewModel.start()
            }

            with(viewModel) {
                // While loading, the animation shows in both the error panel and the VPN panel.
                // When loading is false, both animations are set to gone.
                isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                    binding.splashErrorContainer.animationViewError.ifTrueThenVisibleElseGone(
                        isLoading
                    )
                    binding.splashVpnContainer.animationViewError.ifTrueThenVisibleElseGone(
                        isLoading
                    )
                }

                forceUpdate.observe(viewLifecycleOwner) {
                    // Comparing with true ignores both null and false. Forced and optional updates
                    // open the same bottom sheet and differ only in the isForce argument.
                    if (it == true) {
                        riseUpdateDialog(true)
                    }
                }

                optionalUpdate.observe(viewLifecycleOwner) {
                    if (it == true) {
                        riseUpdateDialog(false)
                    }
                }

                // A false value skips onboarding and goes straight to the main activity.
                needToDisplayOnBoarding.observe(viewLifecycleOwner) { needToDisplayOnBoarding ->
                    if (needToDisplayOnBoarding) {
                        findNavController().navigate(
                            SplashFragmentDirections
                                .actionSplashFragmentToOnBoardingFragment()
                        )
                    } else {
                        goToHomePage()
                    }
                }
                needToDisplayVpn.observe(viewLifecycleOwner) { needToDisplayVpn ->
                    if (needToDisplayVpn) {
                        // This only shows the VPN panel and never hides it.
                        binding.splashVpnContainer.containerError.makeVisible()
                    }
                }
            }

            with(updateViewModel) {
                updateConfirmed.observe(viewLifecycleOwner) { confirmed ->
                    if (confirmed) {
                        goToUpdateUrl()
                    } else {
                        // A false answer skips the update and continues startup from the login
                        // check.
                        viewModel.checkLoginState()
                    }
                }
            }
        }
    }

    private fun goToHomePage() {
        // Navigation and finish run only while the fragment is attached to an activity. Finishing
        // removes the splash screen from the back stack.
        activity?.let {
            findNavController().navigate(R.id.mainActivity)
            it.finish()
        }
    }

    private fun goToUpdateUrl() {
        try {
            // A null URL or an intent that no app can handle throws here. The activity is finished
            // only after a successful start.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.mUrlUpdate.value)))
            activity?.finish()
        } catch (e: Exception) {
            e.printStackTrace()
            val error = getString(R.string.invalid_link)
            showErrorSnack(error)
        }
    }

    private fun riseUpdateDialog(isForce: Boolean) {
        findNavController().navigate(
            SplashFragmentDirections.actionSplashFragmentToUpdateAppBottomSheetFragment(isForce)
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        binding?.splashErrorContainer?.containerError?.makeVisible()
        // Made invisible rather than gone, so the download button still takes up its layout space.
        binding?.splashErrorContainer?.btnDownloaded?.makeInvisible()
    }

    override fun onNoNetworkConnection() {
        val error = getString(R.string.no_internet_connection)
        showErrorSnack(error, Snackbar.LENGTH_INDEFINITE)
    }

    companion object {
        val TAG: String = SplashFragment::class.java.name
        val FRAGMENT_NAME = "SplashFragment"
    }
}
