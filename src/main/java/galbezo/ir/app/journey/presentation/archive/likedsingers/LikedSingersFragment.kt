/*
 * Shows the user's liked singers in a three-column vertical grid and asks the view model to load
 * them each time the view is created. Loading state and the singer list are observed against the
 * view lifecycle, so updates stop when the view is destroyed. Clicks on grid items return through
 * the LikedSingersCallback methods, where each click is logged and may open the singer screen.
 * Errors and loss of network are shown as snackbars, and the no-network one stays until it is
 * dismissed.
 */
package galbezo.ir.app.journey.presentation.archive.likedsingers

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.singer.Singer
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.padding
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.eventhandler.SingerSourceLocation

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedSingersFragment :
    Hilt_LikedSingersFragment<LikedSingersViewModel, FragmentSimpleListBinding>(),
    LikedSingersCallback {

    /**
     * Replaced on every list emission, and reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: LikedSingersAdapter
    override val viewModel: LikedSingersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            tvEmpty.text = getString(R.string.empty_liked_singers)
            rvList.padding(left = 8, right = 8)
            // The span count of 3 puts three singers in each row, filling top to bottom.
            rvList.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)

            // Runs on every onViewCreated, so a recreated view, such as after returning from the
            // back stack, loads the list again.
            viewModel.getUserLikedSingers()

            viewModel.isLoadingData.observe(viewLifecycleOwner) {
                animationView.ifTrueThenVisibleElseGone(it)
            }

            // An empty or null list still gets a new adapter, so no stale items stay on screen
            // behind the empty message.
            viewModel.likedSingers.observe(viewLifecycleOwner) { singers ->
                tvEmpty.ifTrueThenVisibleElseGone(singers.isNullOrEmpty())
                // A fresh adapter is attached for every emitted list
                mAdapter = LikedSingersAdapter(this@LikedSingersFragment).apply {
                    singerList = singers
                    rvList.adapter = this
                }
            }
        }
    }

    /**
     * The click is logged before the null check on the id, so a singer without an id is still
     * reported, with "null" as its id text.
     */
    override fun onLikedSingerClicked(singer: Singer, index: Int) {
        eventHandler.onArchiveLikedSingerItemClick(
            singer.name.orEmpty(),
            singer.id.toString(),
            index
        )
        // With a null id, or no parent nav controller for main_nav_host, nothing happens.
        singer.id?.let {
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalSingerFragment(
                    singerId = it,
                    singerName = singer.name.orEmpty(),
                    source = SingerSourceLocation.LikedSingers
                )
            )
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        showErrorSnack(
            getString(R.string.no_internet_connection),
            Snackbar.LENGTH_INDEFINITE
        )
    }

    companion object {
        /**
         * TAG changes if the class is moved, but FRAGMENT_NAME is a fixed literal and does not.
         */
        val TAG: String = LikedSingersFragment::class.java.name
        val FRAGMENT_NAME: String = "LikedSingersFragment"
    }
}
