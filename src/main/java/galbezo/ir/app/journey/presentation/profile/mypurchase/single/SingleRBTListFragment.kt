/*
 * Shows the signed-in user's purchased items of the single-purchase kind in a one-column scrolling
 * list, with a login prompt when the user isn't authorized. onViewCreated sets up the adapter,
 * asks the ViewModel for the list under KEY_SINGLE_PURCHASE, then observes loading, authorization
 * and data LiveData. Scrolling near the end asks the ViewModel for the next page. Whenever the
 * adapter reports a full change, the empty text is recomputed from both the item count and the
 * ViewModel's authorization state. An unauthorized error or a tap on the login button opens the
 * login sheet, and a successful login requests the list again.
 */
package galbezo.ir.app.journey.presentation.profile.mypurchase.single

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartRbtListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import galbezo.ir.app.journey.domain.model.KEY_SINGLE_PURCHASE
import javax.inject.Inject

@AndroidEntryPoint
class SingleRBTListFragment : Hilt_SingleRBTListFragment<SingleRBTListViewModel, FragmentSmartRbtListBinding>(),
    OnLoadMoreScrollCallback, OnLoginResponseListener {
    companion object {
        /**
         * Sent as sourcePage to the events tracker when login succeeds from this screen.
         */
        const val SINGLE_RBTS_PAGE = "SingleRBTListPage"

        val TAG: String = SingleRBTListFragment::class.java.name
        val FRAGMENT_NAME: String = SingleRBTListFragment::class.java.simpleName
    }

    val layoutId: Int = R.layout.fragment_smart_rbt_list
    val toolBarId: Int = 0
    val progressBar: ProgressBar? = null

    var menuId: Int = 0
    var title: String ="Single RBTs"

    /**
     * Created in onViewCreated and cleared in onDestroyView, so it only lives as long as the
     * fragment's view.
     */
    private var mAdapterRBT: SingleRBTListAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            // set title
            smartRbtListTitleTextView.text = getString(R.string.single_bought)

            // handle back functionality
            smartRbtListBackImageView.setOnClickListener {
                // When the parent's child back stack holds exactly one entry, that entry is popped
                // at once. For any other count, such as 0 or 2, the activity handles the back
                // press instead.
                if (parentFragment?.childFragmentManager?.backStackEntryCount == 1)
                    parentFragment?.childFragmentManager?.popBackStackImmediate()
                else
                    activity?.onBackPressed()
            }

            // setup adapter
            mAdapterRBT = SingleRBTListAdapter()
            // A span count of 1 lays the grid out as a single column.
            smartRbtListRecyclerView.layoutManager = GridLayoutManager(context, 1)
            smartRbtListRecyclerView.adapter = mAdapterRBT
            smartRbtListRecyclerView.addOnScrollListener(OnLoadMoreScrollListener(this@SingleRBTListFragment))
            // Only onChanged is overridden, so the empty check runs on full data-set notifications
            // and not on item-range ones.
            mAdapterRBT?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            // setup empty view
            smartRbtListEmptyLoginView.emptyLoginButton.setSafeOnClickListener {
                showLoginBottomSheetDialogFragment()
            }

            // setup viewModel
            viewModel.run {
                // The request is made before the observers are attached. LiveData hands the latest
                // value to an observer when it becomes active, so a result that arrives early is
                // still shown.
                getBoughtSmartList(KEY_SINGLE_PURCHASE)
                isLoadingData.observe(viewLifecycleOwner) {
                    smartRbtListAnimationView.ifTrueThenVisibleElseGone(it)
                }
                isAuthorized.observe(viewLifecycleOwner) {
                    // A null value counts as not authorized, so the login prompt stays visible
                    // until authorization is confirmed.
                    if (it == true) {
                        smartRbtListEmptyLoginView.emptyLoginButton.makeGone()
                        smartRbtListEmptyLoginView.emptyLoginTextView.makeGone()
                    } else {
                        smartRbtListEmptyLoginView.emptyLoginButton.makeVisible()
                        smartRbtListEmptyLoginView.emptyLoginTextView.makeVisible()
                    }
                }
                smartRBTsData.observe(viewLifecycleOwner) {
                    // The empty view is refreshed through the adapter observer above, not here.
                    mAdapterRBT?.list = it
                }
            }
        }
    }

    // Show | Hide empty text when data are empty or not
    private fun checkEmptyView() {
        binding?.run {
            smartRbtListEmptyView?.emptyTextView?.let {
                val isLogin = viewModel.isAuthorized.value
                // The empty text shows only when authorized and the list is empty. For example,
                // true with 0 items shows it. False or null with 0 items hides it, because the
                // login prompt covers that case.
                val showIt = (isLogin == true && mAdapterRBT?.itemCount == 0)
                it.ifTrueThenVisibleElseGone(showIt)
            }
        }
    }

    override fun onLoadMore(view: View) {
        // Called by OnLoadMoreScrollListener; the paging state lives in the ViewModel.
        viewModel.loadMoreItems()
    }

    private fun showLoginBottomSheetDialogFragment() {
        NavigationManager.showBottomSheetDialogFragment(childFragmentManager,
            LoginBottomSheetDialogFragment().apply {
                // Registers this fragment so that loginSuccessful or loginFailed is called back
                // here.
                setOnLoginCallback(this@SingleRBTListFragment)
            }, LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // An unauthorized response opens the login sheet instead of showing a snackbar; every
        // other status shows its message, or "Error!" when there is none.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                // A context is needed for the colour lookup. Nothing is shown if the fragment is
                // detached or its view is gone.
                context?.let {
                    binding?.root?.let { view ->
                        CustomSnackBar.make(view,
                            apiError.getErrorMessage() ?: "Error!",
                            duration = Snackbar.LENGTH_LONG, listener = null, iconResId = R.drawable.ic_error_vector,
                            bgColor = ContextCompat.getColor(it, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    /**
     * Unlike the error snackbars, this one uses LENGTH_INDEFINITE, so it stays on screen until
     * dismissed.
     */
    override fun onNoNetworkConnection() {
        context?.let {
            binding?.root?.let { view ->
                CustomSnackBar.make(view, getString(R.string.no_internet_connection),
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    listener = null, iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Created lazily and scoped to this fragment, so it survives configuration changes together
     * with its LiveData.
     */
    override val viewModel: SingleRBTListViewModel by viewModels()

    @Inject lateinit var eventsTracker: EventsTracker

    override fun loginSuccessful() {
        activity?.let { eventsTracker.onLogin(it, action = "view", sourcePage = SINGLE_RBTS_PAGE) }
        // Requesting the list again after login refreshes both the items and the authorization
        // state, which hides the login prompt.
        viewModel.getBoughtSmartList(KEY_SINGLE_PURCHASE)
    }

    override fun loginFailed() {
        // show a message
        context?.let {
            binding?.root?.let { view ->
                CustomSnackBar.make(view, getString(R.string.error_failed_login),
                    duration = Snackbar.LENGTH_LONG, listener = null, iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Dropped before super so the fragment keeps no adapter once its view is destroyed.
        mAdapterRBT = null
        super.onDestroyView()
    }
}
