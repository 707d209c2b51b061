/*
 * Shows the user's purchased ringtone history as a paged list, with illustrated instructions when
 * the list is empty, and lets each item either play or be purchased again. A click records a
 * `HistoryAction` in `mHistoryAction`, then asks the view model for song-cut or track details. The
 * `songCut` or `track` observer reads that same field to decide whether to start playback or open
 * the tone purchase sheet. The adapter lives only between `onViewCreated` and `onDestroyView`.
 */
package galbezo.ir.app.journey.presentation.profile.history.purchasedhistory

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentHistoryListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.RbtPurchase
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.presentation.profile.history.HistoryAdapter
import galbezo.ir.app.journey.presentation.profile.history.HistoryCallback
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener

import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchasedHistoryListFragment :
    Hilt_PurchasedHistoryListFragment<PurchasedHistoryListViewModel, FragmentHistoryListBinding>(),
    OnLoadMoreScrollCallback, HistoryCallback {

    companion object {
        val TAG: String = PurchasedHistoryListFragment::class.java.name
        val FRAGMENT_NAME = "PurchasedHistoryListFragment"
    }

    /**
     * Created in `onViewCreated` and nulled in `onDestroyView`, so the list observer's
     * `mAdapter?.run` does nothing once the view is gone.
     */
    internal var mAdapter: HistoryAdapter? = null

    /**
     * Kind of the most recent click. It stays null until the first click, and while it is null the
     * detail observers return without doing anything.
     */
    private var mHistoryAction: HistoryAction? = null

    private val fragmentViewModel: PurchasedHistoryListViewModel by viewModels()
    override val viewModel: PurchasedHistoryListViewModel
        get() = fragmentViewModel

    /**
     * Scoped to the activity, so the playback started here goes through the player shared with the
     * rest of the activity.
     */
    private val playerViewModel by activityViewModels<SongPlayerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->
            setupEmptyLayout()
            mAdapter = HistoryAdapter(this)
            binding.rvList.adapter = mAdapter
            // When scrolling reaches the load-more point, the listener calls back into
            // `onLoadMore`, which asks the view model for the next page.
            binding.rvList.addOnScrollListener(OnLoadMoreScrollListener(this))

            viewModel.apply {
                // Each time a view is created, the first page is requested before the observers
                // below are attached.
                loadHistoryPurchaseData()
                isLoadingData.observe(viewLifecycleOwner) {
                    binding.animationView.ifTrueThenVisibleElseGone(it)
                }

                songCut.observe(viewLifecycleOwner) { songCut ->
                    songCut.songType = MainActivity.TYPE_NORMAL_CUT
                    when (mHistoryAction) {
                        HistoryAction.PLAY -> {
                            playerViewModel.playSingleSong(songCut)
                        }
                        HistoryAction.SUB -> {
                            findNavController().navigate(
                                MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                                    PurchaseToneArgType.NormalCut(
                                        songCut
                                    )
                                )
                            )
                        }
                        else -> {
                            return@observe
                        }
                    }


                }

                // Same dispatch as `songCut`, but the purchase sheet receives a `SystemTrack`
                // argument instead of a `NormalCut`.
                track.observe(viewLifecycleOwner) { track ->
                    when (mHistoryAction) {
                        HistoryAction.PLAY -> {
                            track.let {
                                playerViewModel.playSingleSong(it)
                            }
                        }

                        HistoryAction.SUB -> {
                            track.let {
                                findNavController().navigate(
                                    MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                                        PurchaseToneArgType.SystemTrack(it)
                                    )
                                )
                            }
                        }

                        else -> {
                            return@observe
                        }
                    }

                }
                // A null or empty result shows the empty-state layout. Whatever arrives replaces
                // the adapter's whole `rbtList`.
                getRbtData().observe(viewLifecycleOwner) { rbtPurchaseList ->
                    val isListEmpty = rbtPurchaseList.isNullOrEmpty()
                    binding.layoutEmpty.root.ifTrueThenVisibleElseGone(isListEmpty)

                    mAdapter?.run {
                        rbtList = rbtPurchaseList
                    }
                }
            }
        }
    }

    private fun setupEmptyLayout() {
        binding?.run {
            layoutEmpty?.let { layoutEmpty ->
                context?.let { context ->

                    // ImageSpan.ALIGN_CENTER is only available from Q, older versions use ALIGN_BASELINE
                    val verticalAlignment =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BASELINE


                    // The same `bellSpan` instance is attached to both `history1` and `history23`.
                    val bellSpan = ImageSpan(context, R.drawable.ic_small_bell, verticalAlignment)
                    val equalizerSpan =
                        ImageSpan(context, R.drawable.ic_equalizer, verticalAlignment)
                    val moreSpan = ImageSpan(context, R.drawable.ic_more_24px_vector, verticalAlignment)

                    val accentColor = getResColor(R.color.colorAccent)

                    val history1 = SpannableString(getString(R.string.history_step_1))
                    history1.apply {
                        // Replaces only the first four-character "icon" placeholder with the
                        // image. The string must contain "icon", since otherwise `indexOf` gives
                        // -1 and the span range is invalid.
                        setSpan(bellSpan, indexOf("icon"), indexOf("icon") + 4, 0)
                        // Colours characters 13 through 18, six characters in all, with the accent
                        // colour. The string must be at least 19 characters long for this range.
                        setSpan(ForegroundColorSpan(accentColor), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        layoutEmpty.tvStep1.text = this
                    }

                    val history21 = SpannableString(getString(R.string.history_step_21))
                    history21.apply {
                        setSpan(equalizerSpan, indexOf("icon"), indexOf("icon") + 4, 0)
                        setSpan(ForegroundColorSpan(accentColor), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        layoutEmpty.tvStep21.text = this
                    }

                    val history22 = SpannableString(getString(R.string.history_step_22))
                    history22.apply {
                        // Only the icon is replaced here; steps 22 and 23 get no accent colour.
                        setSpan(moreSpan, indexOf("icon"), indexOf("icon") + 4, 0)
                        layoutEmpty.tvStep22.text = this
                    }

                    val history23 = SpannableString(getString(R.string.history_step_23))
                    history23.apply {
                        setSpan(bellSpan, indexOf("icon"), indexOf("icon") + 4, 0)
                        layoutEmpty.tvStep23.text = this
                    }

                    val historyGoodLuck = SpannableString(getString(R.string.good_luck))
                    historyGoodLuck.apply {
                        // Accent-colours the two characters at indices 10 and 11 of the good-luck
                        // text.
                        setSpan(ForegroundColorSpan(accentColor), 10, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        layoutEmpty.tvGoodLuck.text = this
                    }

                }
            }
        }


    }

    /**
     * Sets the action to SUB before requesting details, so the observer that receives the result
     * opens the purchase sheet. For example, `purchaseType` 1 with an `itemId` goes to
     * `getTrackDetailUseCase`, then the `track` observer, then `SystemTrack` navigation. A null
     * `itemId`, or any type other than 7 or 1, does nothing and leaves the action unchanged.
     */
    override fun activateAgain(rbtPurchase: RbtPurchase) {
        rbtPurchase.apply {
            itemId?.let { itemId ->
                mHistoryAction = HistoryAction.SUB
                when (purchaseType) {
                    7 -> {
                        viewModel.getSongCutDetail(itemId)
                    }

                    1 -> {
                        viewModel.getTrackDetailUseCase(itemId)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Uses the same dispatch as `activateAgain`, but with PLAY, so a `purchaseType` 7 item fetches
     * the song cut and the `songCut` observer plays it.
     */
    override fun onItemClick(rbtPurchase: RbtPurchase) {
        rbtPurchase.apply {
            itemId?.let { itemId ->
                mHistoryAction = HistoryAction.PLAY
                when (purchaseType) {
                    7 -> {
                        viewModel.getSongCutDetail(itemId)
                    }

                    1 -> {
                        viewModel.getTrackDetailUseCase(itemId)
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Called by `OnLoadMoreScrollListener` and delegates paging entirely to the view model.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        apiError.apply {
            // No status has its own branch, so every error shows the message from
            // `getErrorMessage` in a snackbar.
            when (errorStatus) {
                else -> showErrorSnack(getErrorMessage())
            }
        }
    }

    /**
     * `LENGTH_INDEFINITE` keeps the snackbar visible until it is dismissed or replaced.
     */
    override fun onNoNetworkConnection() {
        showErrorSnack(
            message = getString(R.string.no_internet_connection),
            duration = Snackbar.LENGTH_INDEFINITE
        )
    }

    override fun onDestroyView() {
        // Released before `super.onDestroyView()`, so no adapter reference outlives the view.
        mAdapter = null
        super.onDestroyView()
    }

    /**
     * Tells the shared detail observers what to do with the next fetched item: PLAY plays it, and
     * SUB opens the tone purchase sheet.
     */
    private enum class HistoryAction {
        PLAY,
        SUB
    }
}
