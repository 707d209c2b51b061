/*
 * Shows the user's bought artist ring-back tones in a three-column grid and lets the user delete
 * items and page in more. It gets its data from SmartRBTsViewModel using the artist key.
 * onViewCreated wires the adapter, the scroll listener and the back button, then requests the list
 * and observes the view model's loading, authorization, data and deletion streams. A delete goes
 * through deleteBought, which stores the item in mBoughtSmart so the later deletion signal can
 * remove it from the adapter. Unauthorized errors and the empty-login button both open a login
 * bottom sheet, and a successful login hides the login prompt and reloads the list.
 */
package galbezo.ir.app.journey.presentation.profile.smart.artist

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
import galbezo.ir.app.journey.domain.model.KEY_ARTIST
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.presentation.profile.smart.OnSmartRBTListInteractionListener
import galbezo.ir.app.journey.presentation.profile.smart.SmartRBTsViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import com.google.android.material.snackbar.Snackbar
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class ArtistRBTListFragment : BaseFragment<SmartRBTsViewModel, FragmentSmartRbtListBinding>(), OnSmartRBTListInteractionListener,
    OnLoadMoreScrollCallback, OnLoginResponseListener {

    /**
     * Exists only between onViewCreated and onDestroyView, so every use goes through a safe call.
     */
    private var mAdapter: ArtistRBTsAdapter? = null
    /**
     * Holds only the most recent item passed to deleteBought; each isBoughtSmartDeleted emission
     * removes whatever is stored here.
     */
    private var mBoughtSmart: BoughtSmart? = null

    companion object {
        val TAG = ArtistRBTListFragment::class.java.name
        val FRAGMENT_NAME = ArtistRBTListFragment::class.java.simpleName
        const val ARTIST_RBTS_PAGE = "ArtistRBTListPage"
    }

    override val viewModel: SmartRBTsViewModel by viewModel()

    var title: String = "Artist RBTs"

    var menuId: Int = 0

    val progressBar: ProgressBar? = null

    val layoutId: Int = R.layout.fragment_smart_rbt_list

    val toolBarId: Int = 0

    private fun checkEmptyView() {
        // If mAdapter is null, itemCount == 0 compares null with 0 and yields false, so the empty
        // text is hidden rather than shown.
        binding?.smartRbtListEmptyView?.emptyTextView?.ifTrueThenVisibleElseGone(mAdapter?.itemCount == 0)

    }

    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        // Registers this fragment as the callback, so loginSuccessful or loginFailed runs here
        // when the sheet finishes.
        loginBottomSheetDialogFragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager, loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // UNAUTHORIZED opens the login sheet; every other status shows a red long snackbar, using
        // "Error!" when the model has no message.
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                // The snackbar needs the context for its colour and the binding root as its
                // anchor; if either is gone, nothing is shown.
                context?.let c@{ context ->
                    binding?.root?.let {
                        CustomSnackBar.make(
                            it, apiError.getErrorMessage() ?: "Error!",
                            Snackbar.LENGTH_LONG, listener = null, iconResId = R.drawable.ic_error_vector,
                            bgColor = ContextCompat.getColor(
                                context, R.color.red
                            )
                        )?.show()
                    }
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        context?.let c@{ context ->
            binding?.root?.let {

                // LENGTH_INDEFINITE keeps this message up until it is dismissed or replaced,
                // unlike the LENGTH_LONG error snackbars.
                CustomSnackBar.make(
                    it, getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE, listener = null, iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(
                        context, R.color.red
                    )
                )?.show()
            }
        }
    }

    override fun deleteBought(boughtSmart:BoughtSmart){
        // Stored before the request so the isBoughtSmartDeleted observer knows which item to
        // remove.
        mBoughtSmart = boughtSmart
        viewModel.deleteBoughtSmart(boughtSmart)
    }

    override fun onItemClick(boughtSmart: BoughtSmart?) {
    }

    /**
     * Called by the OnLoadMoreScrollListener attached in onViewCreated; the view model decides
     * which page comes next.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {

            it.smartRbtListTitleTextView.text = getString(R.string.my_artists)
            it.smartRbtListBackImageView.setOnClickListener {
                // Pops the parent's child stack only when it holds exactly one entry. With zero or
                // several entries, or with no parent (null == 1 is false), it falls back to the
                // activity's back handling.
                if (parentFragment?.childFragmentManager?.backStackEntryCount == 1)
                    parentFragment?.childFragmentManager?.popBackStackImmediate()
                else
                    activity?.onBackPressed()
            }

            mAdapter = ArtistRBTsAdapter(this)

            // The grid uses three columns.
            it.smartRbtListRecyclerView.layoutManager = GridLayoutManager(context, 3)
            it.smartRbtListRecyclerView.adapter = mAdapter
            it.smartRbtListRecyclerView.addOnScrollListener(OnLoadMoreScrollListener(this))

            // Only the whole-set onChanged callback is handled, so range notifications such as
            // item removals do not run checkEmptyView.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            it.smartRbtListEmptyLoginView.emptyLoginButton.setOnClickListener {
                showLoginBottomSheetDialogFragment()
            }

            with(viewModel) {
                // Loads the artist list; loginSuccessful repeats this same call after a login.
                getBoughtSmartList(KEY_ARTIST)

                // Observers are bound to viewLifecycleOwner, so they stop when the view is
                // destroyed, even if the fragment itself lives on.
                isLoadingData.observe(this@ArtistRBTListFragment.viewLifecycleOwner, Observer { isLoading ->
                    it.smartRbtListAnimationView.ifTrueThenVisibleElseGone(isLoading)
                })

                isAuthorized.observe(this@ArtistRBTListFragment.viewLifecycleOwner, Observer { authorized ->
                    if (authorized == true) {
                        it.smartRbtListEmptyLoginView.emptyLoginButton.makeGone()
                        it.smartRbtListEmptyLoginView.emptyLoginTextView.makeGone()
                    } else {
                        it.smartRbtListEmptyLoginView.emptyLoginButton.makeVisible()
                        it.smartRbtListEmptyLoginView.emptyLoginTextView.makeVisible()
                    }
                })


                smartRBTsData.observe(this@ArtistRBTListFragment.viewLifecycleOwner, Observer {
                    // Replaces the adapter's whole list with each emission.
                    mAdapter?.list = it
                })

                isBoughtSmartDeleted.observe(this@ArtistRBTListFragment.viewLifecycleOwner, Observer {
                    // If no delete was started here, mBoughtSmart is null and nothing is removed.
                    mBoughtSmart?.let {
                        mAdapter?.onItemRemoved(it)
                    }
                })
            }
        }
    }

    override fun loginSuccessful() {
        activity?.let {
            // Logs the login event through the global Koin container, tagged with this page's
            // name.
            GlobalContext.get().get<EventsTracker>().onLogin(it, "view", ARTIST_RBTS_PAGE)
        }
        binding?.smartRbtListEmptyLoginView?.emptyLoginButton?.makeGone()
        binding?.smartRbtListEmptyLoginView?.emptyLoginTextView?.makeGone()
        // Reloads the list so data refused while the user was unauthorized is fetched again.
        viewModel.getBoughtSmartList(KEY_ARTIST)
    }

    override fun loginFailed() {
        // A failed login only shows a red snackbar; the login prompt stays as it was.
        context?.let { c ->
            binding?.let { b ->
                CustomSnackBar.make(
                    b.root,
                    getString(R.string.error_failed_login),
                    Snackbar.LENGTH_LONG,
                    listener = null, iconResId = R.drawable.ic_error_vector,
                    bgColor = ContextCompat.getColor(c, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // Dropping the adapter here means later callbacks such as checkEmptyView or a deletion
        // find it null and do nothing.
        mAdapter = null
        super.onDestroyView()
    }

}
