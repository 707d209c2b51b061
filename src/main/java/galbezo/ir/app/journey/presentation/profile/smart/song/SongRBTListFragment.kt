/*
 * Shows the user's bought song items in a one-column list fed by SmartRBTsViewModel LiveData.
 * onViewCreated sets up the views, requests the KEY_SONG list, then observes loading,
 * authorization, data and deletion state. A scroll listener asks the view model for further pages.
 * A delete stores the chosen item before calling the view model, so the deletion observer knows
 * which row to drop. Unauthorized errors and the empty-login button open a login bottom sheet, and
 * its result callbacks return here; a successful login hides the prompt and reloads the list.
 */
package galbezo.ir.app.journey.presentation.profile.smart.song

import android.content.Context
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
import galbezo.ir.app.journey.domain.model.KEY_SONG
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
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

import com.google.android.material.snackbar.Snackbar

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class SongRBTListFragment : BaseFragment<SmartRBTsViewModel, FragmentSmartRbtListBinding>(),
    OnSmartRBTListInteractionListener, OnLoadMoreScrollCallback, OnLoginResponseListener {

    companion object {
        /**
         * Page name sent to EventsTracker when a login from this screen succeeds.
         */
        const val SONG_RBTS_PAGE = "SongRBTListPage"
        val TAG: String = SongRBTListFragment::class.java.name
        val FRAGMENT_NAME: String = SongRBTListFragment::class.java.simpleName
    }

    /**
     * Assigned in onAttach and used to open the player page for a tapped item.
     */
    private var mCallback: OnMainActivityCallback? = null
    private var mAdapter: SongRBTsAdapter? = null
    /**
     * Holds only the most recent item passed to deleteBought; the deletion observer removes this
     * item whatever value the view model emits.
     */
    private var mBoughtSmart: BoughtSmart? = null
    val progressBar: ProgressBar? = null
    var title: String = "Song RBTs"
    val toolBarId: Int = 0
    var menuId: Int = 0
    override val viewModel: SmartRBTsViewModel by viewModel()
    val layoutId: Int = R.layout.fragment_smart_rbt_list

    /**
     * Throws ClassCastException if the host activity does not implement OnMainActivityCallback, so
     * mCallback is set whenever the fragment is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnMainActivityCallback) {
            mCallback = context
        } else {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            smartRbtListTitleTextView.text = getString(R.string.my_songs)
            smartRbtListBackImageView.setOnClickListener {
                // With exactly one entry on the parent's child back stack, that entry is popped
                // inside the parent; with 0 entries (or no parent, which gives 0) or 2 or more,
                // the press goes to the activity.
                val fragmentStackCount = this@SongRBTListFragment.parentFragment?.childFragmentManager?.backStackEntryCount ?: 0
                if (fragmentStackCount == 1) this@SongRBTListFragment.parentFragment?.childFragmentManager?.popBackStackImmediate()
                else this@SongRBTListFragment.activity?.onBackPressed()
            }
            mAdapter = SongRBTsAdapter(this@SongRBTListFragment)
            // A span count of 1 makes the grid a plain vertical list.
            smartRbtListRecyclerView.layoutManager = GridLayoutManager(context, 1)
            smartRbtListRecyclerView.adapter = mAdapter
            smartRbtListRecyclerView.addOnScrollListener(OnLoadMoreScrollListener(this@SongRBTListFragment))
            // Only onChanged is overridden, so the empty text is rechecked on whole-data-set
            // notifications; range notifications such as single-item removals do not reach
            // checkEmptyView here.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })
            smartRbtListEmptyLoginView.emptyLoginButton.setOnClickListener { showLoginBottomSheetDialogFragment() }
            // The request is made before the observers are added; LiveData still delivers its
            // latest value once each observer becomes active.
            viewModel.getBoughtSmartList(KEY_SONG)
            viewModel.isLoadingData.observe(viewLifecycleOwner, Observer {
                smartRbtListAnimationView.ifTrueThenVisibleElseGone(it)
            })
            viewModel.isAuthorized.observe(viewLifecycleOwner, Observer {
                // A null authorization value is treated like false and shows the login prompt.
                if (it == true) {
                    smartRbtListEmptyLoginView.emptyLoginButton.makeGone()
                    smartRbtListEmptyLoginView.emptyLoginTextView.makeGone()
                } else {
                    smartRbtListEmptyLoginView.emptyLoginButton.makeVisible()
                    smartRbtListEmptyLoginView.emptyLoginTextView.makeVisible()
                }
            })
            viewModel.smartRBTsData.observe(viewLifecycleOwner, Observer {
                // Each emission replaces the adapter's whole list.
                mAdapter?.list = it
            })
            viewModel.isBoughtSmartDeleted.observe(viewLifecycleOwner, Observer {
                // Nothing is removed if no delete has been requested from this fragment, since
                // mBoughtSmart is then null.
                mBoughtSmart?.let {smart -> mAdapter?.onItemRemoved(smart) }
            })
        }
    }


    /**
     * The empty text shows only when the adapter holds zero items; with mAdapter null the
     * comparison is null == 0, which is false, so the text is hidden.
     */
    private fun checkEmptyView() {
        binding?.smartRbtListEmptyView?.emptyTextView?.let {
            it.ifTrueThenVisibleElseGone(
                mAdapter?.itemCount == 0
            )
        }
    }

    /**
     * The fragment is registered as the login callback before the sheet is shown, so
     * loginSuccessful or loginFailed come back here. Using childFragmentManager ties the sheet to
     * this fragment.
     */
    private fun showLoginBottomSheetDialogFragment() {
        LoginBottomSheetDialogFragment().apply {
            setOnLoginCallback(this@SongRBTListFragment)
            NavigationManager.showBottomSheetDialogFragment(
                this@SongRBTListFragment.childFragmentManager,
                this,
                LoginBottomSheetDialogFragment.FRAGMENT_NAME
            )
        }
    }

    /**
     * UNAUTHORIZED opens the login sheet instead of a message; every other status shows a red
     * snackbar, with "Error!" used when the model gives no message.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> showLoginBottomSheetDialogFragment()
            else -> {
                context?.run {
                    binding?.root?.let { mainContainer ->
                        CustomSnackBar.make(
                            mainContainer,
                            apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG,
                            null,
                            R.drawable.ic_error_vector,
                            ContextCompat.getColor(this, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the warning on screen until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        context?.let {
            binding?.root?.let { mainContainer ->
                CustomSnackBar.make(
                    mainContainer,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    override fun deleteBought(boughtSmart: BoughtSmart) {
        // The item must be stored before the call so that the deletion observer has it when the
        // result arrives.
        mBoughtSmart = boughtSmart
        viewModel.deleteBoughtSmart(boughtSmart)
    }

    override fun onItemClick(boughtSmart: BoughtSmart?) {
        // A null item or a null songId means no navigation happens.
        boughtSmart?.songId?.let { mCallback?.gotoSmartPlayerPage(it) }
    }

    override fun onLoadMore(view: View) {
        // The scrolled view is ignored; paging state lives in the view model.
        viewModel.loadMoreItems()
    }

    override fun loginSuccessful() {
        // EventsTracker is taken from Koin's global context and is only called while an activity
        // is attached.
        activity?.let { mActivity -> GlobalContext.get().get<EventsTracker>().onLogin(mActivity,"view", SONG_RBTS_PAGE) }
        context?.run {
            binding?.root?.let { mainContainer ->
                CustomSnackBar.make(
                    mainContainer,
                    getString(R.string.success_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_success_tick_vector,
                    ContextCompat.getColor(this, R.color.green)
                )?.show()
            }
        }
        // The prompt is hidden at once instead of waiting for isAuthorized, and the list is then
        // fetched again with the new login.
        binding?.smartRbtListEmptyLoginView?.emptyLoginButton?.makeGone()
        binding?.smartRbtListEmptyLoginView?.emptyLoginTextView?.makeGone()
        viewModel.getBoughtSmartList(KEY_SONG)
    }

    override fun loginFailed() {
        context?.run {
            binding?.root?.let { mainContainer ->
                CustomSnackBar.make(
                    mainContainer,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(this, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the adapter before super releases it with the view; later checkEmptyView calls
        // then see null and hide the empty text.
        mAdapter = null
        super.onDestroyView()
    }
}
