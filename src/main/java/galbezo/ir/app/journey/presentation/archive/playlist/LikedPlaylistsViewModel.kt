/*
 * Keeps the user's followed playlists and handles unfollowing and deleting them. getPlaylistsData
 * replaces the collected list with the first page and stores the next-page URL in fetchUrl.
 * loadMorePlaylists then appends pages fetched from that URL, so it belongs after the first load.
 * Both methods post the same list through playlistData. Unfollow and delete both report the
 * removed playlist through playlistDeleted, and both use the isLoadingData flag: delete sets and
 * clears it, and unfollow does nothing while it is true.
 */
package galbezo.ir.app.journey.presentation.archive.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeletePlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetFollowedPlaylistsUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetPlaylistsLoadMoreUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.UnFollowPlaylistUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import kotlinx.coroutines.Job
import retrofit2.Response
import javax.inject.Inject

class LikedPlaylistsViewModel @Inject constructor(
    private val getFollowedPlaylistsUseCase: GetFollowedPlaylistsUseCase,
    private val getPlaylistsLoadMoreUseCase: GetPlaylistsLoadMoreUseCase,
    private val unFollowPlaylistUseCase: UnFollowPlaylistUseCase,
    private val deletePlaylistUseCase: DeletePlaylistUseCase,
) : BaseViewModel() {

    /**
     * Holds every page loaded so far; only getPlaylistsData clears it, and loadMorePlaylists adds
     * to it.
     */
    private val completeListOfData: MutableList<Playlist> = mutableListOf()

    private val _playlistData = MutableLiveData<List<Playlist>>()
    val playlistData: LiveData<List<Playlist>> = _playlistData.toSingleEvent()

    private val _playlistDeleted = MutableLiveData<Playlist>()
    var playlistDeleted: LiveData<Playlist> = _playlistDeleted.toSingleEvent()

    fun getPlaylistsData(): Job = safeLaunch {
        getFollowedPlaylistsUseCase.invoke().collect { dataState ->
            if (dataState is DataState.Loading) {
                showProgressBar(dataState.isLoading)
            }
            if (dataState is DataState.Success) {
                dataState.result.run {
                    // The next page URL, which loadMorePlaylists reads on its next call.
                    fetchUrl = next
                    completeListOfData.clear()
                    // A null results field empties the list, so earlier playlists are not kept
                    // after a refresh.
                    completeListOfData.addAll(results ?: emptyList())
                    // The same list instance is posted each time, not a copy.
                    _playlistData.value = completeListOfData
                }
            }
            if (dataState is DataState.Error) {
                handleError(errorModel = dataState.errorModel)
            }
        }
    }

    fun loadMorePlaylists(): Job = safeLaunch {
        // Returns without a request when canLoadMore reports nothing more to fetch.
        if (!canLoadMore()) return@safeLaunch
        getPlaylistsLoadMoreUseCase.invoke(fetchUrl).collect { dataState ->
            if (dataState is DataState.Loading) {
                showProgressBar(dataState.isLoading)
            }
            if (dataState is DataState.Success) {
                dataState.result.run {
                    fetchUrl = next
                    // A null page adds nothing, but fetchUrl still moves on and the list is posted
                    // again.
                    results?.let {
                        completeListOfData.addAll(it)
                    }
                    _playlistData.value = completeListOfData
                }
            }
            if (dataState is DataState.Error) {
                handleError(errorModel = dataState.errorModel)
            }
        }
    }

    fun unfollowPlaylist(playlist: Playlist): Job = safeLaunch {
        // Ignore the request while another operation is in progress
        if (isLoadingData.value == true) return@safeLaunch
        // A playlist with no id is skipped without a request or an event.
        playlist.id?.let {
            unFollowPlaylistUseCase.invoke(it).collect { dataState ->
                if (dataState is DataState.Success) {
                    _playlistDeleted.value = playlist
                }
                if (dataState is DataState.Error) {
                    handleError(dataState.errorModel)
                }
            }
        }
    }

    /**
     * Runs through a callback use case in viewModelScope instead of safeLaunch. It sets
     * isLoadingData itself, so unfollowPlaylist calls are ignored until a callback clears the
     * flag.
     */
    fun deletePlaylist(playlist: Playlist) {
        isLoadingData.value = true
        playlist.id?.let {
            deletePlaylistUseCase.invoke(
                viewModelScope,
                it,
                object : UseCaseResponse<Response<Unit>> {
                    override fun onSuccess(result: Response<Unit>?) {
                        hideProgressBar()
                        isLoadingData.value = false
                        // Deleting and unfollowing post to the same LiveData, so one observer
                        // removes the item in both cases.
                        _playlistDeleted.value = playlist
                    }

                    override fun onError(errorModel: ErrorModel) {
                        isLoadingData.value = false
                        handleError(errorModel)
                    }
                }
            )
        }
    }

    override fun start() {

    }

    override fun tryAgainFunction() {
    }
}
