/*
 * Shows the user's current subscription and any reserved subscriptions in two lists, with a button
 * that logs an event and opens the package list dialog. onViewCreated builds both adapters,
 * requests the data, then observes loading state, the active list, the reserved list and purchase
 * results. The active-list observer sets showReserved and the reserved-list observer reads it. If
 * reserved data arrives first, it stays hidden until the reserved list emits again. A successful
 * purchase reloads the data, an unauthorized error opens the login sheet, and other errors show a
 * snackbar.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentRitmSubscriptionBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.packagelist.PackageListViewModel
import galbezo.ir.app.journey.util.eventhandler.ReserveSubSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RitmSubscriptionFragment :
    Hilt_RitmSubscriptionFragment<RitmSubscriptionViewModel, FragmentRitmSubscriptionBinding>() {

    override val viewModel: RitmSubscriptionViewModel by viewModels()
    /**
     * Scoped to the activity, so its purchase results outlive this fragment and can come from
     * other destinations in the same activity.
     */
    private val packageListViewModel: PackageListViewModel by activityViewModels()
    private var activeAdapter: SubscriptionAdapter? = null
    private var reservedAdapter: SubscriptionAdapter? = null
    /**
     * Written only by the active-list observer and read by the reserved-list observer.
     */
    private var showReserved: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            subscriptionsBackImageView.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            activeAdapter = SubscriptionAdapter()
            // RecyclerView throws if stable ids are changed while observers are registered, so
            // this is checked first.
            if (activeAdapter?.hasObservers() == false) {
                activeAdapter?.setHasStableIds(true)
            }
            rvActive.adapter = activeAdapter

            btnReserveSub.setSafeOnClickListener {
                eventHandler.onArchiveReserveClick(ReserveSubSourceLocation.RitmSubscription)
                showPackageListDialogFragment()
            }

            reservedAdapter = SubscriptionAdapter()
            if (reservedAdapter?.hasObservers() == false) {
                reservedAdapter?.setHasStableIds(true)
            }
            rvReserved.adapter = reservedAdapter

            // Called before the observers attach, but LiveData delivers its latest value when an
            // observer attaches, so a result that arrives early is not missed.
            viewModel.getSubscriptionData()

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            viewModel.subscriptionListData.observe(viewLifecycleOwner) { subList ->
                tvActive.makeVisible()
                // Only the first entry is shown as active. An empty list leaves the day texts
                // unchanged and clears the adapter.
                val sub = subList.firstOrNull()
                // Reserved subscriptions are only shown when there is an active one
                showReserved = sub != null
                sub?.let {
                    tvRemainingDays.text = it.remainingDays.toString()
                    tvRemainingDescription.text =
                        getString(R.string.your_subscription_days_left, it.remainingDays.toString())
                }
                // A list of three subscriptions gives the adapter one item, and an empty list
                // gives it none.
                activeAdapter?.subscriptionList = sub?.let { mutableListOf(it) } ?: mutableListOf()
            }

            viewModel.reservedSubscriptionListData.observe(viewLifecycleOwner) { resvSubList ->
                tvReserved.ifTrueThenVisibleElseGone(showReserved && resvSubList.isNotEmpty())
                rvReserved.ifTrueThenVisibleElseGone(showReserved && resvSubList.isNotEmpty())
                reservedAdapter?.subscriptionList =
                    resvSubList.reversed().toMutableList()
            }

            packageListViewModel.successfulPurchase.observe(viewLifecycleOwner) {
                // Reloads both lists so the new purchase appears.
                viewModel.getSubscriptionData()
            }
            packageListViewModel.unsuccessfulPurchase.observe(viewLifecycleOwner) {
                showErrorSnack(getString(R.string.purchase_was_unsuccessful_please_try_again))
            }

        }
    }

    private fun showPackageListDialogFragment() {
        findNavController().navigate(MainGraphDirections.actionGlobalPackageListDialogFragment())
    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController().navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Only UNAUTHORIZED opens the login sheet, and every other status shows the model's
        // message.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> showErrorSnack(apiError.getErrorMessage())
        }
    }

    override fun onNoNetworkConnection() {
        // Indefinite, so the snackbar stays until it is dismissed.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // Dropped with the view and rebuilt in onViewCreated.
        activeAdapter = null
        reservedAdapter = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = RitmSubscriptionFragment::class.java.name
        val FRAGMENT_NAME: String = "RitmSubscriptionFragment"
    }


}
