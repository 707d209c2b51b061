/*
 * Shows the signed-in user's bought cut tones in a single-column list that loads more items on
 * scroll, plays a tapped item and deletes items on request. onViewCreated wires the adapter and
 * the scroll listener to this fragment, starts the first load with KEY_CUT and observes the view
 * model's LiveData for the list, loading state, sign-in state, the cut to play and delete results.
 * The adapter calls back into deleteBought and onItemClick, and the login bottom sheet reports
 * back through loginSuccessful or loginFailed. A successful login repeats the first load.
 */
package galbezo.ir.app.journey.presentation.profile.smart.cut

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
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.KEY_CUT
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

import com.android.player.BaseSongPlayerActivity
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class CutRBTListFragment :
    BaseFragment<SmartRBTsViewModel, FragmentSmartRbtListBinding>(),
    OnSmartRBTListInteractionListener,
    OnLoadMoreScrollCallback, OnLoginResponseListener {

    companion object {
        const val CUT_RBTS_PAGE = "CutRBTListPage"
        val TAG = CutRBTListFragment::class.java.name
        val FRAGMENT_NAME = CutRBTListFragment::class.java.simpleName
    }

    val layoutId: Int = R.layout.fragment_smart_rbt_list
    override val viewModel: SmartRBTsViewModel by viewModel()
    val progressBar: ProgressBar? = null
    var menuId = 0
    val toolBarId = 0
    var title: String = "Cut RBTs"
    /**
     * Created in onViewCreated and cleared in onDestroyView, so it lives only as long as the view.
     */
    private var mAdapterRBT: CutRBTsAdapter? = null
    /**
     * The last item passed to deleteBought, kept so the delete-result observer knows which row to
     * remove.
     */
    private var mBoughtSmart: BoughtSmart? = null
    private var playerViewModel: SongPlayerViewModel? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The hosting activity must be a BaseSongPlayerActivity, or this cast throws a
        // ClassCastException.
        playerViewModel = (activity as BaseSongPlayerActivity).songPlayerViewModel
        binding?.apply {

            smartRbtListTitleTextView.text =
                getString(R.string.my_cuts)

            // When user taps on back button, fragment is popped back
            smartRbtListBackImageView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(clickedView: View?) {
                    // Number of entries in the parent fragment's back stack
                    val childNum = parentFragment?.childFragmentManager?.backStackEntryCount ?: 0
                    // Pops the parent's child stack only when it holds exactly one entry. A count
                    // of 0, which includes having no parent fragment, or a count of 2 or more
                    // falls back to the activity's back handling.
                    if (childNum == 1) {
                        parentFragment?.childFragmentManager?.popBackStackImmediate()
                    } else {
                        activity?.onBackPressed()

                    }
                }
            })
            // The adapter gets this fragment as its interaction listener, so row taps and delete
            // requests arrive in onItemClick and deleteBought.
            mAdapterRBT = CutRBTsAdapter(this@CutRBTListFragment)

            // A grid with a span count of 1 lays the items out as a single column.
            smartRbtListRecyclerView.layoutManager =
                GridLayoutManager(context, 1)
            smartRbtListRecyclerView.adapter = mAdapterRBT

            // The listener calls onLoadMore on this fragment, which asks the view model for the
            // next page.
            smartRbtListRecyclerView.addOnScrollListener(
                OnLoadMoreScrollListener(
                    this@CutRBTListFragment
                )
            )

            // Only onChanged is overridden, so the empty text is refreshed only for notifications
            // that reach onChanged, not for item-range notifications.
            mAdapterRBT?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            smartRbtListEmptyLoginView.emptyLoginButton.setOnClickListener {
                showLoginBottomSheetDialogFragment()
            }

            // The request starts before the observers below are attached. LiveData still hands its
            // latest value to each observer once the observer becomes active.
            viewModel.getBoughtSmartList(KEY_CUT)

            // onItemClick requests the details, and this observer plays the cut that comes back.
            viewModel.songCut.observe(viewLifecycleOwner, Observer<SongCut> {
                playerViewModel?.playSingleSong(it)
            })


            viewModel.isLoadingData.observe(viewLifecycleOwner, Observer<Boolean> {


                smartRbtListAnimationView.ifTrueThenVisibleElseGone(
                    it
                )
            })

            // A null value fails the comparison with true, so the sign-in prompt is shown in that
            // case.
            viewModel.isAuthorized.observe(viewLifecycleOwner, Observer<Boolean> {
                if (it == true) {
                    smartRbtListEmptyLoginView.emptyLoginButton.makeGone()
                    smartRbtListEmptyLoginView.emptyLoginTextView.makeGone()
                } else {
                    smartRbtListEmptyLoginView.emptyLoginButton.makeVisible()
                    smartRbtListEmptyLoginView.emptyLoginTextView.makeVisible()
                }
            })
            // Assigning the list to the adapter is the only path by which fetched items reach the
            // screen.
            viewModel.smartRBTsData.observe(viewLifecycleOwner, Observer {
                mAdapterRBT?.list = it
            })

            // The emitted flag is ignored, and the remembered item is removed whenever a value
            // arrives. If a second delete starts before the first result comes back, only the
            // newer item is remembered.
            viewModel.isBoughtSmartDeleted.observe(viewLifecycleOwner, Observer { isDeleted ->
                mBoughtSmart?.let { mAdapterRBT?.onItemRemoved(it) }
            })

        }


    }

    /**
     * With a null adapter, itemCount == 0 compares null with 0, which is false, so the empty text
     * is hidden.
     */
    private fun checkEmptyView() {
        binding?.smartRbtListEmptyView
            ?.emptyTextView?.ifTrueThenVisibleElseGone(
                mAdapterRBT?.itemCount == 0
            )
    }

    /**
     * Registers this fragment as the login callback before showing the sheet, so the result comes
     * back through loginSuccessful or loginFailed.
     */
    private fun showLoginBottomSheetDialogFragment() {

        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()

        loginBottomSheetDialogFragment.setOnLoginCallback(this)

        NavigationManager
            .showBottomSheetDialogFragment(
                childFragmentManager,
                loginBottomSheetDialogFragment,
                LoginBottomSheetDialogFragment.FRAGMENT_NAME
            )
    }

    /**
     * An UNAUTHORIZED error opens the login sheet instead of showing a message. Any other error
     * shows its message, or "Error!" when the message is null, but only while both the context and
     * the binding exist.
     */
    override fun onErrorHappened(apiError: ErrorModel) {

        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                context?.let { c ->
                    binding?.let { b ->
                        b.root.let { v ->
                            CustomSnackBar.make(
                                v,
                                apiError.getErrorMessage() ?: "Error!",
                                Snackbar.LENGTH_LONG,
                                null,
                                R.drawable.ic_error_vector,
                                ContextCompat.getColor(
                                    c,
                                    R.color.red
                                )
                            )?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed, unlike the LENGTH_LONG
     * error messages.
     */
    override fun onNoNetworkConnection() {
        context?.let { c ->
            binding?.let { b ->
                b.root.let { v ->
                    CustomSnackBar.make(
                        v,
                        getString(R.string.no_internet_connection),
                        Snackbar.LENGTH_INDEFINITE,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(
                            c,
                            R.color.red
                        )
                    )?.show()
                }
            }
        }
    }

    /**
     * The item is stored before the delete starts, so the isBoughtSmartDeleted observer can find
     * it when the result arrives.
     */
    override fun deleteBought(boughtSmart: BoughtSmart) {
        mBoughtSmart = boughtSmart
        viewModel.deleteBoughtSmart(boughtSmart)
    }

    override fun onItemClick(boughtSmart: BoughtSmart?) {

        // A null item or a null toneId skips the request. Otherwise the converted id is passed as
        // both arguments.
        boughtSmart?.toneId?.toInt()?.let { viewModel.getSongCutDetailUseCase(it, it) }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    /**
     * Logs the login event with this page's name, hides the sign-in prompt and reloads the cut
     * list.
     */
    override fun loginSuccessful() {
        activity?.let { a ->
            GlobalContext.get().get<EventsTracker>().onLogin(
                a,
                "view",
                CUT_RBTS_PAGE
            )
        }
        binding?.smartRbtListEmptyLoginView?.emptyLoginButton?.makeGone()
        binding?.smartRbtListEmptyLoginView?.emptyLoginTextView?.makeGone()

        viewModel.getBoughtSmartList(KEY_CUT)
    }

    /**
     * Only shows a message and does not retry. The user can tap the login button again.
     */
    override fun loginFailed() {

        context?.let { c ->
            binding?.let { b ->
                b.root.let { v ->
                    CustomSnackBar.make(
                        v,
                        getString(R.string.error_failed_login),
                        Snackbar.LENGTH_LONG,
                        null,
                        R.drawable.ic_error_vector,
                        ContextCompat.getColor(
                            c,
                            R.color.red
                        )
                    )?.show()
                }
            }
        }
    }

    /**
     * Clears the adapter before calling super, so checkEmptyView sees a null adapter if it runs
     * after the view is gone.
     */
    override fun onDestroyView() {
        mAdapterRBT = null
        super.onDestroyView()
    }
}
