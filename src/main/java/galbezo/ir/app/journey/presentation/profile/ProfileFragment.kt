/*
 * Runs the profile screen, showing the stored user's phone number and nickname, the active
 * subscription status, and links to edit, history, about, subscriptions and the package purchase
 * dialog. When the view is created, it wires the click handlers and asks its own view model to
 * load the user and the active package. It then observes that view model's LiveData and updates
 * the views on each emission. A PackageListViewModel scoped to the activity reports purchase
 * outcomes, and a successful purchase reloads the active package. Errors and loss of network
 * appear as snackbars through base-class hooks.
 */
package galbezo.ir.app.journey.presentation.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentProfileBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeInvisible
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.safeNavigate
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.PurchaseSubSourceLocation
import galbezo.ir.app.journey.util.eventhandler.ReserveSubSourceLocation
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<ProfileViewModel, FragmentProfileBinding>() {

    /**
     * Scoped to this fragment, so it is recreated whenever the fragment is.
     */
    override val viewModel: ProfileViewModel by viewModels()
    /**
     * Scoped to the activity, so this is the same instance that other fragments in the activity
     * get through activityViewModels, and the purchase outcomes it holds are visible here.
     */
    private val packageListViewModel: PackageListViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The binding is nullable, so if it is null none of the listeners or observers below are
        // attached.
        binding?.apply {
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            containerEdit.setSafeOnClickListener {
                gotoEditProfilePage()
            }

            containerHistory.setSafeOnClickListener {
                gotoHistoryPage()
            }

            containerAboutUs.setSafeOnClickListener {
                showAboutDialog()
            }

            viewModel.apply {
                // The loads are requested before the observers are attached; LiveData gives a
                // newly attached observer its latest value, so results that arrive first are still
                // shown.
                getUserPhoneNumber()
                getActivePackage()
                isLoadingData.observe(viewLifecycleOwner){ isShowLoading ->

                    if (isShowLoading) {
                        // The purchase button is hidden while loading. Only the active-package
                        // observer shows it again, after a delay.
                        btnPurchase.makeInvisible()
                    }

                    animationView.ifTrueThenVisibleElseGone(isShowLoading)
                }

                // A null value means there is no active subscription. Each emission replaces the
                // click listeners of btnPurchase and containerMySubscriptions, so the latest
                // emission decides what they do.
                activePackageData.observe(viewLifecycleOwner) {
                    if (it != null) {
                        btnPurchase.text = getString(R.string.reserve_purchase)
                        tvRemainingDays.text = it.remainingDays.toString()
                        // For example, 12 remaining days formats "12" into the subscription-days
                        // string.
                        tvRemainingDescription.text = getString(R.string.ritm_subscription_days, it.remainingDays.toString())
                        btnPurchase.setSafeOnClickListener {
                            eventHandler.onArchiveReserveClick(ReserveSubSourceLocation.ProfileFragment)

                            showPackageListDialogFragment()
                        }

                        // Only with an active package does this container open the subscriptions
                        // page. Without one, it logs a purchase click and opens the package list
                        // dialog, the same as the purchase button.
                        containerMySubscriptions.setSafeOnClickListener { gotoMySubscriptionPage() }
                    } else {
                        tvRemainingDescription.text = getString(R.string.you_have_no_active_subscription)
                        tvRemainingDays.text = getString(R.string.deactive)
                        btnPurchase.text = getString(R.string.purchase)
                        btnPurchase.setSafeOnClickListener {
                            eventHandler.onArchivePurchaseClick(PurchaseSubSourceLocation.ProfileFragment)
                            showPackageListDialogFragment()
                        }
                        containerMySubscriptions.setSafeOnClickListener {
                            eventHandler.onArchivePurchaseClick(PurchaseSubSourceLocation.ProfileFragment)
                            showPackageListDialogFragment()
                        }
                    }

                    // Runs in both branches, so the button reappears 200 ms after any package
                    // result.
                    btnPurchase.delayOnLifecycle(200L) { btnPurchase.makeVisible() }
                }

                receivedUserFromDatabase.observe(viewLifecycleOwner) {
                    // A null user clears both fields to empty text.
                    tvAccountNumber.text = it?.phoneNumber ?: ""
                    tvUserName.text = it?.nickName ?: ""
                }
            }

            packageListViewModel.apply {
                // Any successful purchase triggers a fresh fetch of the active package, which
                // refreshes the labels and listeners above.
                successfulPurchase.observe(viewLifecycleOwner) {
                    viewModel.getActivePackage()
                }
                unsuccessfulPurchase.observe(viewLifecycleOwner) {
                    showErrorSnack(getString(R.string.purchase_was_unsuccessful_please_try_again))
                }
            }
        }
    }

    private fun showPackageListDialogFragment() {
        // A global action, so the dialog opens the same way from either purchase path.
        findNavController().safeNavigate(
            MainGraphDirections.actionGlobalPackageListDialogFragment(),

            )
    }

    private fun gotoMySubscriptionPage() {
        // The click is logged before navigation is attempted.
        eventHandler.onArchiveSubscriptionClick()

        findNavController().safeNavigate(
            ProfileFragmentDirections.actionProfileFragmentToSubscriptions()
        )
    }

    private fun gotoHistoryPage() {
        findNavController().safeNavigate(
            ProfileFragmentDirections.actionProfileFragmentToHistoryFragment()
        )
    }

    private fun showAboutDialog() {
        findNavController().safeNavigate(
            ProfileFragmentDirections.actionProfileFragmentToAboutFragment()
        )
    }

    private fun gotoEditProfilePage() {
        findNavController().safeNavigate(
            ProfileFragmentDirections.actionProfileFragmentToEditProfile()
        )
    }

    /**
     * A base-class hook; the snackbar text comes from the error model.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    /**
     * An indefinite snackbar stays on screen until it is dismissed.
     */
    override fun onNoNetworkConnection() {
        showErrorSnack(
            getString(R.string.no_internet_connection),
            Snackbar.LENGTH_INDEFINITE
        )
    }

    companion object {
        /**
         * TAG is the fully qualified class name, while FRAGMENT_NAME is a fixed short literal, so
         * the two differ.
         */
        val TAG: String = ProfileFragment::class.java.name
        val FRAGMENT_NAME: String = "ProfileFragment"
    }
}
