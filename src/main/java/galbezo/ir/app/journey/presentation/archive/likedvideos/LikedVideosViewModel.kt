/*
 * Loads the user's liked videos through a use case and publishes them to observers as a list.
 * Calling getUserLikedVideos shows progress and runs the use case. On success it posts the list
 * and hides progress. On failure it passes the ErrorModel to the base class handler.
 */
package galbezo.ir.app.journey.presentation.archive.likedvideos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.usecase.archive.GetUserLikedVideosUseCase
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class LikedVideosViewModel @Inject constructor(
    private val getUserLikedVideosUseCase: GetUserLikedVideosUseCase
) : BaseViewModel() {

    private var _likedVideos: MutableLiveData<List<Video>> = MutableLiveData()
    /**
     * Observers read this derived LiveData, while only _likedVideos is written, inside the success
     * callback below.
     */
    val likedVideos: LiveData<List<Video>> = _likedVideos.toSingleEvent()
    override fun start() {
    }

    override fun tryAgainFunction() {
    }

    fun getUserLikedVideos() {
        showProgressBar()
        // The use case receives viewModelScope and a null parameter, and reports back through the
        // anonymous callback object.
        getUserLikedVideosUseCase.invoke(
            viewModelScope, null,
            object : UseCaseResponse<List<Video>?> {
                override fun onSuccess(result: List<Video>?) {
                    // A null result becomes an empty list, so this path never posts null to
                    // observers.
                    _likedVideos.value = (result ?: emptyList())
                    hideProgressBar()
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            })
    }
}
