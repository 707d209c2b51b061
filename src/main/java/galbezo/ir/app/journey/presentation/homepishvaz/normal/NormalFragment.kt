/*
 * Shows a paged list of normal tones and routes user actions from the list to navigation, playback
 * or login. The view model is shared with the activity and holds the data. onCreate asks it for
 * the first page, and onViewCreated wires the adapter, the scroll listener and the LiveData
 * observers. The adapter calls back into this fragment through NormalHomeCallback, and scrolling
 * near the end calls onLoadMore. Tapping active tones goes through checkLoginState, and the user
 * observer then picks either the active-tones screen or the login sheet.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.normal

import android.os.Bundle
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentNormalBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.domain.model.home.Home
import galbezo.ir.app.journey.domain.model.normal.NormalCategory
import galbezo.ir.app.journey.util.delayOnLifecycle
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.startUrlIntent
import galbezo.ir.app.journey.util.eventhandler.PishvazSearchSourceLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import me.toptas.fancyshowcase.FancyShowCaseView
import me.toptas.fancyshowcase.FocusShape

@AndroidEntryPoint
class NormalFragment :
    Hilt_NormalFragment<NormalViewModel, FragmentNormalBinding>(),
    NormalHomeCallback,
    OnLoadMoreScrollCallback {

    /**
     * Scoped to the activity, so LiveData values survive view recreation and are redelivered to
     * each new set of observers.
     */
    override val viewModel: NormalViewModel by activityViewModels()
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    //Adapter
    var homeAdapter: NormalHomeAdapter? = null

    /**
     * The first page is requested here, not in onViewCreated, so coming back from the back stack
     * keeps the fragment and does not request it again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.getHomeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvDropDown.text = getString(R.string.menu_item_normal)
            frameDropDown.setSafeOnClickListener { showDropDown() }

            containerSearch.setSafeOnClickListener {
                findNavController().navigate(NormalFragmentDirections.actionNormalFragmentToPishvazSearch(source = PishvazSearchSourceLocation.Normal))
            }

            // The adapter starts empty and fills from normalHomeList. setHasStableIds must run
            // before the adapter is attached, because RecyclerView rejects changing it once it has
            // observers.
            homeAdapter = NormalHomeAdapter(ArrayList(), this@NormalFragment).apply {
                setHasStableIds(true)
            }
            // Turning off change animations stops rows from cross-fading when updateList rebinds
            // them in place.
            normalListRecyclerView.setHasFixedSize(true)
            (normalListRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                false

            normalListRecyclerView.adapter = homeAdapter
            // The listener reports back through OnLoadMoreScrollCallback, which reaches onLoadMore
            // and then viewModel.loadMoreData.
            normalListRecyclerView.addOnScrollListener(
                OnLoadMoreScrollListener(
                    this@NormalFragment
                )
            )

            // Observers
            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                animationView.ifTrueThenVisibleElseGone(isLoading)
            }

            // Only true shows the indefinite snackbar; false does not dismiss one that is already
            // showing.
            viewModel.showIpError.observe(viewLifecycleOwner) { showErrorMessage ->
                if (showErrorMessage) {
                    showErrorSnack(getString(R.string.check_vpn_for_rbt), Snackbar.LENGTH_INDEFINITE)
                }
            }

            // Both a null user and an unauthorized user go to the login sheet.
            viewModel.user.observe(viewLifecycleOwner) {
                if (it != null && it.isUserAuthorized()) {
                    findNavController()
                        .navigate(NormalFragmentDirections.actionNormalFragmentToMyActive())
                } else {
                    showLoginBottomSheetDialogFragment()
                }
            }

            viewModel.normalHomeList.observe(viewLifecycleOwner) {
                homeAdapter?.updateList(it)
                // The one-second lifecycle-bound delay gives the list time to lay out, so the
                // adapter's optionsView can exist. If it is still null, no showcase appears.
                root.delayOnLifecycle(1000L) {
                    activity?.let { activity ->
                        val activeTonesView = homeAdapter?.optionsView
                        // showOnce keyed by CASE_ACTIVE_TONES lets the library suppress the
                        // showcase after its first display, even though this runs on every list
                        // emission.
                        activeTonesView?.let { view ->
                            FancyShowCaseView.Builder(activity)
                                .focusOn(view)
                                .customView(R.layout.show_case_active_tones, null)
                                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                                .roundRectRadius(32)
                                .showOnce(CASE_ACTIVE_TONES)
                                .build()
                                .show()
                        }
                    }
                }
            }
            viewModel.trackDetail.observe(viewLifecycleOwner) {
                playerViewModel.playSingleSong(it)
            }

            // The emitted value is ignored; any emission scrolls the list to the top.
            viewModel.shouldScroll.observe(viewLifecycleOwner) { shouldScroll ->
                // should scroll the list to up
                scrollListToUp()
            }
        }
    }

    private fun selectPishvazTab() {
        findNavController().navigate(
            PishvazHomeGraphDirections.actionGlobalPishvazFragment()
        )
    }

    private fun showDropDown() {
        binding?.let { binding ->
            context?.let {
                // The wrapper applies the popup style without changing the fragment's own theme.
                val wrapper = ContextThemeWrapper(it, R.style.DarkAccentBorderPopup)
                val popup = PopupMenu(wrapper, binding.tvDropDown)
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.item_pishvaz -> selectPishvazTab()
                    }
                    // Returning true consumes every menu click, including ids other than
                    // item_pishvaz.
                    return@setOnMenuItemClickListener true
                }
                popup.inflate(R.menu.menu_pishvaz_home)
                popup.show()
            }
        }
    }

    /**
     * NO_CONNECTION always gets the indefinite snackbar. Any other status shows a snackbar only
     * when message is non-empty, and the text comes from getErrorMessage().
     */
    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.NO_CONNECTION -> {
                onNoNetworkConnection()
            }
            else -> {
                if (apiError.message.isNotEmpty()) {
                    showErrorSnack(apiError.getErrorMessage())
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    /**
     * Required by NormalHomeCallback; both event hooks do nothing here.
     */
    override fun sendEvent(home: Home, adapterPosition: Int, index: Int) {
    }

    override fun sendEventMore(home: Home, adapterPosition: Int) {
    }

    override fun gotoCategory(normalCategory: NormalCategory) {
        // A category without an id is ignored and nothing navigates.
        if (normalCategory.id != null) {
            findNavController()
                .navigate(
                    NormalFragmentDirections.actionNormalFragmentToMainCategoryFragment(
                        normalCategory.id
                    )
                )
        }
    }

    override fun gotoTrack(query: Query) {
        if (query.id != null) {
            // The null check above does not let the compiler smart-cast query.id, hence the
            // assertion. The fragment then plays whatever trackDetail emits.
            viewModel.getTrackDetailUseCase(query.id!!)
        }
    }

    /**
     * cutList is not used. A query with an id is played directly as a SongCut with songType 5.
     */
    override fun gotoNormalCut(query: Query, cutList: List<SongCut>) {
        query.id?.let {
            playerViewModel.playSingleSong(SongCut(query, null).apply { songType = 5 })
        }
    }

    override fun gotoProductDetail(productId: Int) {
        findNavController().navigate(MainGraphDirections.actionGlobalProductDetailFragment(productId))
    }

    /**
     * A null productId skips navigation, and a null title is passed as an empty string.
     */
    override fun gotoNormalCutList(productId: Int?, title: String?) {
        productId?.let {
            findNavController()
                .navigate(
                    NormalFragmentDirections.actionNormalFragmentToProductCutsFragment(
                        title = title ?: "",
                        productId = productId,
                        isNormalCut = true
                    )
                )
        }
    }

    override fun gotoCustomUrl(url: String) {
        startUrlIntent(url)
    }

    override fun onActiveTonesClicked() {
        viewModel.checkLoginState()
    }

    private fun showLoginBottomSheetDialogFragment() {
        findNavController()
            .navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
    }

    private fun scrollListToUp() {
        binding?.run {
            val listAdapter = normalListRecyclerView.adapter
            // An empty list returns early. A null adapter still falls through to the scroll.
            if (listAdapter != null && listAdapter.itemCount == 0) {
                return
            }

            // Posting defers the scroll until after any pending layout, such as the one from an
            // update that just arrived.
            normalListRecyclerView.post { normalListRecyclerView.smoothScrollToPosition(0) }
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    override fun onDestroyView() {
        // Dropped before super so the adapter, which holds this fragment as its callback, does not
        // outlive the view; it is rebuilt in onViewCreated.
        homeAdapter = null
        super.onDestroyView()
    }

    companion object {

        val FRAGMENT_NAME = "NormalFragment"
        /**
         * Key that FancyShowCaseView uses to remember that the active-tones showcase was already
         * shown.
         */
        private const val CASE_ACTIVE_TONES = "case_active_tones"
    }
}
