/*
 * Runs a playlist privacy update and reports its progress and outcome to the view.
 * confirmPublicWarning collects the use case's DataState flow inside safeLaunch. Each Loading
 * emission drives the progress bar, and each Error goes to handleError. On Success it raises two
 * one-shot events, shouldDismiss and privacyChangedToPublic.
 */
package galbezo.ir.app.journey.presentation.playlistshare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import galbezo.ir.app.journey.domain.usecase.smart.playlist.UpdatePlaylistPrivacyUseCase
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import javax.inject.Inject

import kotlinx.coroutines.Job

class PlaylistShareViewModel @Inject constructor(
    private val updatePlaylistPrivacyUseCase: UpdatePlaylistPrivacyUseCase
) : BaseViewModel() {

    private val _privacyChangedToPublic = MutableLiveData<Boolean>()
    val privacyChangedToPublic: LiveData<Boolean> = _privacyChangedToPublic.toSingleEvent()

    private val _shouldDismiss = MutableLiveData<Boolean>()
    val shouldDismiss: LiveData<Boolean> = _shouldDismiss.toSingleEvent()

    /**
     * There is no setup work; nothing runs until confirmPublicWarning is called.
     */
    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    /**
     * Returns the Job that safeLaunch starts, so the caller can cancel the collection.
     */
    fun confirmPublicWarning(playlistId: Int): Job =
        safeLaunch {
            updatePlaylistPrivacyUseCase(playlistId).collect {
                // The three independent type checks mean an emission matching none of Loading,
                // Success or Error is ignored.
                if (it is DataState.Loading) {
                    showProgressBar(it.isLoading)
                }
                if (it is DataState.Success) {
                    it.result
                    // The dismiss event is set before the public-privacy event within the same
                    // emission.
                    _shouldDismiss.value = true
                    _privacyChangedToPublic.value = true
                }
                if (it is DataState.Error) {
                    handleError(it.errorModel)
                }
            }
        }
}
