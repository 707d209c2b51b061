/*
 * Shows a singer's albums in a two-column grid, loading them through the view model with the
 * singer id taken from the navigation arguments. The first load starts in onCreate. onViewCreated
 * wires up the header, the list and the observers of the loading flag and the album list.
 * Scrolling near the end of the list asks the view model for more albums, and tapping an album
 * opens the album screen with SingerAlbums as its source. The adapter lives in a nullable field
 * that is rebuilt with each view and cleared when the view is destroyed.
 */
package galbezo.ir.app.journey.presentation.singeralbums

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.makeVisible
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingerAlbumsFragment :
    Hilt_SingerAlbumsFragment<SingerAlbumsViewModel, FragmentSimpleListBinding>(),
    SingerAlbumsCallback, OnLoadMoreScrollCallback {

    private var mAdapter: SingerAlbumsAdapter? = null
    override val viewModel: SingerAlbumsViewModel by viewModels()
    private val args: SingerAlbumsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here rather than in onViewCreated avoids reloading each time the view is
        // recreated, such as on returning from the album screen.
        viewModel.loadSingerAlbums(args.singerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {

            containerHeader.makeVisible()
            tvTitle.text = getString(R.string.albums)
            ivBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }

            // The fragment itself is the SingerAlbumsCallback that receives album taps and routes
            // them to onAlbumClicked.
            mAdapter = SingerAlbumsAdapter(this@SingerAlbumsFragment)

            rvList.run {
                setHasFixedSize(true)
                // A span count of 2 with vertical orientation gives two albums per row.
                layoutManager =
                    GridLayoutManager(this@SingerAlbumsFragment.context, 2, RecyclerView.VERTICAL, false)
                // RTL direction makes each grid row fill from right to left.
                layoutDirection = View.LAYOUT_DIRECTION_RTL
                // The fragment is passed as the OnLoadMoreScrollCallback, so scroll events reach
                // onLoadMore and then viewModel.loadMoreData.
                addOnScrollListener(OnLoadMoreScrollListener(this@SingerAlbumsFragment))
                adapter = mAdapter
            }

            viewModel.run {
                // Observing with viewLifecycleOwner drops these observers when the view is
                // destroyed, so they never touch an old binding.
                isLoadingData.observe(viewLifecycleOwner, {
                    animationView.ifTrueThenVisibleElseGone(it)
                })

                albumListData.observe(viewLifecycleOwner, {
                    // Each emission replaces the adapter's whole album list.
                    mAdapter?.albumList = it
                })
            }
        }
    }

    override fun onAlbumClicked(album: Album) {
        findNavController().navigate(
            MainGraphDirections.actionGlobalAlbumFragment(
                album.id,
                AlbumSourceLocation.SingerAlbums
            )
        )
    }

    override fun onLoadMore(view: View) {
        viewModel.loadMoreData()
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    /**
     * An indefinite snackbar stays on screen until it is dismissed, unlike the API error snackbar,
     * which uses the default duration.
     */
    override fun onNoNetworkConnection() {
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }

    override fun onDestroyView() {
        // The adapter is created again in onViewCreated, so dropping it here keeps the fragment
        // from holding it after the view is gone.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        /**
         * TAG holds the fully qualified class name, while FRAGMENT_NAME is the simple name as a
         * literal.
         */
        val TAG: String = SingerAlbumsFragment::class.java.name
        val FRAGMENT_NAME = "SingerAlbumsFragment"
    }
}
