/*
 * Shows a home screen whose paged list, dropdown and search box are driven by LiveData from an
 * activity-scoped view model. The adapter calls back into the fragment through PishvazCallback.
 * Clicks that need a signed-in user first record a pending action and ask the view model to check
 * login state; the user observer then either navigates or opens the login sheet. For tone
 * previews, the fragment remembers the last tapped query and passes player updates to per-row
 * listeners, which are keyed by row title. The adapter and listeners are dropped with the view,
 * while the cached dashboard survives.
 */
package galbezo.ir.app.journey.presentation.homepishvaz.pishvaz

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.PishvazHomeGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentPishvazBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.PishvazDashboard
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.login.LoginViewModel
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.templatelist.TemplateListViewModel
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.eventhandler.PishvazSearchSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.startUrlIntent
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PishvazFragment : Hilt_PishvazFragment<PishvazViewModel, FragmentPishvazBinding>(),
    OnLoadMoreScrollCallback, PishvazCallback {

/*
    >>> Dependency Injection
*/
override val viewModel: PishvazViewModel by activityViewModels()
/**
 * These view models are scoped to the activity, so any other fragment of the same activity that
 * requests them gets the same instances.
 */
private val templateListViewModel: TemplateListViewModel by activityViewModels()
private val loginViewModel: LoginViewModel by activityViewModels()
private val playerViewModel: SongPlayerViewModel by activityViewModels()

/*
    >>> Global Properties
*/
private enum class PishvazActions {
    MY_CUTS,
    UGC,
    GROUPS,
    TEMPLATES,
    MY_ACTIVE
}
/**
 * Set just before checkLoginState. The user observer reads it to choose a destination once an
 * authorized user arrives; null means no navigation.
 */
private var pishvazActions: PishvazActions? = null

private var homeAdapter: PishvazAdapter? = null

/**
 * Kept across view recreation so that a fresh adapter can be given the last dashboard right away.
 */
private var mDashboard: PishvazDashboard? = null

/**
 * Keyed by row title. Each row registers one listener through setPishvazToneListener.
 */
private var onToneItemActionListener: HashMap<String, PishvazHomeToneActionListener>? = null

/**
 * The query most recently tapped for playback; player status updates are reported against this
 * query only.
 */
private var mQuery: Query? = null


/*
    >>> Lifecycle Methods
*/
override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Called in onCreate rather than onViewCreated, so home data is requested once per fragment
    // instance and not on every view recreation.
    viewModel.getHomeData()
}

override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding?.let { binding ->

        binding.tvDropDown.text = getString(R.string.menu_item_pishvaz)

        binding.frameDropDown.setSafeOnClickListener {
            showDropDown()
        }
        binding.containerSearch.setSafeOnClickListener {
            findNavController().navigate(
                PishvazFragmentDirections.actionPishvazFragmentToPishvazSearch(
                    PishvazSearchSourceLocation.Smart
                )
            )
        }

        // A new adapter is built for every view, because onDestroyView drops the previous one.
        homeAdapter = PishvazAdapter(this)
        mDashboard?.let { homeAdapter?.updateDashboard(it) }

        binding.rvList.setHasFixedSize(true)
        (binding.rvList.itemAnimator as? SimpleItemAnimator)?.let {
            // Turning off change animations means a rebound item is redrawn in place instead of
            // cross-fading.
            it.supportsChangeAnimations = false
        }
        binding.rvList.adapter = homeAdapter
        // The scroll listener calls back into onLoadMore, which asks the view model for the next
        // page.
        binding.rvList.addOnScrollListener(OnLoadMoreScrollListener(this))

        viewModel.isLoadingData.observe(viewLifecycleOwner) {
            binding.animationView.ifTrueThenVisibleElseGone(it)
        }

        viewModel.homeList.observe(viewLifecycleOwner) {
            homeAdapter?.items = it
            binding.rvList.makeVisible()
        }

        viewModel.user.observe(viewLifecycleOwner) { user ->
            if (user == null || !user.isUserAuthorized()) {
                // A missing or unauthorized user opens the login sheet. pishvazActions stays as it
                // was in this branch.
                showLoginBottomSheetDialogFragment()
            } else {
                // Example: tapping My cuts sets MY_CUTS and calls checkLoginState; an authorized
                // user then navigates to the my-cuts screen. With null, nothing happens.
                when (pishvazActions) {
                    PishvazActions.MY_ACTIVE -> findNavController().navigate(PishvazFragmentDirections.actionPishvazFragmentToMyActive())
                    PishvazActions.MY_CUTS -> findNavController().navigate(PishvazFragmentDirections.actionPishvazFragmentToMyCuts())
                    PishvazActions.UGC -> findNavController().navigate(MainGraphDirections.actionGlobalUgcFragment())
                    PishvazActions.GROUPS -> findNavController().navigate(PishvazFragmentDirections.actionPishvazFragmentToGroups())
                    PishvazActions.TEMPLATES -> findNavController().navigate(R.id.templateListBottomSheetFragment)
                    else -> Unit
                }
            }
        }

        viewModel.dashboard.observe(viewLifecycleOwner) {
            mDashboard = it
            homeAdapter?.updateDashboard(it)
        }

        viewModel.shouldScroll.observe(viewLifecycleOwner) {
            scrollListToUp()
        }

        loginViewModel.loginSuccessful.observe(viewLifecycleOwner) {
            // After a successful login the dashboard is refreshed, so that its contents reflect
            // the signed-in user.
            viewModel.updateDashboard()
            showSuccessSnack(getString(R.string.success_login))
        }

        loginViewModel.loginFailed.observe(viewLifecycleOwner) {
            showErrorSnack(getString(R.string.error_failed_login))
        }

        templateListViewModel.isTemplateActivated.observe(viewLifecycleOwner) {
            if (it)
                showSuccessSnack(getString(R.string.text_instant_template_subscribed_successfully))
            else
                showWarningSnack(getString(R.string.text_instant_template_delete_successfully))
        }

        playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) {
            // Nothing is sent until a tone has been tapped, since mQuery starts null. After that,
            // every row listener receives the play flag for that one query.
            mQuery?.let { query ->
                onToneItemActionListener?.values?.forEach { toneActionListener ->
                    toneActionListener.onUpdatePlayStatus(query, it.isPlaying)
                }
            }
        }

        playerViewModel.isVisibleData.observe(viewLifecycleOwner) { isShow ->
            if (isShow.not()) {
                // When the player is hidden, every row clears its play indicators.
                onToneItemActionListener?.values?.forEach {
                    it.stopAllPlayStatus()
                }
            }
        }

        playerViewModel.playerData.observe(viewLifecycleOwner) { playerData ->
            if (playerData != null && playerData.songType == 2) {
                mQuery?.let { query ->
                    onToneItemActionListener?.values?.forEach { toneActionListener ->
                        toneActionListener.onResult(query)
                    }
                }
            }
        }
    }

}

private fun selectNormalTab() {
    findNavController().navigate(PishvazHomeGraphDirections.actionGlobalNormalFragment())
}

private fun showDropDown() {
    // Returns early when the view or context is gone. The popup uses a themed wrapper context and
    // is anchored to the dropdown label.
    binding?.let { binding ->
        val mContext = context ?: return
        val wrapper =
            ContextThemeWrapper(mContext, R.style.DarkAccentBorderPopup)
        val popupMenu = PopupMenu(wrapper, binding.tvDropDown)
        // Every menu click is reported as handled by returning true, but only item_normal
        // navigates.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            if (menuItem.itemId == R.id.item_normal)
                selectNormalTab()
            true
        }

        popupMenu.inflate(R.menu.menu_pishvaz_home)
        popupMenu.show()
    }
}

private fun showLoginBottomSheetDialogFragment() {
    findNavController().navigate(MainGraphDirections.actionGlobalLoginBottomSheetDialogFragment())
}


/*
    >>> Override Methods
*/
override fun gotoProductDetail(productId: Int) {
    findNavController().navigate(MainGraphDirections.actionGlobalProductDetailFragment(productId))
}

override fun gotoCustomUrl(url: String) {
    startUrlIntent(url)
}

override fun onSetToneAsRbtClick(query: Query, index: Int) {
    // Null name or singer values are logged as empty strings before the purchase sheet opens for a
    // cut built with a null second argument.
    eventHandler.onActivateButtonClick(
        query.name ?: "",
        query.id.toString(),
        query.singerName ?: "",
        index,
        ActivateButtonLocation.HomeSmart
    )
    findNavController().navigate(
        MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
            PurchaseToneArgType.Cut(SongCut(query, null))
        )
    )
}

override fun onToneToggleClick(query: Query) {
    mQuery = query
    val song = playerViewModel.getSong()
    // If the tapped tone is the song already loaded, playback is toggled. Otherwise the tapped
    // tone starts playing from the beginning.
    if (song != null && song.songId == query.songId) {
        playerViewModel.toggle()
    } else {
        playerViewModel.playSingleSong(SongCut(query, null))
    }
}

override fun onToneItemClick(query: Query) {
    mQuery = query
    val song = playerViewModel.getSong()
    // Unlike the toggle, a plain item tap never pauses playback. It only starts the tapped song
    // when a different one, or none, is loaded.
    if (!(song != null && song.songId == query.songId))
        playerViewModel.playSingleSong(SongCut(query, null))
}

override fun sendEventMore(rowName: String, adapterPosition: Int) {
    eventHandler.onPishvazMoreClick(rowName, adapterPosition)
}

override fun setPishvazToneListener(
    title: String,
    listener: PishvazHomeToneActionListener
) {
    // The map is created lazily on the first registration, and again after onDestroyView has
    // nulled it.
    if (onToneItemActionListener == null) onToneItemActionListener =
        hashMapOf()

    // Keyed by row title: the latest listener for a title replaces the one kept before.
    if (onToneItemActionListener?.get(title) !== listener)
        onToneItemActionListener?.put(title, listener)
}

override fun fetchLatestStatus(title: String) {
    // Called for a row by title. If a song is loaded with type 2, the row gets mQuery through
    // onResult. If no song is loaded, the row clears its status. Other song types leave the row
    // unchanged.
    onToneItemActionListener?.get(title)?.apply {
        val song = playerViewModel.getSong()
        if (song != null) {
            if (song.songType == 2)
                mQuery?.let {
                    onResult(it)
                }
        } else {
            Log.d(TAG, "fetchLatestStatus: ")
            stopAllPlayStatus()
        }
    }
}

override fun onActiveTonesClick() {
    eventHandler.onToneBoxClick()
    // The five click handlers below share one pattern: store the pending action, then trigger the
    // login check that the user observer reacts to. The template handler logs no event.
    pishvazActions = PishvazActions.MY_ACTIVE
    viewModel.checkLoginState()
}

override fun onMyCutsClick() {
    eventHandler.onMyCutsClick()
    pishvazActions = PishvazActions.MY_CUTS
    viewModel.checkLoginState()
}

override fun onTemplateListClick() {
    pishvazActions = PishvazActions.TEMPLATES
    viewModel.checkLoginState()
}

override fun onUgcClick() {
    eventHandler.onUgcClick()
    pishvazActions = PishvazActions.UGC
    viewModel.checkLoginState()
}

override fun onGroupsClick() {
    eventHandler.onGroupClick()
    pishvazActions = PishvazActions.GROUPS
    viewModel.checkLoginState()
}

private fun scrollListToUp() {
    // Skips the scroll when the view is gone or the adapter holds no items. Posting defers the
    // scroll until pending layout has run.
    if (binding == null || (homeAdapter != null && homeAdapter?.itemCount == 0)) return
    binding?.rvList?.apply {
        post {
            smoothScrollToPosition(0)
        }
    }
}

override fun onErrorHappened(apiError: ErrorModel) {
    // A lost connection shows an indefinite snackbar. Other errors show their message, and an
    // empty message shows nothing.
    when (apiError.errorStatus) {
        ErrorModel.ErrorStatus.NO_CONNECTION -> onNoNetworkConnection()
        else -> {
            if (apiError.message.isNotEmpty())
                showErrorSnack(apiError.message)
        }
    }
}

override fun onNoNetworkConnection() {
    showErrorSnack(
        getString(R.string.no_internet_connection),
        Snackbar.LENGTH_INDEFINITE
    )
}

override fun onLoadMore(view: View) {
    viewModel.loadMoreData()
}

override fun onDestroyView() {
    // Listeners are cleared before super so that row listeners tied to the old view do not receive
    // player updates after it is destroyed.
    homeAdapter = null
    onToneItemActionListener?.clear()
    onToneItemActionListener = null
    super.onDestroyView()
}

/*
    >>> TAG
*/
companion object {
    /**
     * Used as the tag for the debug log in fetchLatestStatus.
     */
    private val TAG = PishvazFragment::class.java.name
    val FRAGMENT_NAME = "PishvazFragment"
}

}
