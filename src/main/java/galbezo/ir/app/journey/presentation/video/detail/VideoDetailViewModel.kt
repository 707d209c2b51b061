/*
 * Loads a video's details, stream link and like state through injected use cases and publishes
 * each result to the screen through LiveData fields wrapped by toSingleEvent. getVideoDetail seeds
 * the rate state that changeVideoLikeStatus later toggles, so the detail call has to finish before
 * a like toggle has a rate to change. The loading flag from the base class marks the detail load
 * and also blocks overlapping like or dislike requests. The like and dislike helpers clear that
 * flag when their request ends.
 */
package galbezo.ir.app.journey.presentation.video.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Video
import galbezo.ir.app.journey.domain.model.VideoRate
import galbezo.ir.app.journey.domain.model.VideoStream
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.video.DisLikeVideoUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetVideoDetailUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetVideoStreamLinkUseCase
import galbezo.ir.app.journey.domain.usecase.video.LikeVideoUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class VideoDetailViewModel @Inject constructor(
    private val videoDetailUseCase: GetVideoDetailUseCase,
    private val getVideoStreamLinkUseCase: GetVideoStreamLinkUseCase,
    private val likeVideoUseCase: LikeVideoUseCase,
    private val disLikeVideoUseCase: DisLikeVideoUseCase
) : BaseViewModel() {

    /**
     * Each public field exposes its private mutable field through toSingleEvent, and every write
     * goes to the underscored field.
     */
    private var _videoPlayLink = MutableLiveData<String>()
    var videoPlayLink: LiveData<String> = _videoPlayLink.toSingleEvent()

    private var _videoDetail = MutableLiveData<Video>()
    var videoDetail: LiveData<Video> = _videoDetail.toSingleEvent()

    /**
     * Holds the video id, the like count and whether the current user liked the video. It is set
     * from the detail result and then changed locally by like toggles.
     */
    private var _videoRate = MutableLiveData<VideoRate>()
    var videoRate: LiveData<VideoRate> = _videoRate.toSingleEvent()

    private var _relatedList = MutableLiveData<List<Video>>()
    var relatedList: LiveData<List<Video>> = _relatedList.toSingleEvent()

    private var _nextVideos = MutableLiveData<List<Video>>()
    var nextVideos: LiveData<List<Video>> = _nextVideos.toSingleEvent()

    private var _videoLikeStatus = MutableLiveData<Boolean>()
    var videoLikeStatus: LiveData<Boolean> = _videoLikeStatus.toSingleEvent()

    override fun start() {}
    override fun tryAgainFunction() {}

    /**
     * Shows the progress bar and raises the loading flag before the request. On success both are
     * cleared, and the next videos, related videos, rate and detail are published in that order.
     */
    fun getVideoDetail(videoId: Int) {
        showProgressBar()
        isLoadingData().value = true
        videoDetailUseCase(
            viewModelScope,
            videoId,
            object : UseCaseResponse<Video?>() {
                override fun onSuccess(result: Video?) {
                    hideProgressBar()
                    isLoadingData().value = false
                    // A null result still yields empty lists, so observers receive a value instead
                    // of nothing.
                    _nextVideos.value = result?.nextVideos ?: listOf()
                    _relatedList.value = result?.relatedVideos ?: listOf()
                    // userLiked arrives as a number and only 1 counts as liked, so 0 or null both
                    // become false.
                    _videoRate.value = VideoRate(
                        videoId,
                        result?.liked,
                        (result?.userLiked == 1)
                    )
                    _videoDetail.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    handleError(errorModel)
                }
            }
        )
    }

    fun getVideoPlayLink(videoId: Int) {
        getVideoStreamLinkUseCase(
            viewModelScope,
            videoId,
            object : UseCaseResponse<VideoStream?>() {
                override fun onSuccess(result: VideoStream?) {
                    // A null result or a missing streamUrl posts null to observers.
                    _videoPlayLink.value = result?.streamUrl
                }

                override fun onError(errorModel: ErrorModel) {
                    // Stream errors go straight to the network error LiveData instead of through
                    // handleError.
                    get_networkError().value = errorModel
                }
            }
        )
    }

    /**
     * Returns at once while the flag is set, so a second tap cannot send another request before
     * the first one answers.
     */
    fun changeVideoLikeStatus() {
        if (isLoadingData().value == true)
            return
        isLoadingData().value = true
        // The rate is updated before the request and reverted if it fails
        videoRate.value?.let {
            // For example, a count of 10 that is not yet liked becomes 11 and liked before
            // likeVideo is sent.
            if (it.userLiked) {
                _videoRate.value =
                    VideoRate(it.videoId, it.likeCount?.minus(1), userLiked = false)
                disLikeVideo(it.videoId)
            } else {
                _videoRate.value =
                    VideoRate(it.videoId, it.likeCount?.plus(1), userLiked = true)
                likeVideo(it.videoId)
            }
        }
    }

    private fun likeVideo(id: Int) {
        likeVideoUseCase(viewModelScope, id, object : UseCaseResponse<Any?>() {
            override fun onSuccess(result: Any?) {
                isLoadingData().value = false
            }

            // Undoes the early change: in the example above, 11 drops back to 10 and liked becomes
            // false. The flag is then released and the error is handled.
            override fun onError(errorModel: ErrorModel) {
                _videoRate.value = VideoRate(
                    id,
                    videoRate.value?.likeCount?.minus(1),
                    userLiked = false
                )
                isLoadingData().value = false
                handleError(errorModel)
            }
        })
    }

    private fun disLikeVideo(id: Int) {
        disLikeVideoUseCase(viewModelScope, id, object : UseCaseResponse<Any?>() {
            override fun onSuccess(result: Any?) {
                isLoadingData().value = false
            }

            // Mirrors the like rollback: the count goes back up by one and liked is restored to
            // true.
            override fun onError(errorModel: ErrorModel) {
                _videoRate.value = VideoRate(
                    id,
                    videoRate.value?.likeCount?.plus(1),
                    userLiked = true
                )
                isLoadingData().value = false
                handleError(errorModel)
            }
        })
    }
}
