/*
 * Backs the playlist picker by loading the user's playlists and adding a song to a chosen playlist
 * through two use cases run in viewModelScope. Each call sets isLoadingData to true first and back
 * to false on success or error, and errors are passed to handleError. Results leave through
 * playlistData and addedToPlaylist, both wrapped with toSingleEvent.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.selectplaylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.playlist.AddSongToPlaylistUseCase
import galbezo.ir.app.journey.domain.usecase.smart.playlist.GetUserPlaylistsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class SelectPlaylistViewModel @Inject constructor(
    private val getUserPlaylistsUseCase: GetUserPlaylistsUseCase,
    private val addSongToPlaylistUseCase: AddSongToPlaylistUseCase
) : BaseViewModel() {

    private val _playlistData = MutableLiveData<List<Playlist>>()
    val playlistData: LiveData<List<Playlist>> = _playlistData.toSingleEvent()

    private val _addedToPlaylist = MutableLiveData<Boolean>()
    val addedToPlaylist: LiveData<Boolean> = _addedToPlaylist.toSingleEvent()

    fun getPlaylistsData() {
        isLoadingData.value = true

        getUserPlaylistsUseCase.invoke(viewModelScope, null, object : UseCaseResponse<List<Playlist>?> {
            override fun onSuccess(result: List<Playlist>?) {
                hideProgressBar()
                isLoadingData.value = false

                // A null result clears the loading flag but posts nothing, so the list keeps
                // whatever it showed before.
                result?.let {
                    _playlistData.value = it
                }

            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    fun addToPlaylist(playlistId: Int, songId: Int) {
        isLoadingData.value = true

        // The use case input puts the playlist id first and the song id second, e.g. Pair(12,
        // 345).
        addSongToPlaylistUseCase.invoke(viewModelScope, Pair(playlistId, songId), object: UseCaseResponse<Unit> {
            override fun onSuccess(result: Unit?) {
                hideProgressBar()
                isLoadingData.value = false

                // Only success sets this, and the fragment closes on any emission.
                _addedToPlaylist.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    /**
     * start and tryAgainFunction are required overrides that have no work to do here.
     */
    override fun start() {
        // Nothing
    }

    override fun tryAgainFunction() {
        // nothing
    }
}
