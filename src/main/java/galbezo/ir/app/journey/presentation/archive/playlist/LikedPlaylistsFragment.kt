/*
 * Shows the user's liked and own playlists in a paged list, with an empty-state panel, and keeps
 * that list in step with view-model results. Data flows from LikedPlaylistsViewModel LiveData into
 * the adapter, and adapter callbacks flow back as open, delete or unfollow requests. Scrolling
 * near the end asks the view model for the next page. A playlist created on the new-playlist
 * screen returns through an activity-scoped view model and is put at the top of the list.
 */
package galbezo.ir.app.journey.presentation.archive.playlist

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import galbezo.ir.app.journey.MainGraphDirections
import galbezo.ir.app.journey.R
import galbezo.ir.app.journey.databinding.FragmentLikedPlaylistsBinding
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.model.playlist.PlaylistType
import galbezo.ir.app.journey.presentation.archive.playlist.newplaylist.NewPlaylistViewModel
import galbezo.ir.app.journey.util.eventhandler.PlaylistSourceLocation
import galbezo.ir.app.journey.util.ifTrueThenVisibleElseGone
import galbezo.ir.app.journey.util.parentNavController
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollCallback
import galbezo.ir.app.journey.util.scrolling.OnLoadMoreScrollListener
import galbezo.ir.app.journey.util.setSafeOnClickListener
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LikedPlaylistsFragment :
    Hilt_LikedPlaylistsFragment<LikedPlaylistsViewModel, FragmentLikedPlaylistsBinding>(),
    OnPlaylistsInteractionListener,
    OnLoadMoreScrollCallback {

    private var mAdapter: LikedPlaylistsAdapter? = null
    /**
     * Holds the same list instance given to the adapter, so prepending a new playlist edits what
     * the adapter shows.
     */
    private var playlists: ArrayList<Playlist>? = null

    override val viewModel by viewModels<LikedPlaylistsViewModel>()
    /**
     * Activity-scoped, so this fragment and the new-playlist screen share one instance and the
     * created playlist reaches this screen.
     */
    private val newPlaylistViewModel by activityViewModels<NewPlaylistViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Requested before observers attach; LiveData still hands each observer the latest
            // value once it subscribes.
            viewModel.getPlaylistsData()
            val text = getString(R.string.empty_playlist_text)

            // From API 24 the flag-taking overload is used with compact mode; older devices fall
            // back to the single-argument call.
            tvEmpty.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(text)
            }

            mAdapter = LikedPlaylistsAdapter(this@LikedPlaylistsFragment)
            rvPlaylist.adapter = mAdapter
            // The listener calls onLoadMore, which asks the view model for the next page.
            rvPlaylist.addOnScrollListener(OnLoadMoreScrollListener(this@LikedPlaylistsFragment))
            // Only onChanged is overridden, so the empty state is recomputed on whole-data
            // notifications, not on range insert or remove notifications.
            mAdapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    super.onChanged()
                    checkEmptyView()
                }
            })

            btnAdd.setSafeOnClickListener { onNewPlaylistClicked() }

            viewModel.run {
                isLoadingData.observe(viewLifecycleOwner) {
                    animationView.ifTrueThenVisibleElseGone(it)
                }

                playlistData.observe(viewLifecycleOwner) {
                    playlists = it as ArrayList<Playlist>
                    mAdapter?.playlists = it
                }

                playlistDeleted.observe(viewLifecycleOwner) {
                    mAdapter?.onItemRemoved(it)
                }
            }

            newPlaylistViewModel.playlistCallback.observe(viewLifecycleOwner) {
                showSuccessSnack(getString(R.string.new_playlist_successfully_created))
                // If no playlist data has arrived yet, playlists is null and the new playlist is
                // not inserted.
                playlists?.apply {
                    add(0, it)
                    mAdapter?.playlists = this
                }
            }
        }
    }


    private fun checkEmptyView() {
        // The list shows only when the adapter reports more than one item; with itemCount 1, the
        // empty container shows instead.
        binding?.rvPlaylist?.ifTrueThenVisibleElseGone((mAdapter?.itemCount ?: 0) > 1)
        binding?.containerEmpty?.ifTrueThenVisibleElseGone(!((mAdapter?.itemCount ?: 0) > 1))
    }


    override fun onNewPlaylistClicked() {
        findNavController().navigate(
            LikedPlaylistsFragmentDirections.actionPlaylistsToNewPlaylist()
        )
    }

    override fun onItemClicked(playlist: Playlist, index: Int) {
        with(playlist) {
            eventHandler.onArchivePlaylistClick(
                playlist.name.orEmpty(), playlist.id.toString(), index, this.playlistTypeTitle
            )
            // With a null id the analytics event is still sent, but navigation is skipped.
            val itemId = this.id ?: return@with
            parentNavController(R.id.main_nav_host)?.navigate(
                MainGraphDirections.actionGlobalPlaylistDetailFragment(
                    itemId, this.name.orEmpty(), PlaylistSourceLocation.LikedPlaylists
                )
            )
        }
    }

    override fun deletePlaylist(playlist: Playlist) {
        // Playlists whose type matches the user-playlist id are deleted; any other type is only
        // unfollowed.
        if (playlist.playlistType == PlaylistType.UserPlaylist.id)
            viewModel.deletePlaylist(playlist)
        else
            viewModel.unfollowPlaylist(playlist)
    }


    override fun onLoadMore(view: View) {
        viewModel.loadMorePlaylists()
    }


    override fun onNoNetworkConnection() {
        showErrorSnack(
            getString(R.string.no_internet_connection), Snackbar.LENGTH_INDEFINITE
        )
    }

    override fun onErrorHappened(apiError: ErrorModel) {
        // Every error status falls to the else branch, so each error shows its message in a
        // snackbar.
        when (apiError.errorStatus) {
            else -> {
                showErrorSnack(apiError.getErrorMessage())
            }
        }
    }

    override fun onDestroyView() {
        // After this runs, the adapter calls written as mAdapter?. do nothing until a new view
        // builds a new adapter.
        mAdapter = null
        super.onDestroyView()
    }

    companion object {
        val FRAGMENT_NAME = "LikedPlaylistsFragment"
        val TAG: String = LikedPlaylistsFragment::class.java.name
    }
}
