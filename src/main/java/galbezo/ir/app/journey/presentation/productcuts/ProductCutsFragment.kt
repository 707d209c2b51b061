/*
 * Shows a product's list of tones with load-more paging. Each tone can be played through a player
 * shared across the activity, or opened in a purchase sheet. onViewCreated asks the screen's view
 * model for the data for args.productId and sets up the list. It then observes that view model for
 * the title, the loading state and the rows, and the shared player for play state. mQuery holds
 * the tone this screen last started, and player updates reach the adapter only for that tone.
 * Errors appear as a snackbar, and a lost connection keeps its snackbar on screen until dismissed.
 */
package galbezo.ir.app.journey.presentation.productcuts

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Query
import galbezo.ir.app.journey.domain.model.SongCut
import galbezo.ir.app.journey.presentation.main.MainActivity
import galbezo.ir.app.journey.presentation.payment.purchasetone.PurchaseToneArgType
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.ActivateButtonLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.android.player.SongPlayerViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProductCutsFragment :
    Hilt_ProductCutsFragment<ProductCutsViewModel, FragmentSimpleListBinding>(),
    OnLoadMoreScrollCallback,
    ProductCutsCallback {
    companion object {
        val TAG: String = ProductCutsFragment::class.java.getName()
        val FRAGMENT_NAME = "ProductCutsFragment"
    }

    override val viewModel: ProductCutsViewModel by viewModels()
    /**
     * Scoped to the activity, so playback and its LiveData outlive this fragment and are shared
     * with other screens.
     */
    private val playerViewModel: SongPlayerViewModel by activityViewModels()

    private val args: ProductCutsFragmentArgs by navArgs()

    private var mAdapter: ProductCutsAdapter? = null
    /**
     * Null until a row is tapped. Its songId decides whether a tap starts a new song or acts on
     * the current one.
     */
    private var mQuery: Query? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Runs every time the view is created, including when the user returns to this screen
            // from the back stack.
            viewModel.getProductCutsData(args.productId)

            containerHeader.makeVisible()
            tvTitle.text = args.title

            mAdapter = ProductCutsAdapter(listener = this@ProductCutsFragment)
            rvList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            rvList.adapter = mAdapter
            rvList.setHasFixedSize(true)
            // The listener calls back into onLoadMore, which asks the view model for the next
            // page.
            rvList.addOnScrollListener(OnLoadMoreScrollListener(this@ProductCutsFragment))

            ivBack.setSafeOnClickListener { findNavController().popBackStack() }

            viewModel.productTitle.observe(viewLifecycleOwner) {
                tvTitle.text = it
            }
            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            viewModel.toneListData.observe(viewLifecycleOwner) {
                mAdapter?.queryList = it
            }

            playerViewModel.songPlayingInfo.observe(viewLifecycleOwner) {
                // While no tone has been started from this screen, play state changes update no
                // row.
                mQuery?.let { q ->
                    mAdapter?.updatePlayStatus(q, it.isPlaying)
                }
            }

            playerViewModel.isVisibleData.observe(viewLifecycleOwner) {
                // Once the player is hidden, every row goes back to its not-playing state.
                if (!it) {
                    mAdapter?.stopAllPlayStatus()
                }
            }

            playerViewModel.playerData.observe(viewLifecycleOwner) {
                // Only playback of the cut type marks the selected row. Other song types leave the
                // rows untouched.
                if (it?.songType == MainActivity.TYPE_CUT) {
                    mQuery?.let { query -> mAdapter?.updatePlayStatus(query) }
                }
            }
        }
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreQueries()
    }

    override fun onToneToggleClick(query: Query) {
        // For example, with mQuery null, tapping tone A plays A. Tapping A again toggles pause or
        // resume, and tapping B switches playback to B.
        if (mQuery?.songId != query.songId) {
            mQuery = query
            playerViewModel.playSingleSong(
                SongCut(query, null).apply {
                    // 5 for a normal cut, 2 for a cut
                    this.songType = if (args.isNormalCut) 5 else 2
                },
            )
        } else {
            playerViewModel.toggle()
        }
    }

    override fun onToneItemClick(query: Query) {
        // Unlike the toggle, tapping the row of the tone already selected does nothing, so this
        // click never pauses.
        if (mQuery?.songId != query.songId) {
            mQuery = query
            playerViewModel.playSingleSong(
                SongCut(query, null).apply {
                    this.songType = if (args.isNormalCut) 5 else 2
                },
            )
        }
    }

    override fun onSetToneAsRbtClick(
        query: Query,
        index: Int,
    ) {
        // Logs the activation with the row index before navigating. A null name or singer is sent
        // as an empty string.
        eventHandler.onActivateButtonClick(
            query.name.orEmpty(),
            query.id.toString(),
            query.singerName.orEmpty(),
            index,
            ActivateButtonLocation.ProductTones,
        )
        // Both branches wrap the same SongCut. isNormalCut only picks which purchase variant the
        // sheet receives.
        val type =
            if (args.isNormalCut) {
                PurchaseToneArgType.NormalCut(SongCut(query, null))
            } else {
                PurchaseToneArgType.Cut(SongCut(query, null))
            }

        // The sheet opens through the parent nav host. If no controller is found, the call is
        // skipped.
        parentNavController(R.id.main_nav_host)
            ?.navigate(MainGraphDirections.actionGlobalTonePurchaseBottomSheet(type))
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        when (apiError.errorStatus) {
            ErrorModel.ErrorStatus.NO_CONNECTION -> {
                onNoNetworkConnection()
            }

            else -> {
                // An empty message shows no snackbar. Otherwise the text comes from
                // getErrorMessage(), not from message directly.
                if (apiError.message.isNotEmpty()) {
                    showErrorSnack(apiError.getErrorMessage())
                }
            }
        }
    }

    override fun onNoNetworkConnection() {
        val message = getString(R.string.no_internet_connection)
        showErrorSnack(message, Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // Cleared before the view goes away, so observer or click callbacks that arrive later find
        // null and do nothing.
        mAdapter = null
        super.onDestroyView()
    }
}
