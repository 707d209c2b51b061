/*
 * Shows a bottom sheet where the user picks one playlist and adds the song from the navigation
 * arguments to it. Playlists come from the activity-scoped SelectPlaylistViewModel, with more
 * pages loaded by a scroll listener. The adapter reports row taps to onItemClicked, which only
 * stores the choice. Save sends that choice to addToPlaylist, and when addedToPlaylist emits, the
 * event is reported, success is shown and the sheet closes. Playlists made on the new-playlist
 * screen arrive through the shared NewPlaylistViewModel and are put at the top of the local list.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.selectplaylist

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSelectPlaylistBottomSheetBinding
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.presentation.archive.playlist.OnPlaylistsInteractionListener
import galbezo.ir.app.journey.presentation.archive.playlist.newplaylist.NewPlaylistViewModel
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.setSafeOnClickListener
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectPlaylistBottomSheetFragment: Hilt_SelectPlaylistBottomSheetFragment<SelectPlaylistViewModel,
        FragmentSelectPlaylistBottomSheetBinding>(), OnPlaylistsInteractionListener, OnLoadMoreScrollCallback {

    /**
     * Activity scope keeps the loaded list and paging state when the user goes to the new-playlist
     * screen and comes back.
     */
    override val viewModel: SelectPlaylistViewModel by activityViewModels()
    private val newPlaylistViewModel: NewPlaylistViewModel by activityViewModels()

    private val args: SelectPlaylistBottomSheetFragmentArgs by navArgs()
    private var mAdapter: SelectPlaylistAdapter? = null
    /**
     * Mutable copy of the loaded list, so created playlists can be inserted. It is set only by
     * playlistData, so a playlist created before the first emission is not added here.
     */
    private var playlists: ArrayList<Playlist>? = null
    private var selectedPlaylist: Playlist? = null
    /**
     * Row position of the chosen playlist, passed only to the event handler.
     */
    private var selectedIndex: Int = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            mAdapter = SelectPlaylistAdapter(this@SelectPlaylistBottomSheetFragment)
            rvPlaylist.adapter = mAdapter
            rvPlaylist.addOnScrollListener(OnLoadMoreScrollListener(this@SelectPlaylistBottomSheetFragment))

            btnSave.setSafeOnClickListener {
                selectedPlaylist?.let {
                    // A chosen playlist with a null id is sent as -1. With no choice, nothing is
                    // sent and an error snack is shown.
                    viewModel.addToPlaylist(it.id ?: -1, args.song.songId)
                } ?: showErrorSnack(getString(R.string.please_select_a_playlist))
            }

            btnCancel.setSafeOnClickListener {
                dismiss()
            }

            with(viewModel) {

                // The request starts before the observers attach, and its results reach the list
                // only through playlistData.
                getPlaylistsData()

                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                    // Save stays disabled while loading is in progress.
                    btnSave.isEnabled = !it
                }

                playlistData.observe(viewLifecycleOwner) {
                    // The cast requires the emitted list to be an ArrayList or null, so that
                    // add(0, …) below can change it.
                    playlists = it as ArrayList<Playlist>?
                    mAdapter?.playlists = it
                }

                addedToPlaylist.observe(viewLifecycleOwner) {
                    eventHandler.onPlaylistAddClick(
                        selectedPlaylist?.id.toString(),
                        selectedPlaylist?.name ?: "",
                        args.song.songId.toString(),
                        args.song.subtitle ?: "",
                        args.song.artist ?: "",
                        args.song.singer?.id.toString(),
                        selectedIndex
                    )
                    successfullyCreated(selectedPlaylist?.name ?: "")
                    dismiss()
                }

            }

            with(newPlaylistViewModel) {

                playlistCallback.observe(viewLifecycleOwner) {
                    showSuccessSnack(getString(R.string.new_playlist_successfully_created))
                    // The newly created playlist goes to the top of the list
                    playlists?.let {playlists ->
                        playlists.add(0, it)
                        mAdapter?.playlists = playlists
                    }
                }

            }

        }

    }

    override fun onNewPlaylistClicked() {
        findNavController().navigate(SelectPlaylistBottomSheetFragmentDirections.actionSelectPlaylistToNewPlaylist())
    }

    override fun deletePlaylist(playlist: Playlist) {

    }

    /**
     * Tapping a row starts no request; the choice is used only when Save is pressed.
     */
    override fun onItemClicked(playlist: Playlist, index: Int) {
        selectedIndex = index
        selectedPlaylist = playlist
    }

    /**
     * Each load-more callback from the scroll listener asks the view model for the next page.
     */
    override fun onLoadMore(view: View) {
        viewModel.loadMorePlaylists()
    }

    override fun onDestroyView() {
        // The binding and adapter are cleared before super, so no view references remain after the
        // view is destroyed.
        binding = null
        mAdapter = null
        super.onDestroyView()
    }


    companion object {
        val FRAGMENT_NAME = "SelectPlaylistBottomSheetFragment"
    }

}
