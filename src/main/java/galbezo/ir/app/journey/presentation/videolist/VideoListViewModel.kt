/*
 * Loads an artist's videos page by page and exposes them as LiveData, along with the stored user
 * for login checks. loadVideoList fetches the first page for a singer id and replaces the
 * accumulated list. loadMoreVideoList then follows the next-page link saved in fetchUrl and
 * appends later pages. Both share completeVideoListData, fetchUrl and isLoadingData, so the first
 * call is what gives the second a link to follow. Results arrive through UseCaseResponse callbacks
 * launched in viewModelScope.
 */
package galbezo.ir.app.journey.presentation.videolist

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import galbezo.ir.app.journey.domain.exception.ErrorModel
import galbezo.ir.app.journey.domain.model.Pagination
import galbezo.ir.app.journey.domain.model.User
import galbezo.ir.app.journey.domain.model.video.Video
import galbezo.ir.app.journey.domain.usecase.base.UseCaseResponse
import galbezo.ir.app.journey.domain.usecase.user.GetUserFromDatabaseUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetArtistVideosUseCase
import galbezo.ir.app.journey.domain.usecase.video.GetVideoMoreItemsUseCase
import galbezo.ir.app.journey.presentation.base.BaseViewModel
import galbezo.ir.app.journey.util.toSingleEvent
import javax.inject.Inject

class VideoListViewModel @Inject constructor(
    private val getUserFromDatabaseUseCase: GetUserFromDatabaseUseCase,
    private var getArtistVideosUseCase: GetArtistVideosUseCase,
    private val getVideoMoreItemsUseCase: GetVideoMoreItemsUseCase
) : BaseViewModel() {

    /**
     * Holds every page loaded so far, and this same mutable instance is published each time, so
     * observers always get the whole list rather than only the newest page.
     */
    var completeVideoListData: MutableList<Video> = arrayListOf()
    private var _videoListData = MutableLiveData<List<Video>>()
    var videoListData: LiveData<List<Video>> = _videoListData.toSingleEvent()

    private var _user = MutableLiveData<User>()
    val user: LiveData<User> = _user.toSingleEvent()

    fun checkLoginState() {
        // The stored user is published as returned, including null when the use case yields none,
        // while errors are only logged.
        getUserFromDatabaseUseCase.invoke(viewModelScope, null, object : UseCaseResponse<User?> {
            override fun onSuccess(result: User?) {
                _user.value = result
            }

            override fun onError(errorModel: ErrorModel) {
                Log.d(TAG, "onError() called with: errorModel = $errorModel")
            }
        })
    }

    fun loadVideoList(singerId: Int) {
        showProgressBar()
        isLoadingData.value = true
        getArtistVideosUseCase.invoke(viewModelScope, singerId, object : UseCaseResponse<Pagination<Video>?> {
            override fun onSuccess(result: Pagination<Video>?) {
                hideProgressBar()
                isLoadingData.value = false
                // A null result also clears the link, and loadMoreVideoList passes this value on
                // as its request URL.
                fetchUrl = result?.next

                // Clearing first makes a reload start over: reloading singer 5 after a 10-item
                // page gives 10 items, not 20. A null page keeps the old items, which the next
                // line still republishes.
                result?.results?.let {
                    completeVideoListData.clear()
                    completeVideoListData.addAll(it)
                }
                _videoListData.value = completeVideoListData
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    fun loadMoreVideoList() {
        // When the base class's canLoadMore returns false, no request is made and nothing is
        // published.
        if (!canLoadMore()) return
        getVideoMoreItemsUseCase.invoke(viewModelScope, fetchUrl, object : UseCaseResponse<Pagination<Video>?> {
            override fun onSuccess(result: Pagination<Video>?) {
                hideProgressBar()
                isLoadingData.value = false
                fetchUrl = result?.next

                result?.results?.let {
                    completeVideoListData.addAll(it)
                    _videoListData.value = completeVideoListData
                }
            }

            override fun onError(errorModel: ErrorModel) {
                isLoadingData.value = false
                handleError(errorModel)
            }
        })
    }

    override fun start() {

    }

    override fun tryAgainFunction() {

    }
}
