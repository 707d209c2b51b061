/*
 * Shows the user's subscriptions in a list and lets them cancel one, or log in when they are not
 * authorized. onViewCreated binds the view model, builds the adapter and observes the loading,
 * authorization, list and unsubscribe live data, all tied to the view lifecycle. The adapter calls
 * back into unsubscribe, which hands the request to the view model. A finished cancel comes back
 * through isUserUnsubscribed, which updates the adapter, shows a snackbar and logs a tracking
 * event. Unauthorized errors and the empty-state button both open the login sheet, and a
 * successful login calls start on the view model.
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
import galbezo.ir.app.journey.util.snackBar
import galbezo.ir.app.journey.util.snackBarWithOkAction
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class SubscriptionListActiveFragment : BaseFragment<SubscriptionListViewModel, FragmentSubscriptionListBinding>(),
    OnSubscriptionFragmentInteractionListener, OnLoginResponseListener {

    var menuId: Int = 0

    val toolBarId: Int = 0

    var title = "Subscription List"

    val layoutId = R.layout.fragment_subscription_list

    val progressBar: ProgressBar? = null

    override val viewModel: SubscriptionListViewModel by viewModel()

    /**
     * Set in onViewCreated and cleared in onDestroyView, so every later use goes through a safe
     * call.
     */
    private var mAdapter: SubscriptionListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            this.viewModel = this@SubscriptionListActiveFragment.viewModel

            mAdapter = SubscriptionListAdapter(this@SubscriptionListActiveFragment)

            // RecyclerView.Adapter throws if stable ids are changed while it has observers, so
            // this must run before the adapter is attached to the RecyclerView below.
            if(!mAdapter!!.hasObservers())
                mAdapter!!.setHasStableIds(true)
            subscriptionsRecyclerView.adapter = mAdapter

            subscriptionsEmptyLoginView.emptyLoginButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    showLoginBottomSheetDialogFragment()
                }

            })

            //======================================================================================= Observe
            this@SubscriptionListActiveFragment.viewModel.apply {
                isLoadingData.observe(viewLifecycleOwner, Observer {
                    // A null value counts as not loading and hides the animation.
                    subscriptionListAnimationView.visibility = if (it == true) View.VISIBLE else View.GONE
                })

                // Any value other than true, including null, shows the login prompt.
                isAuthorized.observe(viewLifecycleOwner, Observer { isAuthorized ->
                    if(isAuthorized == true){
                        subscriptionsEmptyLoginView.emptyLoginButton.visibility = View.GONE
                        subscriptionsEmptyLoginView.emptyLoginTextView.visibility = View.GONE
                    }else{
                        subscriptionsEmptyLoginView.emptyLoginButton.visibility = View.VISIBLE
                        subscriptionsEmptyLoginView.emptyLoginTextView.visibility = View.VISIBLE
                    }
                })

                subscriptionListData.observe(viewLifecycleOwner, Observer {
                    // The cast needs the emitted list to be a MutableList at runtime; otherwise it
                    // throws ClassCastException.
                    it?.let { list -> mAdapter?.subscriptionList = list as MutableList<Subscription> }
                })

                isUserUnsubscribed.observe(viewLifecycleOwner, Observer {
                    // Only the adapter update is skipped when the value is null; the snackbar and
                    // tracking event still run on every emission.
                    it?.let { mAdapter?.updateSubscription(it) }
                    binding?.apply {
                        root?.let {root ->
                            snackBar(root,getString(R.string.cancel_subscription_successfully))
                        }
                    }
                    activity?.let {
                        // The tracker is looked up from Koin's global context each time rather
                        // than injected.
                        GlobalContext.get().get<EventsTracker>().onUnSubscribe(it)
                    }
                })
            }
        }
    }

    /**
     * Called by the adapter; the result arrives later through the isUserUnsubscribed observer.
     */
    override fun unsubscribe(subscription: Subscription) {
        viewModel.unsubscribe(subscription)
    }

    private fun showLoginBottomSheetDialogFragment(){
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        // Registering this fragment routes the sheet's result to loginSuccessful or loginFailed,
        // and the child fragment manager ties the sheet to this fragment.
        loginBottomSheetDialogFragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(childFragmentManager,loginBottomSheetDialogFragment, LoginBottomSheetDialogFragment.FRAGMENT_NAME)
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // UNAUTHORIZED opens the login sheet; any other error shows a snackbar only when it has a
        // non-null message.
        when(apiError.errorStatus){
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else ->{
                apiError.getErrorMessage()?.let {
                    binding?.root?.let {rootView ->
                        snackBarWithOkAction(rootView,it)
                    }
                }
            }
        }
    }

    override fun loginSuccessful() {
        activity?.let {
            // The event is logged before start, and only while the fragment is attached to an
            // activity.
            GlobalContext.get().get<EventsTracker>().onLogin(it,"view", SUBSCRIPTION_LIST_PAGE)
        }
        viewModel.start()
    }

    override fun loginFailed() {
        binding?.let {
            it.root?.let { rootView ->
                snackBarWithOkAction(rootView,getString(R.string.error_failed_login))
            }
        }
    }

    override fun onNoNetworkConnection() {
        binding?.root?.let { rootView ->
            snackBar(rootView,getString(R.string.no_internet_connection))
        }
    }

    override fun onDestroyView() {
        // Releases the adapter with the view; the next onViewCreated builds a fresh one.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * TAG uses the fully qualified class name, while FRAGMENT_NAME uses the simple name.
         */
        val TAG: String = SubscriptionListActiveFragment::class.java.name
        val FRAGMENT_NAME: String = SubscriptionListActiveFragment::class.java.simpleName
        private const val SUBSCRIPTION_LIST_PAGE = "SubscriptionListPage"
    }

}
