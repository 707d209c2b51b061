/*
 * Lists the user's playlists, with a view model that loads them, reports loading state and
 * announces deletions through observable values. Once the view exists, the fragment builds the
 * adapter, feeds it each loaded list, drops items the view model reports as deleted, and toggles
 * an empty-state container whenever the adapter signals a full change. New playlists come back
 * from a bottom sheet through the creation callback and are appended to the kept list. Tapping a
 * row opens the songs screen with the playlist in its arguments, and the no-network and error
 * callbacks show red snackbars.
 */
package galbezo.ir.app.journey.presentation.profile.playlist

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.presentation.main.OnMainActivityCallback
import galbezo.ir.app.journey.presentation.profile.playlist.newplaylist.NewPlaylistBottomSheetFragment
import galbezo.ir.app.journey.presentation.profile.playlist.newplaylist.NewPlaylistCallback
import galbezo.ir.app.journey.presentation.profile.playlist.playlistsongs.PlaylistSongsFragment
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.TransitionAnimation
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import org.jetbrains.anko.bundleOf
import galbezo.ir.app.journey.presentation.base.NavigationListener

@AndroidEntryPoint
class PlaylistsFragment : Hilt_PlaylistsFragment<PlaylistsViewModel, galbezo.ir.app.journey.databinding.FragmentPlaylistsBinding>(), OnPlaylistsInteractionListener,
    NewPlaylistCallback {

    var menuId: Int = 0
    val layoutId: Int = R.layout.fragment_playlists
    var title: String = "Playlists"
    val toolBarId: Int = 0
    val progressBar: ProgressBar? = null
    override val viewModel: PlaylistsViewModel by viewModels()
    var navigationListener: NavigationListener? = null
    internal var mAdapter: PlaylistsAdapter? = null
    /**
     * Holds the same list object last received from the view model, so that onPlaylistCreated can
     * append to it. It stays null until the first load arrives.
     */
    internal var playlists: ArrayList<Playlist>? = null
    private var mCallback: OnMainActivityCallback? = null

    /**
     * Argument keys read by the songs screen that onItemClicked opens.
     */
    companion object {
        val TAG: String = PlaylistsFragment::class.java.name
        val FRAGMENT_NAME: String = PlaylistsFragment::class.java.simpleName
        const val EXTRA_PLAYLIST_NAME = "playlist_name"
        const val EXTRA_PLAYLIST_ID = "playlist_id"
        const val EXTRA_PLAYLIST_MODEL = "playlist_model"
    }


    /**
     * The host must implement OnMainActivityCallback, or attaching fails with ClassCastException.
     * NavigationListener is optional: a host without it leaves the listener null, and row taps
     * then do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A safe cast, so a host that is not a NavigationListener yields null instead of throwing.
        navigationListener = context as? NavigationListener

        // Check if Context implements Callback interface
        if (context is OnMainActivityCallback) {
            mCallback = context as OnMainActivityCallback
        } else {
            throw ClassCastException("$context must implement OnMainActivityCallback!")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // With a null binding, nothing is loaded, wired or observed for this view.
            if (this != null) {
                with(viewModel) {
                    //get playlists
                    getPlaylistsData()

                    //set onClickListener for back button
                    ivBack.setSafeOnClickListener {
                        activity?.onBackPressed()
                    }
                    //init adapter for rv playlist
                    mAdapter = PlaylistsAdapter(this@PlaylistsFragment)
                    //place adapter
                    rvPlaylist.adapter = mAdapter
                    // Only onChanged is overridden, so the empty check runs on whole-data
                    // notifications. Item-range removals alone do not trigger it.
                    mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onChanged() {
                            super.onChanged()
                            checkEmptyView()
                        }

                    })
                    //set onCLickListener for btnAdd
                    btnAdd.setSafeOnClickListener {
                        onNewPlaylistClicked()
                    }
                    //observe for loading status
                    isLoadingData.observe(
                        viewLifecycleOwner,
                        Observer { isLoading ->
                            animationView.ifTrueThenVisibleElseGone(isLoading!!)
                        }
                    )
                    //observe for data that came
                    playlistData.observe(viewLifecycleOwner, Observer {
                        // Keeping this reference is what lets a playlist created later be added to
                        // the list currently shown.
                        playlists = it as ArrayList<Playlist>?
                        mAdapter?.playlists = it
                    })
                    //observe for item that selected to delete
                    playlistDeleted.observe(viewLifecycleOwner, Observer {
                        // The adapter removes the deleted item itself; the list is not reloaded
                        // here.
                        mAdapter?.onItemRemoved(playlist = it)
                    })
                }
            }
        }
    }

    //method to checkEmptyView
    private fun checkEmptyView() {
        // The list shows only when the adapter has more than one item; otherwise the empty
        // container shows. For example, a count of 1 shows the empty container, a count of 2 shows
        // the list, and a null adapter counts as 0.
        binding?.apply {
            rvPlaylist?.ifTrueThenVisibleElseGone(
                mAdapter?.itemCount ?: 0 > 1
            )
            containerEmpty?.ifTrueThenVisibleElseGone(
                mAdapter?.itemCount ?: 0 <= 1
            )
        }
    }

    /**
     * when click on add btn show bottomSheet to add new playlist
     * */
    override fun onNewPlaylistClicked() {
        // The sheet reports back through onPlaylistCreated because this fragment is set as its
        // callback before it is shown on the child fragment manager.
        with(NewPlaylistBottomSheetFragment()) {
            playlistCallback = this@PlaylistsFragment
            NavigationManager.showBottomSheetDialogFragment(
                childFragmentManager,
                this,
                NewPlaylistBottomSheetFragment.FRAGMENT_NAME
            )
        }
    }

    /**
     * If no load has arrived yet, playlists is null and the new playlist is not added to the
     * screen. Otherwise the grown list is handed back to the adapter.
     */
    override fun onPlaylistCreated(playlist: Playlist) {
        playlists?.let {
            it.add(playlist)
            mAdapter?.playlists = it
        }
    }

    /**
     * this method handle click on each playlist in rv
     * */
    override fun onItemClicked(playlist: Playlist) {
        // With no navigation listener, the tap is ignored. The songs screen replaces this one
        // rather than being added over it, and it goes on the back stack so back returns here. A
        // playlist with a null name is titled with the generic playlist string.
        navigationListener?.apply {
            navigateTo(
                fragment = PlaylistSongsFragment().apply {
                    arguments = bundleOf(
                        EXTRA_PLAYLIST_NAME to (playlist.name
                            ?: getString(R.string.playlist)),
                        EXTRA_PLAYLIST_MODEL to playlist
                    )
                },
                backStackTag = PlaylistSongsFragment.FRAGMENT_NAME,
                animationType = TransitionAnimation.FADE,
                addToBackStack = true,
                isAddStrategy = false
            )
        }
    }

    /**
     * handle delete playlist
     * */
    override fun deletePlaylist(playlist: Playlist) = viewModel.deletePlaylist(playlist = playlist)


    /**
     * The snackbar is indefinite and has no action listener, so it stays on screen until it is
     * dismissed some other way.
     */
    override fun onNoNetworkConnection() {
        context?.apply {
            with(binding) {
                if (this != null) {
                    CustomSnackBar.make(
                        view = root,
                        message = getString(R.string.no_internet_connection),
                        duration = Snackbar.LENGTH_INDEFINITE,
                        listener = null, iconResId = R.drawable.ic_error_vector,
                        bgColor = ContextCompat.getColor(this@apply, R.color.red)
                    )?.show()
                }
            }
        }
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Every error status takes the same branch: a long red snackbar showing the error's
        // message, or "Error!" when the message is null.
        when (apiError.errorStatus) {
            else -> {
                context?.apply {
                    with(binding) {
                        if (this != null) {
                            CustomSnackBar.make(
                                view = root,
                                message = apiError.getErrorMessage() ?: "Error!",
                                duration = Snackbar.LENGTH_LONG,
                                listener = null, iconResId = R.drawable.ic_error_vector,
                                bgColor = ContextCompat.getColor(this@apply, R.color.red)
                            )?.show()
                        }
                    }
                }
            }
        }
    }

    /**
     * release adapter
     * */
    override fun onDestroyView() {
        // onViewCreated builds a new adapter each time, so a recreated view never reuses this one.
        mAdapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Drops the host callback obtained in onAttach.
        mCallback = null
        super.onDestroy()
    }
}
