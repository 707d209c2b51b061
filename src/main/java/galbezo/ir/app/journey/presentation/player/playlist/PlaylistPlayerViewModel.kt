/*
 * Fetches a song's play link and subscribes a song, publishing each outcome through LiveData.
 * getPlayLink shows the progress bar before its request and hides it on both success and error. It
 * then posts the link or hands the error to handleError. setSongAsRBT posts true to
 * isSubscribedData on success and passes failures to handleError with false as the second
 * argument.
 */
package galbezo.ir.app.journey.presentation.player.playlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.PlayLink
import galbezo.ir.app.journey.domain.model.Rate
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.smart.GetSmartPlayLinkUseCase
import galbezo.ir.app.journey.domain.usecase.smart.SubscribeSongUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class PlaylistPlayerViewModel @Inject constructor(
    private val subscribeSongUseCase: SubscribeSongUseCase,
    private val getSmartPlayLinkUseCase: GetSmartPlayLinkUseCase
) : BaseViewModel() {

    companion object {
        val TAG = PlaylistPlayerViewModel::class.java.name
    }
    /**
     * Callers outside this class can observe the value but cannot replace the LiveData object
     * itself.
     */
    var playLinkData = MutableLiveData<PlayLink>()
        private set
    var isLikedSuccessful = MutableLiveData<Boolean>()
    var songRate = MutableLiveData<Rate>()
    private var _isSubscribedData = MutableLiveData<Boolean>()

    val isSubscribedData = _isSubscribedData.toSingleEvent()

    override fun start() {
        // The bar shown here stays up until a getPlayLink request completes and hides it.
        showProgressBar()
    }

    fun getPlayLink(id: Int) {
        showProgressBar()
        getSmartPlayLinkUseCase.invoke(viewModelScope, id, object : UseCaseResponse<PlayLink> {
            override fun onSuccess(result: PlayLink?) {
                // Hidden before the value is posted, so the bar disappears even when the result is
                // null.
                hideProgressBar()
                playLinkData.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                hideProgressBar()
                handleError(errorModel)
            }
        })
    }

    fun setSongAsRBT(songId: Int) {
        subscribeSongUseCase.invoke(viewModelScope, songId, object : UseCaseResponse<Unit?> {
            override fun onSuccess(result: Unit?) {
                // Only success is published. A failure never posts false, so observers see nothing
                // but the error handling.
                _isSubscribedData.value = true
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel, false)
            }
        })
    }

    override fun tryAgainFunction() {

    }

}
