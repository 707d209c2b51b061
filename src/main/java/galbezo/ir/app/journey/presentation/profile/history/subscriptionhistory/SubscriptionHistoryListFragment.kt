/*
 * Shows a paged list of RbtPurchase history records from SubscriptionHistoryListViewModel, and an
 * illustrated step-by-step layout when that list is empty. onViewCreated attaches the adapter and
 * a load-more scroll listener, requests the first page, and observes loading state, list data and
 * song cut details. Taps come back through HistoryCallback. Some navigate straight away; others
 * record a pending action in mHistoryAction and ask the view model for a song cut. The songCut
 * observer then plays that cut or opens the tone purchase sheet, and onDestroyView drops the
 * adapter.
 */
package galbezo.ir.app.journey.presentation.profile.history.subscriptionhistory

import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spannable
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
import galbezo.ir.app.journey.util.getResColor
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionHistoryListFragment :
    Hilt_SubscriptionHistoryListFragment<SubscriptionHistoryListViewModel, FragmentHistoryListBinding>(),
    OnLoadMoreScrollCallback, HistoryCallback {

    companion object {

        val TAG: String = SubscriptionHistoryListFragment::class.java.name

        val FRAGMENT_NAME = "SubscriptionHistoryListFragment"
    }

    /**
     * Records why the last song cut was requested, so the single songCut observer can tell a play
     * request from a subscribe request.
     */
    private enum class HistoryAction {
        PLAY, SUB
    }

    override val viewModel: SubscriptionHistoryListViewModel by viewModels()
    /**
     * Scoped to the activity, so playback goes through the same player state as other screens
     * hosted by that activity.
     */
    private val playerViewModel by activityViewModels<SongPlayerViewModel>()
    /**
     * Nullable because onDestroyView clears it while the fragment instance may outlive its view.
     */
    var mAdapter: HistoryAdapter? = null
    /**
     * Null until the first tap, and while it is null the songCut observer ignores emissions. It is
     * never reset, so each later cut is handled with the most recent action.
     */
    private var mHistoryAction: HistoryAction? = null

    private var mRbtPurchase: RbtPurchase? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { mBinding ->
            setupEmptyLayout()
            mAdapter = HistoryAdapter(this@SubscriptionHistoryListFragment)
            mBinding.rvList.adapter = mAdapter
            mBinding.rvList.addOnScrollListener(
                OnLoadMoreScrollListener(this@SubscriptionHistoryListFragment)
            )
            // The first page is requested before the observers below are attached; LiveData hands
            // its latest value to an observer when it starts, so an early result still reaches the
            // screen.
            viewModel.loadRbtPurchaseData()
            viewModel.isLoadingData.observe(viewLifecycleOwner, { isLoading ->
                mBinding.animationView.ifTrueThenVisibleElseGone(isLoading)
            })
            viewModel.songCut.observe(viewLifecycleOwner, { cut ->
                when (mHistoryAction) {
                    HistoryAction.PLAY -> {
                        playerViewModel.playSingleSong(cut)
                    }

                    HistoryAction.SUB -> {
                        findNavController().navigate(
                            MainGraphDirections.actionGlobalTonePurchaseBottomSheet(
                                PurchaseToneArgType.NormalCut(cut)
                            )
                        )
                    }
                    else -> {}
                }
            })
            viewModel.rbtData.observe(viewLifecycleOwner, { data ->
                mBinding.layoutEmpty.root.ifTrueThenVisibleElseGone(data.isNullOrEmpty())
                // Each emission replaces the adapter's list as a whole.
                mAdapter?.rbtList = data
            })
        }


    }

    /**
     * Skips all styling when the binding or context is already gone, leaving the plain resource
     * texts.
     */
    private fun setupEmptyLayout() {
        binding?.layoutEmpty?.let { layoutEmpty ->
            context?.let { ctx ->
                val alignment =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BASELINE
                // This same span object is set on both step 1 and step 23.
                val drawableCompatBell =
                    ImageSpan(ctx, R.drawable.ic_small_bell, alignment)
                val drawableCompatEqualizer = ImageSpan(ctx, R.drawable.ic_equalizer, alignment)
                val drawableCompatMore =
                    ImageSpan(ctx, R.drawable.ic_more_24px_vector, alignment)

                val colorAccent = getResColor(R.color.colorAccent)
                // Each step text holds the word "icon", which is replaced by the matching drawable
                val history1 = SpannableString(getString(R.string.history_step_1))
                // The span covers the four characters of "icon". Every translation of these
                // strings must contain that literal word, because indexOf returns -1 when it is
                // missing and setSpan rejects that range.
                val step1WordToSpan = history1.indexOf("icon")
                history1.setSpan(
                    drawableCompatBell,
                    step1WordToSpan,
                    step1WordToSpan + 4,
                    0
                )
                // Colour uses fixed offsets rather than a word search: start 13 and exclusive end
                // 19 tint six characters, whatever words sit there in the current locale.
                history1.setSpan(
                    ForegroundColorSpan(colorAccent),
                    13,
                    19,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                layoutEmpty.tvStep1.text = history1

                val history21 = SpannableString(getString(R.string.history_step_21))
                val step21WordToSpan = history21.indexOf("icon")
                history21.setSpan(
                    drawableCompatEqualizer,
                    step21WordToSpan,
                    step21WordToSpan + 4,
                    0
                )
                // Same fixed 13 to 19 range as step 1, so both texts must keep that wording
                // layout.
                history21.setSpan(
                    ForegroundColorSpan(colorAccent),
                    13,
                    19,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                layoutEmpty.tvStep21.text = history21

                val history22 = SpannableString(getString(R.string.history_step_22))
                val step22WordToSpan = history22.indexOf("icon")
                history22.setSpan(
                    drawableCompatMore,
                    step22WordToSpan,
                    step22WordToSpan + 4,
                    0
                )
                layoutEmpty.tvStep22.text = history22

                val history23 = SpannableString(getString(R.string.history_step_23))
                val step23WordToSpan = history23.indexOf("icon")
                history23.setSpan(
                    drawableCompatBell,
                    step23WordToSpan,
                    step23WordToSpan + 4,
                    0
                )
                layoutEmpty.tvStep23.text = history23

                val historyGoodLuck = SpannableString(getString(R.string.good_luck))
                // Tints only characters 10 and 11 of the good luck text.
                historyGoodLuck.setSpan(
                    ForegroundColorSpan(colorAccent),
                    10,
                    12,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                layoutEmpty.tvGoodLuck.text = historyGoodLuck
            }
        }
    }

    /**
     * Records without an itemId are ignored. Otherwise the action is set to SUB before the
     * request, so the returned cut opens the purchase sheet as a NormalCut.
     */
    override fun activateAgain(rbtPurchase: RbtPurchase) {
        rbtPurchase.itemId?.let {
            mRbtPurchase = rbtPurchase
            mHistoryAction = HistoryAction.SUB
            viewModel.getSongCutDetail(it)
        }
    }

    override fun onItemClick(rbtPurchase: RbtPurchase) {
        rbtPurchase.itemId?.let { itemId ->
            mHistoryAction = HistoryAction.PLAY
            when (rbtPurchase.purchaseType) {
                4 -> {
                    viewModel.getSongCutDetail(itemId)
                }

                3 -> {
                    goToArtistPage(itemId, rbtPurchase.singerName.toString())
                }

                2 -> {
                    goToAlbumPage(itemId)
                }
                6 -> {
                    goToMusicPlayer(itemId)
                }
            }
        }

    }


    /**
     * Tags the album screen with SubscriptionHistory as its source location.
     */
    private fun goToAlbumPage(
        id: Int
    ) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalAlbumFragment(
                id,
                AlbumSourceLocation.SubscriptionHistory
            )
        )
    }

    /**
     * Passes the record's itemId as the song id for the player dialog.
     */
    private fun goToMusicPlayer(songId: Int) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalMusicPlayerDialogFragment(
                songId
            )
        )
    }

    /**
     * Tags the singer screen with SubscriptionHistory as its source location.
     */
    private fun goToArtistPage(id: Int, singerName: String) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalSingerFragment(
                id,
                singerName,
                SingerSourceLocation.SubscriptionHistory
            )
        )
    }


    /**
     * Called through the OnLoadMoreScrollListener attached in onViewCreated. Paging state lives in
     * the view model.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMoreItems()

    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            else -> {
                // Every error status shows the message taken from the error model.
                showErrorSnack(apiError.getErrorMessage())

            }
        }
    }

    override fun onNoNetworkConnection() {
        val message =
            getString(R.string.no_internet_connection)
        // Indefinite length keeps the offline notice on screen until it is dismissed or replaced,
        // instead of timing out.
        showErrorSnack(
           message,
            Snackbar.LENGTH_INDEFINITE
        )
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no adapter once the RecyclerView is
        // destroyed; onViewCreated makes a new one when the view is recreated.
        mAdapter = null
        super.onDestroyView()
    }


}
