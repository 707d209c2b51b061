/*
 * Shows the user's bought album items in a two-column grid, loading them from SmartRBTsViewModel
 * with the album key and asking it for more when the scroll listener reports the end of the list.
 * LiveData observers drive the loading animation, the login prompt and the adapter's list, while
 * an adapter data observer toggles the empty message when the data set changes. Deletion is a
 * two-step exchange: deleteBought stores the chosen item in mBoughtSmart, and when
 * isBoughtSmartDeleted fires, that stored item is removed from the adapter. Login starts from the
 * empty-login button or an UNAUTHORIZED error, and a successful login reloads the list.
 */
package galbezo.ir.app.journey.presentation.profile.smart.album

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSmartRbtListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BoughtSmart
import galbezo.ir.app.journey.domain.model.KEY_ALBUM
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.profile.smart.OnSmartRBTListInteractionListener
import galbezo.ir.app.journey.presentation.profile.smart.SmartRBTsViewModel
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import com.google.android.material.snackbar.BaseTransientBottomBar
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class AlbumRBTListFragment : BaseFragment<SmartRBTsViewModel, FragmentSmartRbtListBinding>(),
    OnSmartRBTListInteractionListener, OnLoadMoreScrollCallback,
    OnLoginResponseListener {

    override val viewModel by viewModel<SmartRBTsViewModel>()

    val layoutId: Int = R.layout.fragment_smart_rbt_list

    var title: String = "Album RBTs"

    var menuId: Int = 0

    val toolBarId: Int = 0

    val progressBar: ProgressBar? = null

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment does not keep the adapter
     * after its view is gone.
     */
    private var mAdapterRBT: AlbumRBTsAdapter? = null

    /**
     * Holds the item most recently passed to deleteBought until the deletion result arrives; a
     * second delete before the first result replaces it, so only the later item is removed from
     * the adapter.
     */
    private var mBoughtSmart: BoughtSmart? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a binding the whole view setup is skipped, including the first data request.
        val bindingViewPagerContainer = binding ?: return

        bindingViewPagerContainer.smartRbtListTitleTextView.text =
            getString(R.string.my_albums)
        bindingViewPagerContainer.smartRbtListBackImageView.setOnClickListener {
            // With exactly one entry on the parent's child back stack, that entry is popped there;
            // with zero, two or more, or no parent (count falls back to 0), the activity handles
            // back instead.
            val backStackCount = parentFragment?.childFragmentManager?.backStackEntryCount ?: 0

            if (backStackCount == 1) {
                parentFragment?.childFragmentManager?.popBackStackImmediate()
            } else
                activity?.onBackPressed()
        }


        mAdapterRBT = AlbumRBTsAdapter(this)

        bindingViewPagerContainer.smartRbtListRecyclerView.layoutManager =
            GridLayoutManager(context, 2)
        bindingViewPagerContainer.smartRbtListRecyclerView.adapter = mAdapterRBT
        bindingViewPagerContainer.smartRbtListRecyclerView.addOnScrollListener(
            OnLoadMoreScrollListener(
                this
            )
        )

        // Only onChanged is overridden, so the empty message is rechecked on whole data-set
        // changes; range notifications such as a single item removal do not trigger this check on
        // their own.
        mAdapterRBT?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmptyView()
            }
        })

        bindingViewPagerContainer.smartRbtListEmptyLoginView.emptyLoginButton.setOnClickListener {

            // Show BottomSheetDialog
            showLoginBottomSheetDialogFragment()
        }

        // The request is made before the observers below are attached; LiveData hands each
        // observer its latest value when it becomes active, so a result that arrives first is
        // still shown.
        viewModel.getBoughtSmartList(KEY_ALBUM)

        viewModel.isLoadingData.observe(viewLifecycleOwner, Observer { isLoading ->
            bindingViewPagerContainer.smartRbtListAnimationView.ifTrueThenVisibleElseGone(isLoading)
        })

        // Any value other than true, including null, shows the login button and text.
        viewModel.isAuthorized.observe(viewLifecycleOwner, Observer { isAuthorized ->
            if (isAuthorized == true) {
                bindingViewPagerContainer.smartRbtListEmptyLoginView.emptyLoginButton.makeGone()
                bindingViewPagerContainer.smartRbtListEmptyLoginView.emptyLoginTextView.makeGone()
            } else {
                bindingViewPagerContainer.smartRbtListEmptyLoginView.emptyLoginButton.makeVisible()
                bindingViewPagerContainer.smartRbtListEmptyLoginView.emptyLoginTextView.makeVisible()
            }

        })

        viewModel.smartRBTsData.observe(viewLifecycleOwner, Observer { listOfAlbumRBTs ->
            mAdapterRBT?.list = listOfAlbumRBTs
        })

        viewModel.isBoughtSmartDeleted.observe(viewLifecycleOwner, Observer {
            // If no delete was requested from this fragment instance, mBoughtSmart is null and the
            // event does nothing.
            mBoughtSmart?.let { model ->
                mAdapterRBT?.onItemRemoved(model)
            }
        })
    }

    private fun checkEmptyView() {
        val bindingViewPagerContainer = binding ?: return

        // The empty text is visible only when the adapter reports 0 items; with a null adapter the
        // comparison is null == 0, which is false, so the text is hidden.
        bindingViewPagerContainer.smartRbtListEmptyView?.emptyTextView?.ifTrueThenVisibleElseGone(
            mAdapterRBT?.itemCount == 0
        )
    }

    private fun showLoginBottomSheetDialogFragment() {
        val fragment = LoginBottomSheetDialogFragment()
        fragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            fragment, LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * UNAUTHORIZED opens the login sheet instead of showing a message; every other status shows a
     * red error snackbar using the error's message, or "Error!" when that message is null.
     */
    override fun onErrorHappened(apiError: ErrorModel) {

        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }

            else -> {
                // Show SnackBar for the message
                context?.let { contextLet ->
                    binding?.root?.let { rootLayout ->
                        val snackbar = CustomSnackBar.make(
                            rootLayout,
                            apiError.getErrorMessage() ?: "Error!",
                            0,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(contextLet, R.color.red)
                        )
                        snackbar?.show()
                    }
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps this snackbar on screen until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.let { contextLet ->

            binding?.root?.let { rootLayout ->
                val snackbar = CustomSnackBar.make(
                    rootLayout,
                    getString(R.string.no_internet_connection),
                    BaseTransientBottomBar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(contextLet, R.color.red)
                )
                snackbar?.show()
            }
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * Records the login against BOUGHT_SMART_PAGE, shows a green confirmation, hides the login
     * prompt and then requests the album list again.
     */
    override fun loginSuccessful() {
        activity?.let { activityLet ->
            GlobalContext.get().get<EventsTracker>().onLogin(activityLet, "view", BOUGHT_SMART_PAGE)
        }

        // Show Successful message
        context?.let { contextLet ->

            binding?.root?.let { rootLayout ->
                val snackbar = CustomSnackBar.make(
                    rootLayout, getString(R.string.success_login), BaseTransientBottomBar.LENGTH_LONG,
                    null, R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(contextLet, R.color.green)
                )
                snackbar?.show()
            }
        }
        // The prompt is hidden directly here rather than waiting for isAuthorized to emit a new
        // value.
        binding?.smartRbtListEmptyLoginView?.emptyLoginButton?.makeGone()
        binding?.smartRbtListEmptyLoginView?.emptyLoginTextView?.makeGone()

        viewModel.getBoughtSmartList(KEY_ALBUM)
    }

    /**
     * Only a red snackbar is shown; the login prompt stays visible so the user can try again.
     */
    override fun loginFailed() {
        // Show Error message
        context?.let { contextLet ->

            binding?.root?.let { rootLayout ->
                val snackbar = CustomSnackBar.make(
                    rootLayout, getString(R.string.error_failed_login), BaseTransientBottomBar.LENGTH_LONG,
                    null, R.drawable.ic_error_vector,
                    ContextCompat.getColor(contextLet, R.color.red)
                )
                snackbar?.show()
            }
        }
    }

    override fun onItemClick(boughtSmart: BoughtSmart?) {

    }

    /**
     * The item is remembered before the request so the isBoughtSmartDeleted observer knows which
     * item to remove.
     */
    override fun deleteBought(boughtSmart: BoughtSmart) {
        this.mBoughtSmart = boughtSmart
        viewModel.deleteBoughtSmart(boughtSmart)
    }

    override fun onDestroyView() {
        // The adapter is released before the base class tears down the view.
        mAdapterRBT = null
        super.onDestroyView()
    }

    companion object {
        val TAG: String = AlbumRBTListFragment::class.java.name
        val FRAGMENT_NAME: String = AlbumRBTListFragment::class.java.simpleName

        /**
         * Page name passed to EventsTracker.onLogin after a successful login.
         */
        const val BOUGHT_SMART_PAGE = "AlbumRBTListPage"
    }
}
