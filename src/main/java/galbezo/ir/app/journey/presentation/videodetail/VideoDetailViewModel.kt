/*
 * Backs a video detail screen. getVideoDetail starts the liked-status, related-videos and
 * next-videos loads, then collects the detail flow itself and turns each DataState into a progress
 * update, a value or error handling. Results go into private MutableLiveData fields, which are
 * exposed as LiveData wrapped by toSingleEvent. The related list lives in completeVideoListData
 * alongside fetchUrl: the first page replaces the list, and loadMoreVideoList appends later pages.
 * Liking needs the detail to have arrived first, because the like and dislike requests read the
 * video id from _videoDetail.
 */
package galbezo.ir.app.journey.presentation.videodetail

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.model.video.VideoStream
import galbezo.ir.app.journey.domain.usecase.base.DataState
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.user.isliked.CheckIfVideoIsLikedUseCase
import galbezo.ir.app.journey.domain.usecase.video.DisLikeVideoUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetNextVideosUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetRelatedVideosUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetVideoDetailUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetVideoMoreItemsUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetVideoStreamLinkUseCase
import galbezo.ir.app.journey.domain.usecase.video.LikeVideoUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.presentation.player.music.MusicPlayerViewModel
import galbezo.ir.app.journey.util.toSingleEvent

import kotlinx.coroutines.Job

import javax.inject.Inject

/**
 * Flow-based use cases are collected inside safeLaunch. Callback-based ones are handed
 * viewModelScope and a UseCaseResponse instead.
 */
class VideoDetailViewModel @Inject constructor(
    private val videoDetailUseCase: GetVideoDetailUseCase,
    private val getRelatedVideosUseCase: GetRelatedVideosUseCase,
    private val getNextVideosUseCase: GetNextVideosUseCase,
    private val getVideoMoreItemsUseCase: GetVideoMoreItemsUseCase,
    private val getVideoStreamLinkUseCase: GetVideoStreamLinkUseCase,
    private val checkIfVideoIsLikedUseCase: CheckIfVideoIsLikedUseCase,
    private val likeVideoUseCase: LikeVideoUseCase,
    private val disLikeVideoUseCase: DisLikeVideoUseCase,
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase
) : BaseViewModel() {

    private val _videoStream = MutableLiveData<VideoStream>()
    var videoStream: LiveData<VideoStream> = _videoStream.toSingleEvent()

    private val _videoDetail = MutableLiveData<Video>()
    var videoDetail: LiveData<Video> = _videoDetail.toSingleEvent()

    /**
     * Holds the current like state as the screen shows it. It is first filled from the server and
     * then flipped straight away by changeVideoLikeStatus.
     */
    private val _userLikedBefore = MutableLiveData<Boolean>()
    val userLikedBefore: LiveData<Boolean> = _userLikedBefore.toSingleEvent()

    /**
     * Accumulates every loaded page of related videos. Each update posts this same list instance
     * to _relatedList, not a copy.
     */
    var completeVideoListData: MutableList<Video> = arrayListOf()

    private val _relatedList = MutableLiveData<List<Video>>()
    var relatedList: LiveData<List<Video>> = _relatedList.toSingleEvent()

    private val _nextVideoList = MutableLiveData<List<Video>>()
    var nextVideoList: LiveData<List<Video>> = _nextVideoList.toSingleEvent()

    private val _videoLikeStatus = MutableLiveData<Boolean>()
    var videoLikeStatus: LiveData<Boolean> = _videoLikeStatus.toSingleEvent()

    private val _user = MutableLiveData<User>()
    val user: LiveData<User> = _user.toSingleEvent()


    fun checkLoginState() {
        getUserFromDatabaseUseCase.invoke(
            viewModelScope,
            null,
            object : UseCaseResponse<User?> {
                // A null user is posted as-is, so observers must handle the logged-out case.
                override fun onSuccess(result: User?) {
                    _user.value = result
                }

                override fun onError(errorModel: ErrorModel) {
                    // Errors are only logged, and _user keeps its previous value.
                    Log.d(
                        MusicPlayerViewModel.TAG,
                        "onError() called with: errorModel = ${errorModel}"
                    )
                }

            })
    }


    override fun start() {

    }

    override fun tryAgainFunction() {

    }


    /**
     * The three side loads are launched before the detail flow is collected. A like toggle made
     * before the detail succeeds would still see _videoDetail empty.
     */
    fun getVideoDetail(videoId: Int): Job = safeLaunch {
        getUserLikedStatus(videoId)
        getRelatedVideos(videoId)
        getNextVideos(videoId)
        videoDetailUseCase(videoId).collect {
            // Separate checks handle Loading, Success and Error emissions. Any other DataState is
            // ignored.
            if (it is DataState.Loading) {
                showProgressBar(it.isLoading)
            }
            if (it is DataState.Success) {
                _videoDetail.value = it.result
            }
            if (it is DataState.Error) {
                handleError(it.errorModel)
            }

        }
    }

    /**
     * Only Success emissions are handled, so loading and error states for this list are not
     * surfaced.
     */
    private fun getRelatedVideos(videoId: Int): Job =
        safeLaunch {
            getRelatedVideosUseCase.invoke(videoId).collect {
                if (it is DataState.Success) {
                    val data = it.result
                    // Stores the next-page URL for loadMoreVideoList; a null value marks the last
                    // page.
                    fetchUrl = data.next
                    // Clearing first means a repeat getVideoDetail call replaces the list instead
                    // of appending a second first page.
                    completeVideoListData.clear()
                    completeVideoListData.addAll(data.results ?: emptyList())
                    _relatedList.value = completeVideoListData
                }

            }
        }

    private fun getNextVideos(videoId: Int): Job =
        safeLaunch {
            getNextVideosUseCase.invoke(videoId).collect {
                if (it is DataState.Success) {
                    val data = it.result
                    // A null results field becomes an empty list, so observers always receive a
                    // non-null list.
                    _nextVideoList.value = data.results ?: emptyList()
                }
            }
        }


    fun loadMoreVideoList() {
        // Stops early when canLoadMore reports no further page, so no request is made and no
        // progress bar is shown.
        if (!canLoadMore()) return
        showProgressBar()
        getVideoMoreItemsUseCase.invoke(viewModelScope, fetchUrl, object : UseCaseResponse<Pagination<Video>> {
            override fun onSuccess(result: Pagination<Video>?) {
                hideProgressBar()
                // Advances the cursor. For example, with 10 related videos loaded, a page of 10
                // more grows the list to 20, and a null next ends further loading.
                fetchUrl = result?.next
                result?.results?.let {
                    completeVideoListData.addAll(it)
                    _relatedList.value = completeVideoListData
                }
            }

            override fun onError(errorModel: ErrorModel) {
                handleError(errorModel)
            }
        })
    }

    /**
     * Only a Success result updates the state; if the check fails, the like state stays unset.
     */
    private fun getUserLikedStatus(videoId: Int): Job = safeLaunch {
        checkIfVideoIsLikedUseCase(videoId).collect {
            if (it is DataState.Success) {
                _userLikedBefore.value = it.result
            }
        }
    }

    /**
     * previousId is optional and is passed unchanged into the stream request together with
     * videoId.
     */
    fun getVideoPlayLink(videoId: Int, previousId: Int?): Job =
        safeLaunch {
            getVideoStreamLinkUseCase.invoke(
                GetVideoStreamLinkUseCase.VideoLinkRequest(
                    videoId, previousId
                )
            )
                .collect {
                    if (it is DataState.Success) {
                        _videoStream.value = it.result
                    }
                    if (it is DataState.Error) {
                        // Stream failures go through handleError with its second argument set to
                        // false.
                        handleError(it.errorModel, false)
                    }
                }
        }


    // Toggles the like state right away; the request's error callback restores it.
    fun changeVideoLikeStatus() {
        // A null state counts as not liked, so the first toggle before the status loads sends a
        // like.
        if (_userLikedBefore.value == true) {
            _userLikedBefore.value = false
            disLikeVideo()
        } else {
            _userLikedBefore.value = true
            likeVideo()
        }
    }

    private fun likeVideo() {
        // Sends -1 as the id when the detail has not loaded yet.
        likeVideoUseCase.invoke(
            viewModelScope,
            _videoDetail.value?.id ?: -1,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    isLoadingData.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    // Restores the not-liked state when the optimistic like request fails.
                    _userLikedBefore.value = false
                    handleError(errorModel)
                }
            })
    }

    private fun disLikeVideo() {
        disLikeVideoUseCase.invoke(
            viewModelScope,
            _videoDetail.value?.id ?: -1,
            object : UseCaseResponse<Any> {
                override fun onSuccess(result: Any?) {
                    isLoadingData.value = false
                }

                override fun onError(errorModel: ErrorModel) {
                    // Restores the liked state when the optimistic dislike request fails.
                    _userLikedBefore.value = true
                    handleError(errorModel)
                }
            })
    }

}
