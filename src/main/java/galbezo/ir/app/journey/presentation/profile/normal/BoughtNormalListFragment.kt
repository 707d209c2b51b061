/*
 * Shows the user's bought normal items in a RecyclerView, where each item can be switched on or
 * off or deleted, and asks for login when the user is not authorized. onViewCreated builds the
 * adapter with this fragment as its listener, then observes the view model's LiveData. Adapter
 * callbacks (onSwitchClick, deleteBought) go to the view model, and its results come back through
 * those observers, which update the adapter or show snackbars. mBoughtNormal is shared between
 * deleteBought and the deletion observer. A successful login from the bottom sheet reloads the
 * data through viewModel.start().
 */
package galbezo.ir.app.journey.presentation.profile.normal

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentBoughtNormalListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.BoughtNormal
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.presentation.login.LoginBottomSheetDialogFragment
import galbezo.ir.app.journey.presentation.loginandpay.login.OnLoginResponseListener
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.trackhelper.EventsTracker
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeGone
import galbezo.ir.app.journey.util.makeVisible
import com.google.android.material.snackbar.Snackbar
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext

class BoughtNormalListFragment :
    BaseFragment<BoughtNormalListViewModel, FragmentBoughtNormalListBinding>(),
    OnBoughtNormalListFragmentInteractionListener,
    OnLoginResponseListener {
    var title: String = "Bought normal list"
    var menuId: Int = 0
    val layoutId: Int
        get() = R.layout.fragment_bought_normal_list
    val toolBarId: Int
        get() = 0
    val progressBar: ProgressBar?
        get() = null

    override val viewModel: BoughtNormalListViewModel by viewModel()

    private var mAdapter: BoughtNormalListAdapter? = null
    /**
     * Holds the item most recently passed to deleteBought, so the deletion observer knows what to
     * remove; a later deleteBought call replaces it.
     */
    private var mBoughtNormal: BoughtNormal? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            normalViewModel = viewModel
            mAdapter = BoughtNormalListAdapter(this@BoughtNormalListFragment)
            boughtNormalListRecyclerView.adapter = mAdapter
            // Only the whole-data onChanged callback is overridden, so item-range notifications do
            // not re-run checkEmptyView.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })
            boughtNormalListBackImageView.setOnClickListener { activity?.onBackPressed() }
            boughtNormalEmptyLoginView.emptyLoginButton.setOnClickListener { showLoginBottomSheetDialogFragment() }
            viewModel.apply {
                // The animation view stands in for the progress bar, visible while loading is true
                // and gone otherwise.
                isLoadingData.observe(viewLifecycleOwner) { boughtNormalListAnimationView.ifTrueThenVisibleElseGone(it) }
                // True hides the login prompt; false or null shows it. This observer does not call
                // checkEmptyView, so the empty text is re-evaluated only on the next adapter
                // onChanged.
                isAuthorized.observe(viewLifecycleOwner) { isAuthorized ->
                    if (isAuthorized == true) {
                        binding?.boughtNormalEmptyLoginView?.emptyLoginButton?.makeGone()
                        binding?.boughtNormalEmptyLoginView?.emptyLoginTextView?.makeGone()
                    } else {
                        binding?.boughtNormalEmptyLoginView?.emptyLoginButton?.makeVisible()
                        binding?.boughtNormalEmptyLoginView?.emptyLoginTextView?.makeVisible()
                    }
                }
                boughtNormalListData.observe(viewLifecycleOwner) { mAdapter?.boughtNormalList = it }
                // The emitted value is ignored; removal relies on mBoughtNormal, and nothing
                // happens if no delete was requested.
                isBoughtNormalDeleted.observe(viewLifecycleOwner) { mBoughtNormal?.let { boughtNormal -> mAdapter?.onRemoveItem(boughtNormal) } }
                // The emitted value is ignored; a snackbar appears only while both the context and
                // the binding root exist.
                isBoughtNormalActivated.observe(viewLifecycleOwner) {
                    context?.let { context ->
                        binding?.root?.let { view ->
                            CustomSnackBar.make(
                                view,
                                getString(R.string.bought_normal_was_activated_successfully), Snackbar.LENGTH_LONG, null,
                                R.drawable.ic_success_tick_vector, ContextCompat.getColor(context, R.color.green)
                            )?.show()
                        }
                    }
                }
                isBoughtNormalCancelled.observe(viewLifecycleOwner) {
                    context?.let { context ->
                        binding?.root?.let { view ->
                            CustomSnackBar.make(
                                view,
                                getString(R.string.bought_normal_was_cancelled_successfully), Snackbar.LENGTH_LONG,
                                null, R.drawable.ic_success_tick_vector, ContextCompat.getColor(context, R.color.green)
                            )?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * The empty text shows only when the user is authorized and the adapter has zero items. For
     * example, authorized true with itemCount 0 shows it, while a null isAuthorized hides it. With
     * a null adapter, itemCount is null, which is not 0, so the text is hidden.
     */
    private fun checkEmptyView() {
        binding?.boughtNormalListEmptyView?.emptyTextView?.ifTrueThenVisibleElseGone(
            viewModel.isAuthorized.value == true && mAdapter?.itemCount == 0
        )
    }

    /**
     * Registers this fragment as the login callback before showing the sheet, so loginSuccessful
     * or loginFailed are called here. The sheet is attached to childFragmentManager.
     */
    private fun showLoginBottomSheetDialogFragment() {
        val loginBottomSheetDialogFragment = LoginBottomSheetDialogFragment()
        loginBottomSheetDialogFragment.setOnLoginCallback(this)
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            loginBottomSheetDialogFragment,
            LoginBottomSheetDialogFragment.FRAGMENT_NAME
        )
    }

    /**
     * An UNAUTHORIZED status opens the login sheet instead of a message. Any other status shows
     * the error's message, or "Error!" when it has none.
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.UNAUTHORIZED -> {
                showLoginBottomSheetDialogFragment()
            }
            else -> {
                context?.let { context ->
                    binding?.root?.let { view ->
                        CustomSnackBar.make(
                            view,
                            apiError.getErrorMessage() ?: "Error!", Snackbar.LENGTH_LONG, null,
                            R.drawable.ic_error_vector, ContextCompat.getColor(context, R.color.red)
                        )?.show()
                    }
                }
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps this snackbar on screen until it is dismissed, unlike the other
     * messages, which are long-duration.
     */
    override fun onNoNetworkConnection() {
        context?.let { context ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE, null,
                    R.drawable.ic_error_vector, ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Records the login with the tracker using BoughtNormalPage as the page name, confirms it with
     * a snackbar, then calls viewModel.start() so the list loads for the now-authorized user.
     */
    override fun loginSuccessful() {
        activity?.let {
            GlobalContext.get().get<EventsTracker>().onLogin(
                it, "view",
                BoughtNormalPage
            )
        }
        context?.let { context ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    getString(R.string.success_login), Snackbar.LENGTH_LONG, null,
                    R.drawable.ic_success_tick_vector, ContextCompat.getColor(context, R.color.green)
                )?.show()
            }
        }
        viewModel.start()
    }

    override fun loginFailed() {
        context?.let { context ->
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    getString(R.string.error_failed_login), Snackbar.LENGTH_LONG, null,
                    R.drawable.ic_error_vector, ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * Passes the new switch state with the item; the matching activated or cancelled snackbar
     * comes from the observers in onViewCreated.
     */
    override fun onSwitchClick(isChecked: Boolean, item: BoughtNormal) {
        viewModel.activeOrCancelBoughtNormal(isChecked, item)
    }

    override fun deleteBought(boughtNormal: BoughtNormal) {
        // Must be stored before the request so the isBoughtNormalDeleted observer can remove this
        // item from the adapter.
        mBoughtNormal = boughtNormal
        viewModel.deleteBoughtNormal(boughtNormal)
    }

    companion object {
        val TAG: String = BoughtNormalListFragment::class.java.name
        val FRAGMENT_NAME: String = BoughtNormalListFragment::class.java.simpleName
        /**
         * Page name passed to EventsTracker.onLogin in loginSuccessful.
         */
        const val BoughtNormalPage = "SetNormalRBTsPage"
    }
}
