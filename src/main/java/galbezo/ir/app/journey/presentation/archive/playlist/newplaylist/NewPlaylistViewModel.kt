/*
 * Runs playlist creation for a screen and reports outcomes through three LiveData streams, each
 * wrapped by toSingleEvent: the created playlist, a go-premium flag, and a callback carrying a
 * playlist handed back by the screen. createPlaylist collects the use case's DataState flow inside
 * safeLaunch. Loading states toggle the progress bar, and Success publishes the result. An error
 * with status NOT_ACCEPTABLE sets the premium flag, while every other error goes to handleError.
 */
package galbezo.ir.app.journey.presentation.archive.playlist.newplaylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.playlist.Playlist
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.smart.playlist.CreateNewPlaylistUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

class NewPlaylistViewModel @Inject constructor(
    private val newPlaylistUseCase: CreateNewPlaylistUseCase
) : BaseViewModel() {

    private val _newPlaylist = MutableLiveData<Playlist>()
    val newPlaylist: LiveData<Playlist> = _newPlaylist.toSingleEvent()

    private val _playlistCallback = MutableLiveData<Playlist>()
    val playlistCallback: LiveData<Playlist> = _playlistCallback.toSingleEvent()

    private val _goPremium = MutableLiveData<Boolean>()
    val goPremium: LiveData<Boolean> = _goPremium.toSingleEvent()

    override fun start() {

    }

    override fun tryAgainFunction() {

    }

    /**
     * Each emitted state is tested against all three cases independently, so a state matching none
     * of them is ignored.
     */
    fun createPlaylist(name: String, isPublic: Boolean) = safeLaunch {
        newPlaylistUseCase.invoke(CreateNewPlaylistUseCase.CreatePlaylistBody(name, isPublic))
            .collect {

                if (it is DataState.Loading)
                    showProgressBar(it.isLoading)

                if (it is DataState.Success)
                    _newPlaylist.value = it.result

                if (it is DataState.Error)
                    with(it.errorModel) {
                        // NOT_ACCEPTABLE means the user has to upgrade to premium
                        if (errorStatus == ErrorModel.ErrorStatus.NOT_ACCEPTABLE) {
                            _goPremium.value = true
                        } else
                            handleError(this)
                    }
            }
    }

    /**
     * Only relays the given playlist to playlistCallback observers and does not touch the use case
     * or the other streams.
     */
    fun successfullyCreated(playlist: Playlist) {
        _playlistCallback.value = playlist
    }
}
