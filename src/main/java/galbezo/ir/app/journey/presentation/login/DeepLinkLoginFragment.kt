/*
 * Shows a login prompt for deep-link entry and opens the login bottom sheet as soon as its view is
 * created. The activity-scoped LoginViewModel carries the login outcome to this fragment: success
 * removes it from the back stack and failure shows an error snackbar. The back icon returns to the
 * music home screen, and the login button reopens the sheet.
 */
package galbezo.ir.app.journey.presentation.login

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentDeepLinkLoginBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.base.EmptyViewModel
import galbezo.ir.app.journey.util.setSafeOnClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeepLinkLoginFragment :
    Hilt_DeepLinkLoginFragment<EmptyViewModel, FragmentDeepLinkLoginBinding>() {

    override val viewModel: EmptyViewModel by viewModels()

    /**
     * Scoped to the activity, so every fragment in that activity that asks for it gets this same
     * instance, and outcomes set elsewhere reach the observers below.
     */
    private val loginViewModel by activityViewModels<LoginViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Runs on every view creation, so returning to this fragment opens the sheet again.
            showLoginBottomSheetDialogFragment()

            ivBack.setSafeOnClickListener {
                // Inclusive false keeps musicHomeFragment and pops everything above it, this
                // fragment included.
                findNavController().popBackStack(R.id.musicHomeFragment, false)
            }

            btnLogin.setSafeOnClickListener {
                showLoginBottomSheetDialogFragment()
            }

            loginViewModel.apply {
                // Bound to viewLifecycleOwner, so observers end with the view and are not
                // duplicated when it is recreated.
                loginSuccessful.observe(viewLifecycleOwner) {
                    // Inclusive true removes this fragment itself, exposing whatever lies beneath
                    // it.
                    findNavController().popBackStack(R.id.deepLinkLoginFragment, true)
                }

                loginFailed.observe(viewLifecycleOwner) {
                    showErrorSnack(getString(R.string.error_failed_login))
                }
            }
        }
    }

    private fun showLoginBottomSheetDialogFragment() {
        val direction =
            MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment()
        findNavController().navigate(direction)
    }

    override fun onNoNetworkConnection() {}

    override fun onErrorHappened(apiError: ErrorModel) {}

    companion object {
        val FRAGMENT_NAME = "DeepLinkLoginFragment"
        val TAG: String = DeepLinkLoginFragment::class.java.name
    }
}
