/*
 * Creates a playlist from a name through CreateNewPlaylistUseCase and publishes the result for
 * NewPlaylistBottomSheetFragment. createPlaylist sets isLoadingData to true before the call and
 * back to false on either outcome. On success the returned playlist is posted to _newPlaylist; on
 * error the ErrorModel goes to the inherited handleError.
 */
package galbezo.ir.app.journey.presentation.profile.playlist.newplaylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Playlist
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.playlist.CreateNewPlaylistUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class NewPlaylistViewModel @Inject constructor(
    private val newPlaylistUseCase: CreateNewPlaylistUseCase
) : BaseViewModel() {

    private var _newPlaylist: MutableLiveData<Playlist> = MutableLiveData()

    /**
     * Read-only view, wrapped by toSingleEvent, that the sheet observes in order to dismiss
     * itself.
     */
    val newPlaylist: LiveData<Playlist> = _newPlaylist.toSingleEvent()

    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    fun createPlaylist(name: String) {
        isLoadingData.value = true
        // The body carries the name and a fixed false flag; only the name varies from call to
        // call.
        newPlaylistUseCase.invoke(viewModelScope, CreateNewPlaylistUseCase.CreatePlaylistBody(name, false), object : UseCaseResponse<Playlist> {
            override fun onSuccess(result: Playlist?) {
                hideProgressBar()
                isLoadingData.value = false
                // A null result clears loading but posts nothing, so the sheet stays open.
                result?.let {
                    _newPlaylist.value = it
                }
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }
}
