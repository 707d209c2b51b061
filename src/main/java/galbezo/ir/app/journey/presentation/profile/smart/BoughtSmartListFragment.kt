/*
 * Displays a paged list of bought smart items from BoughtSmartListViewModel by observing its
 * LiveData for loading, authorization, list contents and deletion, and pushing each value into the
 * views and the adapter. Row actions come back through deleteBought, which remembers the item so
 * that the later deletion signal can remove it from the adapter. Scrolling near the end calls
 * onLoadMore, and both the empty-login button and an UNAUTHORIZED error open a login bottom sheet
 * whose success restarts the view model. The adapter exists only between onViewCreated and
 * onDestroyView.
 */
package galbezo.ir.app.journey.presentation.profile.smart

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentBoughtSmartListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.profile.normal.BoughtNormalListFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.snackBar
import galbezo.ir.app.journey.util.snackBarWithOkAction
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class BoughtSmartListFragment: BaseFragment<BoughtSmartListViewModel, FragmentBoughtSmartListBinding>(),
    OnBoughtSmartListInteractionListener, OnLoadMoreScrollCallback, OnLoginResponseListener {

    /**
     * This is set to null in onDestroyView and created again in onViewCreated. Uses in between go
     * through ?. and then do nothing.
     */
    private var mAdapter: BoughtSmartListAdapter? = BoughtSmartListAdapter(this)

    /**
     * Rebuilds the adapter if onDestroyView cleared it, then wires the views. All observers use
     * viewLifecycleOwner, so they stop when the view is destroyed and are added again on the next
     * onViewCreated.
     */
    @Suppress("ObjectLiteralToLambda")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            binding.viewModel = viewModel
            // setup recyclerView
            if (mAdapter == null) mAdapter = BoughtSmartListAdapter(this)
            binding.boughtSmartListRecyclerView.adapter = mAdapter
            // Only onChanged is overridden, so checkEmptyView runs after full data-set changes and
            // not after item-range notifications. A fresh adapter is created after each
            // onDestroyView, so each adapter gets this observer once.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            binding.boughtSmartListRecyclerView.addOnScrollListener(
                OnLoadMoreScrollListener(
                    this
                )
            )

            binding.boughtSmartListBackImageView.setOnClickListener {
                activity?.onBackPressed()
            }

            binding.boughtSmartEmptyLoginView.emptyLoginButton.setOnClickListener {
                showLoginBottomSheetDialogFragment()
            }

            viewModel.let { viewModel ->
                viewModel.isLoadingData.observe(viewLifecycleOwner, Observer { isLoading ->
                    binding.boughtSmartListAnimationView.visibility =
                        if (isLoading == true) View.VISIBLE
                        else View.GONE
                })

                // A null value counts as unauthorized, so the login prompt shows until true
                // arrives.
                viewModel.isAuthorized.observe(viewLifecycleOwner, Observer { isAuth ->
                    if (isAuth == true) {
                        binding.boughtSmartEmptyLoginView.emptyLoginButton.visibility = View.GONE
                        binding.boughtSmartEmptyLoginView.emptyLoginTextView.visibility = View.GONE
                    } else {
                        binding.boughtSmartEmptyLoginView.emptyLoginButton.visibility = View.VISIBLE
                        binding.boughtSmartEmptyLoginView.emptyLoginTextView.visibility = View.VISIBLE
                    }
                })

                viewModel.boughtSmartListData.observe(viewLifecycleOwner, Observer { newSmartList ->
                    mAdapter?.boughtSmartList = newSmartList
                })

                // The emitted value is not read. Every emission removes the item most recently
                // passed to deleteBought, and nothing happens if none was passed.
                viewModel.isBoughtSmartDeleted.observe(viewLifecycleOwner, Observer { isDeleted ->
                    mBoughtSmart?.let { boughtSmart ->
                        mAdapter?.onItemRemoved(boughtSmart)
                    }
                })
            }
        }
    }

    /**
     * The empty text shows only when authorized and the adapter holds no items. For example,
     * authorized with itemCount 0 gives VISIBLE. With a null adapter, itemCount is null, so null
     * == 0 is false and the text is GONE. When unauthorized it is always GONE, leaving the login
     * prompt on its own.
     */
    private fun checkEmptyView() {
        binding?.let { binding ->
            binding.boughtSmartListEmptyView?.emptyTextView?.let { emptyView ->
                emptyView.visibility =
                    if (viewModel.isAuthorized.value == true) {
                        // is authorized
                        if (mAdapter?.itemCount == 0) View.VISIBLE
                        else View.GONE
                    } else View.GONE
            }
        }
    }

    /**
     * The sheet goes into childFragmentManager with this fragment as its callback, so
     * loginSuccessful or loginFailed is called back here.
     */
    private fun showLoginBottomSheetDialogFragment() {
        LoginBottomSheetDialogFragment().apply {
            setOnLoginCallback(this@BoughtSmartListFragment)
        }.also { loginBottomSheetDialogFragment ->
            NavigationManager.showBottomSheetDialogFragment(
                childFragmentManager,
                loginBottomSheetDialogFragment,
                LoginBottomSheetDialogFragment.FRAGMENT_NAME
            )
        }
    }

    /**
     * Apart from UNAUTHORIZED, an error shows a snackbar only when it carries a message. A null
     * message shows nothing.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {

            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }

            else -> {
                apiError.getErrorMessage()?.let { message ->
                    binding?.let { binding ->
                        binding.root?.let { view ->
                            view.snackBarWithOkAction(message)
                        }
                    }
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        binding?.let { binding ->
            binding.root?.let { view ->
                view.snackBar(getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Holds the item of the latest delete request for the isBoughtSmartDeleted observer. Each call
     * overwrites it.
     */
    private var mBoughtSmart: BoughtSmart? = null
    override fun deleteBought(boughtSmart: BoughtSmart) {
        mBoughtSmart = boughtSmart
        viewModel.deleteBoughtSmart(boughtSmart)
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * The tracker is looked up from Koin's global context. Tracking is skipped when the fragment
     * has no activity, but the view model is still restarted.
     */
    override fun loginSuccessful() {
        activity?.let { nonNullActivity ->
            GlobalContext.get().get<EventsTracker>().onLogin(
                nonNullActivity,
                "view",
                BOUGHT_SMART_PAGE
            )
        }
        viewModel.start()
    }

    override fun loginFailed() {
        binding?.root?.let { root ->
            root.snackBarWithOkAction(getString(R.string.error_failed_login))
        }
    }

    /**
     * The adapter is dropped before the view goes away. Calls made until onViewCreated reach it
     * through ?. and do nothing.
     */
    override fun onDestroyView() {
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        val TAG = BoughtSmartListFragment::class.java.name
        val FRAGMENT_NAME = BoughtSmartListFragment::class.java.simpleName
        /**
         * Passed to the events tracker as the page name for login events.
         */
        const val BOUGHT_SMART_PAGE = "SetSmartRBTsPage"
    }

    /**
     * Resolved lazily by Koin's viewModel delegate on first access.
     */
    override val viewModel: BoughtSmartListViewModel by viewModel()

    var title = "Bought smart list"

    var menuId: Int = 0

    val layoutId = R.layout.fragment_bought_smart_list

    val toolBarId = 0

    val progressBar: ProgressBar? = null
}
