/*
 * Bottom sheet that lets the user pick one of their playlists and add a song to it. When the view
 * is created, it asks the view model for the playlists and shows them in a SelectPlaylistAdapter
 * that has this fragment as its listener, so a tap sets the selection through onItemClicked. The
 * save button sends the selected playlist and song id to addToPlaylist. A successful add is
 * reported to selectPlaylistCallback with the playlist name, and then the sheet closes.
 * onNewPlaylistClicked opens NewPlaylistBottomSheetFragment as a child, and the playlist it
 * creates is appended to the shown list.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentSelectPlaylistBottomSheetBinding
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.presentation.base.BaseBottomSheetFragment
import galbezo.ir.app.journey.presentation.profile.playlist.OnPlaylistsInteractionListener
import galbezo.ir.app.journey.presentation.profile.playlist.newplaylist.NewPlaylistBottomSheetFragment
import galbezo.ir.app.journey.presentation.profile.playlist.newplaylist.NewPlaylistCallback
import galbezo.ir.app.journey.util.NavigationManager
import galbezo.ir.app.journey.util.csnackbar.CustomSnackBar
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectPlaylistBottomSheetFragment :
    Hilt_SelectPlaylistBottomSheetFragment<SelectPlaylistViewModel, FragmentSelectPlaylistBottomSheetBinding>(),
    OnPlaylistsInteractionListener,
    NewPlaylistCallback {

    val layoutId = R.layout.fragment_select_playlist_bottom_sheet
    override val viewModel: SelectPlaylistViewModel by viewModels()
    /**
     * Rebuilt on every playlistData emission and cleared in onDestroyView so it does not outlive
     * the view.
     */
    private var mAdapter: SelectPlaylistAdapter? = null

    /**
     * Set only by onItemClicked. While it is null, save shows an error instead of calling the view
     * model.
     */
    private var selectedPlaylist: Playlist? = null
    /**
     * Last loaded list, kept so onPlaylistCreated can append to it. It stays null until the first
     * playlistData emission.
     */
    private var playlists: ArrayList<Playlist>? = null
    /**
     * Assigned from outside the fragment. A null value makes save show the select-playlist error.
     */
    var songId: Int? = null

    /**
     * Receives the chosen playlist's name after a successful add.
     */
    var selectPlaylistCallback: SelectPlaylistCallback? = null

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here in
        // onCreate rather than in onViewCreated.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding?.let {

            it.btnSave.setOnClickListener { _ ->
                if (selectedPlaylist == null || songId == null) {
                    showError(getString(R.string.please_select_a_playlist))
                    return@setOnClickListener
                }
                // The -1 fallback is never used and songId cannot be null here, because the guard
                // above has already returned in those cases.
                viewModel.addToPlaylist(selectedPlaylist?.id ?: -1, songId!!)
            }

            it.btnCancel.setOnClickListener { _ ->
                dismiss()
            }

            viewModel.getPlaylistsData()

            viewModel.isLoadingData.observe(viewLifecycleOwner) { isLoading ->
                it.animationView.ifTrueThenVisibleElseGone(isLoading)
                // Both requests drive isLoadingData, so save stays disabled while a load or an add
                // is running and a second add cannot start mid-request.
                it.btnSave.isEnabled = !isLoading
            }

            // Each emission replaces the adapter with a fresh one and keeps the list so later
            // creations can be appended to it.
            viewModel.playlistData.observe(viewLifecycleOwner) { data ->
                playlists = data as ArrayList<Playlist>?
                mAdapter = SelectPlaylistAdapter(this@SelectPlaylistBottomSheetFragment)
                it.rvPlaylist.adapter = mAdapter
                mAdapter?.playlists = data
            }

            // Any emission counts as a completed add, and its value is ignored. An empty name is
            // sent if selectedPlaylist is null.
            viewModel.addedToPlaylist.observe(viewLifecycleOwner) {
                selectPlaylistCallback?.addedToPlaylist(selectedPlaylist?.name ?: "")
                dismiss()
            }
        }
    }

    /**
     * The new sheet is hosted by childFragmentManager and gets this fragment as its callback, so
     * onPlaylistCreated runs here.
     */
    override fun onNewPlaylistClicked() {
        NavigationManager.showBottomSheetDialogFragment(
            childFragmentManager,
            NewPlaylistBottomSheetFragment().apply {
                playlistCallback = this@SelectPlaylistBottomSheetFragment
            },
            NewPlaylistBottomSheetFragment.FRAGMENT_NAME
        )
    }

    override fun onItemClicked(playlist: Playlist) {
        selectedPlaylist = playlist
    }

    override fun deletePlaylist(playlist: Playlist) {

    }

    /**
     * Appends to the cached list and hands it back to the adapter. If no list has loaded yet, the
     * new playlist is not shown.
     */
    override fun onPlaylistCreated(playlist: Playlist) {
        playlists?.let {
            it.add(playlist)
            mAdapter?.playlists = it
        }
    }

    private fun showError(message: String) {
        context?.let {
            binding?.root?.let { view ->
                CustomSnackBar.make(
                    view,
                    message,
                    0,
                    null,
                    R.drawable.ic_error_vector,
                    ContextCompat.getColor(it, R.color.red)
                )?.show()
            }
        }
    }

    /**
     * The adapter and binding references are dropped before super because the fragment instance
     * can outlive its view.
     */
    override fun onDestroyView() {
        mAdapter = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Simple class name, "SelectPlaylistBottomSheetFragment", for use as the fragment's name.
         */
        val FRAGMENT_NAME = SelectPlaylistBottomSheetFragment::class.java.simpleName
    }
}
