/*
 * Shows the user's subscriptions in a list, lets them cancel one, and offers a login prompt when
 * they are signed out. onViewCreated attaches the adapter and observes four view-model streams. A
 * loading flag toggles an animation, and an authorization flag toggles the login prompt. List data
 * replaces the adapter contents, and an unsubscribe result updates one row, shows a snackbar and
 * records an event. Row actions come back through unsubscribe, and the login sheet reports through
 * loginSuccessful or loginFailed, where success restarts the view model.
 */
package galbezo.ir.app.journey.presentation.profile.subscription

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSubscriptionListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Subscription
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import galbezo.ir.app.journey.util.snackBar
import galbezo.ir.app.journey.util.snackBarWithOkAction
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class SubscriptionListFragment :
    BaseFragment<SubscriptionListViewModel, FragmentSubscriptionListBinding>(),
    OnSubscriptionFragmentInteractionListener,
    OnLoginResponseListener {

    companion object {
        /**
         * Passed as the page name in the login tracking event, so the event records where the
         * login started.
         */
        private const val SUBSCRIPTION_LIST_PAGE = "SubscriptionListPage"
        val TAG: String = SubscriptionListFragment::class.java.name
        val FRAGMENT_NAME: String = SubscriptionListFragment::class.java.simpleName
    }

    val toolBarId: Int = 0

    var title: String = "Subscription List"

    override val viewModel: SubscriptionListViewModel by viewModel()

    val progressBar: ProgressBar? = null

    var menuId: Int = 0

    val layoutId: Int
        get() = R.layout.fragment_subscription_list

    /**
     * Created with this fragment as the row listener. onDestroyView sets it to null, and
     * onViewCreated builds a new one when the view is recreated on the same fragment instance.
     */
    private var mAdapter: SubscriptionListAdapter? = SubscriptionListAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (mAdapter == null) {
            mAdapter = SubscriptionListAdapter(this)
        }

        binding?.let {
            it.viewModel = viewModel

            // RecyclerView throws if stable ids are changed while the adapter has registered
            // observers, so the flag is only set on an adapter that is not yet attached.
            if (mAdapter?.hasObservers() == false) {
                mAdapter?.setHasStableIds(true)
            }
            it.subscriptionsRecyclerView.adapter = mAdapter

            it.subscriptionsBackImageView.setOnClickListener {
                activity?.onBackPressed()
            }

            it.subscriptionsEmptyLoginView.emptyLoginButton.setOnClickListener {
                showLoginBottomSheetDialogFragment()
            }

            viewModel.apply {
                // A null value counts as not loading, so the animation is hidden.
                isLoadingData.observe(viewLifecycleOwner, Observer { isLoading ->
                    it.subscriptionListAnimationView.visibility = if (isLoading == true) View.VISIBLE else View.GONE
                })

                // Both null and false show the login button and text, so the prompt appears until
                // authorization is confirmed.
                isAuthorized.observe(viewLifecycleOwner, Observer { isLoggedIn ->
                    if (isLoggedIn == true) {
                        it.subscriptionsEmptyLoginView.emptyLoginButton.visibility = View.GONE
                        it.subscriptionsEmptyLoginView.emptyLoginTextView.visibility = View.GONE
                    } else {
                        it.subscriptionsEmptyLoginView.emptyLoginButton.visibility = View.VISIBLE
                        it.subscriptionsEmptyLoginView.emptyLoginTextView.visibility = View.VISIBLE
                    }
                })

                // A null or non-castable value becomes an empty list, so the adapter never
                // receives null.
                subscriptionListData.observe(viewLifecycleOwner, Observer { subscriptionList ->
                    mAdapter?.subscriptionList = subscriptionList as? MutableList<Subscription> ?: mutableListOf()
                })

                // The inner it is the unsubscribe payload and shadows the binding. The snackbar
                // and tracking call still run when the payload is null.
                isUserUnsubscribed.observe(viewLifecycleOwner, Observer {
                    it?.let { mAdapter?.updateSubscription(it) }
                    binding?.let { binding ->
                        binding.root?.let { root ->
                            root.snackBar(getString(R.string.cancel_subscription_successfully))
                        }
                    }

                    activity?.let { activity ->
                        GlobalContext.get().get<EventsTracker>().onUnSubscribe(activity)
                    }
                })
            }
        }
    }

    override fun unsubscribe(subscription: Subscription) {
        viewModel.unsubscribe(subscription)
    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginFragment = LoginBottomSheetDialogFragment()
        // Registers this fragment so the sheet's outcome arrives in loginSuccessful or
        // loginFailed.
        loginFragment.setOnLoginCallback(this)
        // Uses the child fragment manager, so the sheet belongs to this fragment rather than the
        // activity.
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {

        // An unauthorized error reopens the login sheet instead of showing a message. Other errors
        // show nothing when they carry no message.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                binding?.let {
                    apiError.getErrorMessage()?.let { errorMessage ->
                        it.root?.snackBarWithOkAction(errorMessage)
                    }
                }
            }
        }
    }

    override fun loginSuccessful() {
        activity?.let {
            GlobalContext.get().get<EventsTracker>().onLogin(it, "view", SUBSCRIPTION_LIST_PAGE)
        }
        // Runs after the login event is recorded, so the view model starts again with the user
        // signed in.
        viewModel.start()
    }

    override fun loginFailed() {
        binding?.let {
            it.root?.snackBarWithOkAction(getString(R.string.error_failed_login))
        }
    }

    override fun onNoNetworkConnection() {
        binding?.root?.snackBar(getString(R.string.no_internet_connection))
    }

    override fun onDestroyView() {
        // Releases the adapter, which holds this fragment as its listener, before the view is torn
        // down. onViewCreated recreates it.
        mAdapter = null
        super.onDestroyView()
    }

}
