/*
 * Shows the user's liked albums in a two-column grid and asks the view model to load them each
 * time the view is created. The fragment watches isLoadingData to show or hide the loading
 * animation. It watches likedAlbums to build a fresh adapter, whose taps come back through
 * LikedAlbumsCallback. A tap is logged to the event handler and then opens the album screen on the
 * parent navigation host. Errors and a lost connection appear as snackbars.
 */
package galbezo.ir.app.journey.presentation.archive.likedalbums

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSimpleListBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.eventhandler.AlbumSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedAlbumsFragment :
    Hilt_LikedAlbumsFragment<LikedAlbumsViewModel, FragmentSimpleListBinding>(),
    LikedAlbumsCallback {

    companion object {
        val TAG: String = LikedAlbumsFragment::class.java.name
        val FRAGMENT_NAME = "LikedAlbumsFragment"
    }

    override val viewModel by viewModels<LikedAlbumsViewModel>()
    internal var mAdapter: LikedAlbumsAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, none of the setup or observers below run.
        binding?.let { binding ->
            binding.tvEmpty.text = getString(R.string.empty_liked_albums)


            // Span count 2 gives two albums per row, filled top to bottom.
            binding.rvList.layoutManager =
                GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)

            // Called on every view creation, so recreating the view fetches the list again.
            viewModel.getUserLikedAlbums()

            // ========== Observers Section ========== //

            // ========== Loading data ========== //
            viewModel.isLoadingData.observe(viewLifecycleOwner) { state ->
                binding.animationView.ifTrueThenVisibleElseGone(state)
            }

            // Each emission builds a new adapter with this fragment as its click callback and
            // swaps it in. mAdapter keeps the latest one. An empty list shows tvEmpty.
            viewModel.likedAlbums.observe(viewLifecycleOwner) { albums ->
                binding.tvEmpty.ifTrueThenVisibleElseGone(albums.isNullOrEmpty())
                val adapter = LikedAlbumsAdapter(this)
                adapter.albumList = albums
                binding.rvList.adapter = adapter
                mAdapter = adapter
            }
        }
    }

    override fun onLikedAlbumClicked(album: Album, index: Int) {
        // A null album name is sent as "" so the event always gets a string. The id and list
        // position are passed as given.
        eventHandler.onArchiveLikedAlbumItemClick(
            album.name.orEmpty(),
            album.id.toString(),
            index
        )

        // The safe call means nothing happens if no parent controller for main_nav_host is found.
        // The source location tells the album screen it came from the liked list.
        parentNavController(R.id.main_nav_host)?.navigate(
            MainGraphDirections.actionGlobalAlbumFragment(
                album.id,
                AlbumSourceLocation.LikedAlbums
            )
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        showErrorSnack(apiError.getErrorMessage())
    }

    override fun onNoNetworkConnection() {
        // LENGTH_INDEFINITE keeps this snackbar up until it is dismissed, unlike the error
        // snackbar, which uses the default length.
        showErrorSnack(getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE)
    }
}
