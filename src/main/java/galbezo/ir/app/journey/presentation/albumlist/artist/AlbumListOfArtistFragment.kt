/*
 * Shows one artist's albums in a two-column grid and opens an album page when one is tapped. In
 * onViewCreated it attaches the adapter to the RecyclerView, reads a URL from the arguments and
 * asks the view model to load albums from it. In onActivityCreated it starts observing the view
 * model's album list and hands each list to the adapter, whose items call back into gotoAlbumPage.
 * Errors and a lost connection are shown as red snackbars, and the adapter reference is dropped
 * when the view is destroyed.
 */
package galbezo.ir.app.journey.presentation.albumlist.artist

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentAlbumsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Album
import galbezo.ir.app.journey.presentation.album.AlbumFragment
import galbezo.ir.app.journey.presentation.albumlist.OnAlbumListFragmentInteractionListener
import galbezo.ir.app.journey.presentation.base.BaseFragment
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar

import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.snackbar.Snackbar

import org.jetbrains.anko.bundleOf

/**
 * This class shows the album list of a specific artist
 *
 */
@AndroidEntryPoint
class AlbumListOfArtistFragment: Hilt_AlbumListOfArtistFragment<AlbumListOfArtistViewModel, FragmentAlbumsBinding>(), OnAlbumListFragmentInteractionListener {

    companion object {
        val TAG: String = AlbumListOfArtistFragment::class.java.name
        val FRAGMENT_NAME: String = AlbumListOfArtistFragment::class.java.simpleName
        /**
         * Number of grid columns, so albums fill two per row.
         */
        private const val SPAN_COUNT = 2
        const val KEY_EXTRA_ALBUM_LIST_OF_ARTIST =
            "key_extra_album_list_of_artist"
    }

    /**
     * getTitle returns this default until setTitle replaces it.
     */
    private var title: String = "Album list of artist"
    /**
     * Stays 0 until setMenuId is called.
     */
    private var menuId: Int = 0
    override fun setTitle(title: String) {
        this.title = title
    }

    override fun getTitle(): String =
        title

    override fun getMenuId() = menuId

    override fun setMenuId(menuId: Int) {
        this.menuId = menuId
    }

    //view model
    private val albumListViewModel: AlbumListOfArtistViewModel by viewModels()

    //adapters
    private var albumOfArtistAdapter: AlbumsOfArtistAdapter? = null

    /**
     * Gives the base class the instance obtained from viewModels(), so both refer to the same view
     * model.
     */
    override val viewModel: AlbumListOfArtistViewModel get() = albumListViewModel

    //props
    override fun getLayoutId(): Int = R.layout.fragment_albums

    override fun getToolBarId(): Int = 0

    override fun getProgressBar(): ProgressBar? = null

    private var baseUrlAlbumOfArtist: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, the adapter and layout manager are never created, and the observer
        // in onActivityCreated finds a null adapter.
        binding?.let { binding ->
            binding.viewModel = viewModel

            albumOfArtistAdapter = AlbumsOfArtistAdapter(this)

            binding.albumListRecyclerView.adapter = albumOfArtistAdapter
            binding.albumListRecyclerView.layoutManager =
                GridLayoutManager(context, SPAN_COUNT)
            // Right-to-left direction makes the grid fill from the right column first.
            binding.albumListRecyclerView.layoutDirection =
                View.LAYOUT_DIRECTION_RTL
        }

        arguments?.apply {
            // Loading starts only when the key is present and its string is non-null; otherwise
            // the list stays empty.
            if (containsKey(KEY_EXTRA_ALBUM_LIST_OF_ARTIST)) {
                baseUrlAlbumOfArtist = getString(KEY_EXTRA_ALBUM_LIST_OF_ARTIST)

                baseUrlAlbumOfArtist?.let { baseUrl ->
                    viewModel.loadAlbumListOfArtist(baseUrl)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This observer is added after onViewCreated has already started the load, but LiveData
        // sends its latest value to a newly active observer, so an early result is still
        // delivered. Tying it to viewLifecycleOwner removes it when the view is destroyed.
        viewModel.albumListData.observe(viewLifecycleOwner, Observer { receivedList ->
            albumOfArtistAdapter?.albumList = receivedList
        })
    }

    override fun gotoAlbumPage(album: Album) {
        // Nothing happens if no navigationListener is set.
        navigationListener?.apply {
            val fragment = AlbumFragment::class.java.newInstance().apply {
                // The album is stored under AlbumFragment's class name, so the receiving fragment
                // must read it with that same key.
                arguments = bundleOf(AlbumFragment::class.java.name to album)
            }
            navigateTo(
                fragment,
                AlbumFragment.FRAGMENT_NAME,
                TransitionAnimation.FADE,
                true,
                true
            )
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // The snackbar is shown only while both context and binding exist; a null message falls
        // back to "Error!".
        context?.let { context ->
            binding?.let { binding ->
                CustomSnackBar.make(
                    binding.root,
                    apiError.getErrorMessage() ?: "Error!",
                    Snackbar.LENGTH_LONG,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the message on screen until it is dismissed, not for a set time.
     */
    override fun onNoNetworkConnection() {
        context?.let { context ->
            binding?.let { binding ->
                CustomSnackBar.make(
                    binding.root,
                    getString(R.string.no_internet_connection),
                    Snackbar.LENGTH_INDEFINITE,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(context, R.color.red)
                )?.show()
            }
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared before super so that it is not kept after the view is gone.
        albumOfArtistAdapter = null
        super.onDestroyView()
    }

}
