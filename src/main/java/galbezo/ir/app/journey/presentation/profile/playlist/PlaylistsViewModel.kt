/*
 * Loads the user's playlists and deletes single playlists through two use cases, then publishes
 * the results as LiveData for a profile screen to observe. Each call runs on viewModelScope and
 * reports back through a UseCaseResponse callback. Both the success and error paths set
 * isLoadingData to false, and errors go to the inherited handleError. Each item in the list result
 * is converted from the playlist-package Playlist model to the simpler domain Playlist before it
 * is posted. A deletion is announced by posting again the playlist the caller passed in.
 */
package galbezo.ir.app.journey.presentation.profile.playlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.playlist.DeletePlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetUserPlaylistsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import retrofit2.Response
import javax.inject.Inject

class PlaylistsViewModel @Inject constructor(
    private val getUserPlaylistsUseCase: GetUserPlaylistsUseCase,
    private val deletePlaylistUseCase: DeletePlaylistUseCase
) : BaseViewModel() {

    var playlistData: MutableLiveData<List<Playlist>> = MutableLiveData()
    private var _playlistDeleted: MutableLiveData<Playlist> = MutableLiveData()
    /**
     * Public view of _playlistDeleted, wrapped by toSingleEvent; only the private field is ever
     * written.
     */
    var playlistDeleted: LiveData<Playlist> = _playlistDeleted.toSingleEvent()

    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    fun getPlaylistsData() {
        // The use case gets null as its input, and its result is a Pagination whose results list
        // is mapped below.
        getUserPlaylistsUseCase.invoke(viewModelScope, null, object : UseCaseResponse<Pagination<galbezo.ir.app.journey.domain.model.playlist.Playlist>> {
            override fun onSuccess(result: Pagination<galbezo.ir.app.journey.domain.model.playlist.Playlist>?) {
                hideProgressBar()
                isLoadingData.value = false
                // A null Pagination or a null results list leaves playlistData at its previous
                // value.
                result?.results?.let {
                    // Only id, name and avatar are kept, and the items become domain Playlists in
                    // the same order.
                    playlistData.value = it.map { playlist -> Playlist(playlist.id, playlist.name, playlist.avatar) }
                }
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    fun deletePlaylist(playlist: Playlist) {
        isLoadingData.value = true
        // The delete request is sent only when the playlist has an id, and that id is the use case
        // input.
        playlist.id?.let {
            deletePlaylistUseCase.invoke(viewModelScope, it, object : UseCaseResponse<Response<Unit>> {
                override fun onSuccess(result: Response<Unit>?) {
                    hideProgressBar()
                    isLoadingData.value = false
                    // The Response<Unit> carries no playlist, so the argument object is posted to
                    // identify what was removed.
                    _playlistDeleted.value = playlist
                }

                override fun onError(errorModel: ErrorModel) {
                    isLoadingData.value = false
                    handleError(errorModel)
                }
            })
        }
    }
}
