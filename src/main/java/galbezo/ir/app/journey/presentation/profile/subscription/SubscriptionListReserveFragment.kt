/*
 * Shows the user's reserved subscriptions in a list, where they can cancel one or log in.
 * onViewCreated binds the view model to the layout, gives the recycler view a
 * SubscriptionListAdapter built with this fragment, and observes the view model's LiveData: the
 * loading flag toggles the animation, authorization hides or shows the login prompt, and the
 * reserved list fills the adapter. A cancel result updates a row and shows a confirmation. A
 * successful login calls viewModel.start() to reload, and an unauthorized error reopens the login
 * sheet.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSubscriptionListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.snackBar
import galbezo.ir.app.journey.util.snackBarWithOkAction
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext

class SubscriptionListReserveFragment :
    BaseFragment<SubscriptionListViewModel, FragmentSubscriptionListBinding>(),
    OnSubscriptionFragmentInteractionListener, OnLoginResponseListener {

    companion object {
        /**
         * Page label sent with the login event, so the tracker knows the login started from this
         * list.
         */
        private const val SUBSCRIPTION_LIST_PAGE = "SubscriptionListPage"
        val TAG: String = SubscriptionListReserveFragment::class.java.name
        val FRAGMENT_NAME: String = SubscriptionListReserveFragment::class.java.simpleName
    }

    /**
     * Exists only between onViewCreated and onDestroyView, so every use goes through a safe call.
     */
    private var mAdapter: SubscriptionListAdapter? = null
    var menuId: Int = 0
    val progressBar: ProgressBar?
        get() = null
    val toolBarId: Int
        get() = 0
    var title: String = "Subscription List"
    /**
     * Lazy, so the Koin view model is resolved on first access rather than when the fragment is
     * constructed.
     */
    override val viewModel: SubscriptionListViewModel by lazy {
        getViewModel<SubscriptionListViewModel>()
    }
    val layoutId: Int
        get() = R.layout.fragment_subscription_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            binding.viewModel = viewModel
            mAdapter = SubscriptionListAdapter(this)
            mAdapter?.apply {
                // RecyclerView rejects setHasStableIds once the adapter has observers, so it is
                // set only before any are attached.
                if (!hasObservers()) setHasStableIds(true)
            }
            binding.subscriptionsRecyclerView.adapter = mAdapter
            binding.subscriptionsEmptyLoginView.emptyLoginButton.setOnClickListener {
                showLoginBottomSheetDialogFragment()
            }
            // Comparing with true treats a null value as false, so the animation is hidden until
            // loading is reported.
            viewModel.isLoadingData.observe(viewLifecycleOwner, {
                binding.subscriptionListAnimationView.visibility =
                    if (it == true) View.VISIBLE else View.GONE
            })
            // Null or false shows the login button and text; only true hides them.
            viewModel.isAuthorized.observe(viewLifecycleOwner, {
                if (it == true) {
                    binding.subscriptionsEmptyLoginView.emptyLoginButton.visibility = View.GONE
                    binding.subscriptionsEmptyLoginView.emptyLoginTextView.visibility = View.GONE
                } else {
                    binding.subscriptionsEmptyLoginView.emptyLoginButton.visibility = View.VISIBLE
                    binding.subscriptionsEmptyLoginView.emptyLoginTextView.visibility = View.VISIBLE
                }
            })
            viewModel.reservedSubscriptionListData.observe(viewLifecycleOwner, {
                // Replaces the adapter's whole list; null emissions are ignored.
                it?.let { list -> mAdapter?.subscriptionList = list as MutableList<Subscription> }
            })
            viewModel.isUserUnsubscribed.observe(viewLifecycleOwner, {
                it?.let { mAdapter?.updateSubscription(it) }
                // The snackbar and the unsubscribe event run on every emission, even a null one
                // that skips the row update.
                this@SubscriptionListReserveFragment.binding?.root?.snackBar(getString(R.string.cancel_subscription_successfully))
                activity?.let { context -> GlobalContext.get().get<EventsTracker>().onUnSubscribe(context)}
            })
        }
    }

    override fun unsubscribe(subscription: Subscription) {
        viewModel.unsubscribe(subscription)
    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment().apply {
            // Registering this fragment routes the sheet's result to loginSuccessful or
            // loginFailed below.
            setOnLoginCallback(this@SubscriptionListReserveFragment)
        }
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // UNAUTHORIZED opens the login sheet; any other status shows a snackbar, but only if the
        // error has a message.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                apiError.getErrorMessage()?.let { message -> binding?.root?.snackBarWithOkAction(message) }
            }
        }
    }

    override fun loginSuccessful() {
        activity?.let { activity -> GlobalContext.get().get<EventsTracker>().onLogin(activity, "view", SUBSCRIPTION_LIST_PAGE) }
        // Reloads the data now that the user is authorized.
        viewModel.start()
    }

    override fun loginFailed() {
        binding?.root?.snackBarWithOkAction(getString(R.string.error_failed_login))
    }

    override fun onNoNetworkConnection() {
        binding?.root?.snackBar(getString(R.string.no_internet_connection))
    }

    override fun onDestroyView() {
        // The adapter is released before super so it does not outlive the view.
        mAdapter = null
        super.onDestroyView()
    }
}
